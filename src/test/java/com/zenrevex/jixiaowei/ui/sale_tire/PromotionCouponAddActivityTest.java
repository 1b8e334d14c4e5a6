/*
 * Tests the coupon editor opened from the promotion editor, for three promotion types. Each test
 * sets the static `CreatePromotionActivity.promotionType` before starting the screen, and the
 * fields it shows and the checks it makes depend on that type. The `sure` helper checks a failed
 * save: it reads the toast and asserts that the screen stays open. The `result` helper takes a
 * successful save apart and returns the `ST_Awards` passed back as "data".
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.PromotionType;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Awards;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.AppRunner.type;
import static com.zenrevex.jixiaowei.ui.sale_tire.SaleTireMainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PromotionCouponAddActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        // Each account starts with one goods item, so `pickGoods` always picks this item.
        goods(AppRunner.login("13900001301"), "马牌 195/65R15");
    }

    /**
     * A successful save finishes the screen with `RESULT_OK` and returns the coupon as a
     * serializable "data" extra. This asserts both before reading it.
     */
    private static ST_Awards result(Activity a) {
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return (ST_Awards) shadowOf(a).getResultIntent().getSerializableExtra("data");
    }

    /**
     * A save the form rejects must toast the given message and leave the screen open. This lets
     * one test walk through each validation in turn.
     */
    private static void sure(Activity a, String toast) {
        click(a.findViewById(R.id.tv_sure));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void fullGiveNeedsItsConditionAndCountedGifts() {
        // Set before `start`, because the screen is built for whatever type this static field
        // holds when it opens.
        CreatePromotionActivity.promotionType = PromotionType.FULL_GIVE;
        PromotionCouponAddActivity a = AppRunner.start(PromotionCouponAddActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.discountView).getVisibility());
        type(a, R.id.tv_name, "满500送气门嘴");
        type(a, R.id.tv_count, "20");
        // The name and the count alone are not enough for full-give: without the spending
        // condition the generic fill-in message comes first.
        sure(a, "请先填写信息");
        type(a, R.id.tv_use_condition, "500");
        sure(a, "请选择可赠送商品");
        RecyclerView gifts = a.findViewById(R.id.giveSelectView);
        // Adding the same goods through the footer tile twice is refused with a duplicate toast,
        // so the gift list keeps one row.
        click(footer(gifts));
        pickGoods(a);
        click(footer(gifts));
        pickGoods(a);
        assertEquals("已有此商品", ShadowToast.getTextOfLatestToast());
        // A gift row without a quantity blocks the save.
        sure(a, "请填写数量");
        ((TextView) row(gifts, 0, R.id.tv_count)).setText("2");
        click(a.findViewById(R.id.tv_sure));
        ST_Awards c = result(a);
        assertEquals("500", c.getConditionsUse());
        // With no goods chosen to use the coupon on, use type 0 is returned. The gift itself is
        // returned with type 1 and the count typed into its row.
        assertEquals(0, c.getUseType());
        assertEquals(1, c.getSellTiresAvailables().size());
        assertEquals(1, c.getSellTiresAvailables().get(0).getType());
        assertEquals("2", c.getSellTiresAvailables().get(0).getCount());
    }

    @Test
    public void buyGiveAsksForTheGoodsToBuy() {
        CreatePromotionActivity.promotionType = PromotionType.BUY_GIVE;
        PromotionCouponAddActivity a = AppRunner.start(PromotionCouponAddActivity.class);
        // Buy-give hides the use-on-everything option and relabels that line as the goods to buy.
        // Saving without those goods is refused.
        assertEquals(View.GONE, a.findViewById(R.id.rb_all_use).getVisibility());
        assertEquals(a.getString(R.string.ac_buy_goods), text(a, R.id.tv_all_use_text));
        type(a, R.id.tv_name, "买四送一");
        type(a, R.id.tv_count, "5");
        sure(a, "请选择需购买商品");
    }

    @Test
    public void editingASecondHalfPriceCouponShowsAndReturnsItsValues() {
        CreatePromotionActivity.promotionType = PromotionType.SECOND_HALF_PRICE;
        // The coupon being edited has use type 1 and one goods restriction. The screen should show
        // both and return them unchanged, apart from the discount edited below.
        ST_Awards old = award("第二件半价", "30", null);
        old.setHowmany("2");
        old.setDiscount("5");
        old.setUseType(1);
        old.setSellTiresAvailables(Collections.singletonList(award("马牌 195/65R15", null, "1")));
        PromotionCouponAddActivity a = AppRunner.start(PromotionCouponAddActivity.class, new Intent().putExtra("data", old));
        assertEquals("2", text(a, R.id.tv_second_order));
        // A use type 1 coupon with goods opens with the goods selection visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.goodsSelectView).getVisibility());
        type(a, R.id.tv_second_discount, "4");
        click(a.findViewById(R.id.tv_sure));
        ST_Awards c = result(a);
        assertEquals("第二件半价", c.getName());
        assertEquals("2", c.getHowmany());
        assertEquals("4", c.getDiscount());
        assertEquals(1, c.getUseType());
        assertEquals("1", c.getSellTiresAvailables().get(0).getGoodsId());
    }
}
