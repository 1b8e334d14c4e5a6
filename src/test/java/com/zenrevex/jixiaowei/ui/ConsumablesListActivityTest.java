/*
 * Tests adding, totalling and removing consumables. setUp seeds one goods item priced 35 with 100
 * in stock through the api, empties the ConsumablesUtil singleton and opens
 * ConsumablesListActivity. add() opens AddConsumablesActivity from the list, and pick() carries
 * the goods choice through GoodsListActivity back into the form by replaying its activity result.
 * Saved items are checked directly in ConsumablesUtil as well as on the list screen.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenrevex.jixiaowei.*;
import com.zenrevex.jixiaowei.bean.*;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Consumables used in a repair: picked from the goods, counted, totalled and removed. */
@RunWith(RobolectricTestRunner.class)
public class ConsumablesListActivityTest {
    /**
     * Replaced by a freshly started list after an item is saved, so the list reads the stored
     * items again.
     */
    private ConsumablesListActivity list;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        String token = AppRunner.login("13900001001");
        GoodsBean patch = new GoodsBean();
        // An Other-type item priced 35; the fees below are multiples of this price.
        patch.setType(GoodsBean.TireType.Other);
        patch.setName("补胎胶片");
        patch.setPrice("35");
        patch.setCount("100");
        ApiRetrofit.getInstance().getApiService().addInitInventory(token, patch).toBlocking().first();
        // ConsumablesUtil is a singleton, so items saved by an earlier test would remain without
        // this clear.
        ConsumablesUtil.getInstance().clearAll();
        list = AppRunner.start(ConsumablesListActivity.class);
    }

    private AddConsumablesActivity add() {
        click(list, R.id.tv_right);
        return AppRunner.start(AddConsumablesActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** Picks the goods item through the goods list, as the add screen asks for it. */
    private static void pick(AddConsumablesActivity add) {
        click(add, R.id.tv_name);
        // The form starts the goods list for a result; the test builds that activity from the same
        // intent and later feeds its result back.
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        GoodsListActivity goods = AppRunner.start(GoodsListActivity.class, asked.intent);
        RecyclerView rv = goods.findViewById(R.id.rv_list);
        // Waits for the single seeded item to be laid out with its clickable ll_item.
        assertTrue(AppRunner.idleUntil(() -> rv.getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.ll_item) != null));
        rv.getChildAt(0).performClick();
        assertTrue(goods.isFinishing());
        // Picking finishes the goods list with a result, which receiveResult hands to the form as
        // if the goods list had returned it.
        shadowOf(add).receiveResult(asked.intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
    }

    @Test
    public void pickedGoodsAreCountedTotalledAndRemoved() {
        AddConsumablesActivity add = add();
        ((TextView) add.findViewById(R.id.tv_count)).setText("3");
        // A count typed before any goods is picked leaves the fee empty, as there is no price yet.
        assertEquals("", text(add, R.id.tv_fee));
        pick(add);
        assertEquals("补胎胶片35", text(add, R.id.tv_name) + text(add, R.id.tv_price));
        ((TextView) add.findViewById(R.id.tv_count)).setText("3");
        // The count is typed again after picking, so the fee is computed with the price: 3 × 35 =
        // 105.0.
        assertEquals("105.0", text(add, R.id.tv_fee));
        ((TextView) add.findViewById(R.id.tv_remark)).setText("左前轮");
        click(add, R.id.tv_sure);
        // Saving finishes the form at once, with nothing to wait for.
        assertTrue(add.isFinishing());

        list = AppRunner.start(ConsumablesListActivity.class);
        AppRunner.settle();
        View row = ((RecyclerView) list.findViewById(R.id.rv_list)).getChildAt(0);
        // The row's 库存 label shows the entered count 3, not the 100 seeded.
        assertEquals("[补胎胶片, ￥105.0, 左前轮, 库存：3, 删除]", AppRunner.texts(row).toString());
        assertEquals(list.getString(R.string.l_total) + "105.0", text(list, R.id.tv_total));
        click(row.findViewById(R.id.tv_del));
        // Deleting the row drops the total to 0.0 and empties ConsumablesUtil.
        assertEquals(list.getString(R.string.l_total) + "0.0", text(list, R.id.tv_total));
        assertTrue(ConsumablesUtil.getInstance().getGoodsList().isEmpty());
        click(list, R.id.tv_sure);
        assertTrue(list.isFinishing());
        // Confirming the list returns RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void itemWithoutGoodsOrCountIsRefused() {
        AddConsumablesActivity add = add();
        click(add, R.id.tv_sure);
        // With nothing picked the form refuses first for the goods item, then, after picking, for
        // the missing count.
        assertEquals("请选择耗材", ShadowToast.getTextOfLatestToast());
        pick(add);
        click(add, R.id.tv_sure);
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Neither refusal stored an item.
        assertTrue(ConsumablesUtil.getInstance().getGoodsList().isEmpty());
    }
}
