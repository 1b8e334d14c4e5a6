/*
 * Tests for recording a tire repair, each driving the repair screen and then checking the backend.
 * The consumables flow is put together by hand: each intent a screen starts is opened as a new
 * activity, and the cart's result code is handed back to the repair screen with receiveResult. The
 * second test checks that a repair with no customer is refused and leaves the repair total at 0.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Intent;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.ConsumablesUtil;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.utils.CommonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import static com.zenrevex.jixiaowei.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * api, token, goods, unit and pick come from SignedInShop, not from AppRunner.
 */
public class AddTireRepairActivityTest extends SignedInShop {

    /** A repair with a consumable taken from stock is recorded, listed with its total and moves the stock. */
    @Test
    public void repairWithConsumableIsRecordedAndListed() {
        // Seeds a goods item that the test later treats as 50 in stock at a price of 2. Picking it
        // fills the price with 2, and using 10 leaves 40.
        goods(GoodsBean.TireType.Other, "补胎胶片", "50", "2");
        unit("王五车队");

        ActivityController<AddTireRepairActivity> screen = Robolectric.buildActivity(AddTireRepairActivity.class).setup();
        AddTireRepairActivity repair = screen.get();
        click(repair.tvCus);
        pick(repair, RelativeUnitActivity.class, "王五车队");
        // Focus goes onto the fee and then off to the remark before real income is read, as
        // happens when a user leaves the field.
        repair.tvFee.requestFocus();
        repair.tvFee.setText("80");
        repair.tvRemark.requestFocus();
        assertEquals("80", repair.tvRealIncome.getText().toString());

        click(repair.tvConsumables);
        Intent it = started(repair);
        ActivityController<ConsumablesListActivity> cart = Robolectric.buildActivity(ConsumablesListActivity.class, it).setup();
        click(cart.get().findViewById(R.id.tv_right));
        AddConsumablesActivity item = start(AddConsumablesActivity.class, started(cart.get()));
        click(item.tvName);
        pick(item, GoodsListActivity.class, "补胎胶片");
        assertEquals("2", item.tvPrice.getText().toString());
        item.tvCount.setText("10");
        // 10 × 2 shows as 20.0 because the total is formatted as a double.
        assertEquals("20.0", item.tvTotalFee.getText().toString());
        click(item.findViewById(R.id.tv_sure));
        assertTrue(item.isFinishing());
        // Leaving and resuming the cart makes it reload and show the item just added.
        resume(cart);
        assertEquals("[补胎胶片, ￥20.0]", texts(row(cart.get().rvList, "补胎胶片")).subList(0, 2).toString());
        click(cart.get().findViewById(R.id.tv_sure));
        // The cart's result code goes back under the original intent with no data, and the repair
        // screen then shows 20.0 as the consumables total.
        shadowOf(repair).receiveResult(it, shadowOf(cart.get()).getResultCode(), null);
        assertEquals("20.0", repair.tvConsumables.getText().toString());

        repair.tvRemark.setText("右前轮");
        click(repair.findViewById(R.id.tv_sure));
        assertTrue(idleUntil(repair::isFinishing));
        assertEquals(repair.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());
        // Once the screen is destroyed, the shared ConsumablesUtil list must be empty, so the next
        // repair starts without consumables.
        screen.destroy();
        assertTrue(ConsumablesUtil.getInstance().getGoodsList().isEmpty());

        TireRepairActivity list = start(TireRepairActivity.class);
        // The row shows the unit, the fee, the real income, cash as the payment method, the remark
        // and today's date.
        assertEquals("[王五车队, ￥80, 实收￥80, 收款方式：现金, 右前轮, " + CommonUtil.getDate(new Date()) + "]",
                texts(row(list.rvList, "王五车队")).toString());
        assertTrue(idleUntil(() -> list.tvTotal.getText().toString().equals("￥80")));
        // The first goods record now holds 50 − 10 = 40.
        assertEquals(40, api.getGoodsList(token, 1, 20, "", "").toBlocking().first().getData().getRecords().get(0).getCount());
    }

    /** Customer, fee and real income are required. */
    @Test
    public void repairWithoutCustomerIsRefused() {
        AddTireRepairActivity repair = start(AddTireRepairActivity.class);
        repair.tvFee.setText("80");
        click(repair.findViewById(R.id.tv_sure));
        // The refusal toast appears at once; settling afterwards gives any posted work a chance to
        // run, so a late finish would fail the next assertion.
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(repair.isFinishing());
        // A total of "0" shows that nothing was saved to the backend.
        assertEquals("0", api.getRepairTotal(token).toBlocking().first().getData());
    }
}
