/*
 * Tests opening stock, logging in a fresh mobile before each test and using that token with the
 * app's ApiService. model() stores brand, pattern and spec models on the server. pick() then opens
 * ModelSelectActivity from the add screen's request, taps a row and feeds the result back with
 * receiveResult. The tyre test covers the checks before saving, the save, the list row text and
 * where each list control leads. The other-goods test starts from the list with "data" 1, switches
 * the goods spinner, fills the form and checks the stored record through the API.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.zenrevex.jixiaowei.*;
import com.zenrevex.jixiaowei.bean.Model;
import com.zenrevex.jixiaowei.http.api.*;
import com.zenrevex.jixiaowei.ui.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.AppRunner.type;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Opening stock: a tyre or another item added, and the list of it. */
@RunWith(RobolectricTestRunner.class)
public class PerfectInventoryAddActivityTest {
    /**
     * Comes from ApiRetrofit.getInstance(), the same source the screens call, so models stored
     * here are listed by them.
     */
    private final ApiService api = ApiRetrofit.getInstance().getApiService();
    private String token;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        // Token of the logged-in mobile, passed to every API call in this class.
        token = AppRunner.login("13900001401");
    }

    private void model(String type, String name, String brandId) {
        Model m = new Model();
        m.setName(name);
        m.setBrandId(brandId);
        // Blocks until the server answers, so the model exists before any screen lists it.
        api.addModel(token, type, m).toBlocking().first();
    }

    /** Taps the field, and picks the named model on the model screen it opens. */
    private static void pick(PerfectInventoryAddActivity add, int field, int request, String name) {
        click(add, field);
        // The request the field made, read before the model screen is built from its intent.
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        // The same start is also taken off the plain started-activity queue, so a later check of
        // started activities does not read it again.
        shadowOf(add).getNextStartedActivity();
        // The request codes passed below are 8 for the brand, 12 for the pattern and 13 for the
        // spec.
        assertEquals(request, asked.requestCode);
        ModelSelectActivity models = AppRunner.start(ModelSelectActivity.class, asked.intent);
        AppRunner.row(models.findViewById(R.id.rv_list), name).findViewById(R.id.rl_item).performClick();
        // Hands the model screen's result code and intent back to the add screen as if it had
        // returned.
        shadowOf(add).receiveResult(asked.intent, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
    }

    private static RecyclerView rows(Activity list, int n) {
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Waits until the list holds exactly n children and the first one has a tv_name view.
        assertTrue(AppRunner.idleUntil(() -> rv.getChildCount() == n && rv.getChildAt(0).findViewById(R.id.tv_name) != null));
        return rv;
    }

    @Test
    public void tyreIsAddedAndListedAsOpeningStock() {
        model("tyre-brand", "朝阳", null);
        // The brand list is read back for the id the server gave the brand, which the pattern
        // model needs.
        String brandId = api.getBrandList(token, "").toBlocking().first().getData().get(0).getId();
        model("tyre-lines", "RP18", brandId);
        model("tyre-standard", "205/55R16", null);
        PerfectInventoryAddActivity add = AppRunner.start(PerfectInventoryAddActivity.class);
        // Without a "data" extra the add screen is titled inventory1.
        assertEquals(add.getString(R.string.inventory1), text(add.getWindow().getDecorView(), R.id.tv_title));
        click(add, R.id.tv_pattern);
        // With no brand picked yet, tapping the pattern opens no model screen.
        assertNull(shadowOf(add).getNextStartedActivityForResult());
        type(add, R.id.tv_buy_price, "320");
        type(add, R.id.tv_count, "12");
        click(add, R.id.tv_sure);
        // Price and count alone are refused with goods_model_hint while no model is chosen.
        assertEquals(add.getString(R.string.goods_model_hint), ShadowToast.getTextOfLatestToast());

        pick(add, R.id.tv_brand, 8, "朝阳");
        pick(add, R.id.tv_pattern, 12, "RP18");
        pick(add, R.id.tv_spec, 13, "205/55R16");
        // Grade 8 shows in the list row as "-8PR" after the spec.
        type(add, R.id.tv_tire_grade, "8");
        type(add, R.id.tv_remark, "开业盘点");
        click(add, R.id.tv_sure);
        Intent next = AppRunner.started(add);
        assertEquals(add.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());
        assertEquals(PerfectInventoryListActivity.class.getName(), next.getComponent().getClassName());
        // The list is started with FLAG_ACTIVITY_CLEAR_TOP and the add screen finishes.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(add.isFinishing());

        PerfectInventoryListActivity list = AppRunner.start(PerfectInventoryListActivity.class, next);
        View row = rows(list, 1).getChildAt(0);
        // All texts of the list screen in order: the title, the add button, a row name built from
        // brand, spec with grade, and pattern, then the stock count, the remark and the done
        // button.
        assertEquals("[期初库存, 添加, 朝阳 205/55R16-8PR RP18, 库存：12, 开业盘点, 完成]", AppRunner.texts(list.getWindow().getDecorView()).toString());
        row.performClick();
        // A row opens the goods detail, tv_right opens the add screen, and ll_note leads home.
        assertEquals(GoodsDetailActivity.class.getName(), AppRunner.next(list));
        click(list, R.id.tv_right);
        assertEquals(PerfectInventoryAddActivity.class.getName(), AppRunner.next(list));
        click(list, R.id.ll_note);
        assertEquals(MainActivity.class.getName(), AppRunner.next(list));
    }

    @Test
    public void otherGoodsAreAddedFromMyGoods() {
        // The list's controller is kept so it can be resumed after the add screen closes.
        ActivityController<PerfectInventoryListActivity> c = Robolectric.buildActivity(PerfectInventoryListActivity.class,
                new Intent().putExtra("data", 1)).setup();
        PerfectInventoryListActivity list = c.get();
        // With "data" 1 and nothing stored, the list shows the "my goods" title, the no-data text
        // and the add-goods button.
        assertTrue(AppRunner.idleUntil(() -> "[我的商品, 暂无数据, 添加商品]".equals(AppRunner.texts(list.getWindow().getDecorView()).toString())));
        click(list, R.id.ll_note);
        Intent asked = shadowOf(list).getNextStartedActivity();
        // The list passes its "data" value of 1 on to the add screen.
        assertEquals(1, asked.getIntExtra("data", 0));
        PerfectInventoryAddActivity add = AppRunner.start(PerfectInventoryAddActivity.class, asked);
        ((Spinner) add.findViewById(R.id.spinner_goods_type)).setSelection(1);
        AppRunner.settle();
        // Spinner position 1 hides the tyre fields in ll_tire.
        assertEquals(View.GONE, add.findViewById(R.id.ll_tire).getVisibility());
        click(add, R.id.iv_shop_pic);
        // Tapping the shop picture starts an ACTION_GET_CONTENT intent to pick an image.
        assertEquals(Intent.ACTION_GET_CONTENT, AppRunner.started(add).getAction());
        click(add, R.id.tv_sure);
        // Fields are checked in order: the name before the buy price.
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tv_goods_name, "气门嘴");
        type(add, R.id.tv_goods_brand, "米其林");
        click(add, R.id.tv_sure);
        assertEquals("请输入进价", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tv_buy_price, "2");
        type(add, R.id.tv_count, "50");
        click(add, R.id.tv_sure);
        assertTrue(AppRunner.idleUntil(add::isFinishing));
        // After this save the add screen only finishes and starts nothing, unlike the tyre save.
        assertNull(shadowOf(add).getNextStartedActivity());

        // The list is resumed so it shows the newly added goods row.
        AppRunner.resume(c);
        View row = rows(list, 1).getChildAt(0);
        assertEquals("气门嘴", text(row, R.id.tv_name));
        assertEquals(list.getResources().getColor(R.color.red0), ((ColorDrawable) row.findViewById(R.id.iv_tag).getBackground()).getColor());
        // The brand typed on the form is stored in the record's other info.
        assertTrue(api.getInitInventoryList(token, 1, 20).toBlocking().first().getData().getRecords().get(0).getOtherInfo().contains("米其林"));
    }
}
