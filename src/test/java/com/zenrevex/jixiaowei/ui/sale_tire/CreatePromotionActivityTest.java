/*
 * Robolectric tests of the promotion editor CreatePromotionActivity, run against the local server
 * started in setUp. The shop and one goods item are created through SaleTireMainActivityTest
 * helpers. The static CreatePromotionActivity.promotionType is set before each start and selects
 * the form: a discount form with a coupon-stacking panel, or a lottery form that begins with a
 * fixed no-prize row. Opening a saved promotion by id replaces that static value with the stored
 * type. Results are read back through the ST API with stored, whose argument filters by status: 1
 * for released and 0 for draft in these tests.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.*;
import com.zenrevex.jixiaowei.utils.dialog.ReleaseActivityDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.next;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.AppRunner.toasted;
import static com.zenrevex.jixiaowei.AppRunner.type;
import static com.zenrevex.jixiaowei.ui.sale_tire.SaleTireMainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreatePromotionActivityTest {
    /**
     * The owner's token, used by the screens and by the direct ST calls alike.
     */
    private String token;
    private ST_Goods goods;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        token = AppRunner.login("13900001201");
        shop(token, PIC);
        // The one goods item that coupons and prizes are tied to, compared by id at the end of the
        // tests.
        goods = goods(token, "米其林 205/55R16");
    }

    /**
     * Takes the first record of page 1 for the status; each test saves one promotion, so that
     * record is the one it made.
     */
    private ST_Promotion stored(int status) {
        return ST.getSTPromotionList(token, status, 1, 20).toBlocking().first().getData().getRecords().get(0);
    }

    @Test
    public void discountPromotionIsRefusedUntilCompleteThenReleasedWithItsCoupon() throws Exception {
        // The field is static and outlives a test, so each test sets it before starting the
        // screen.
        CreatePromotionActivity.promotionType = PromotionType.DISCOUNT;
        CreatePromotionActivity a = AppRunner.start(CreatePromotionActivity.class);
        assertEquals("限时折扣", text(a, R.id.tv_ac_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.stackCouponView).getVisibility());
        // Releasing an incomplete form shows ReleaseActivityDialog. Continue closes the dialog but
        // keeps the screen open with nothing released.
        click(a.findViewById(R.id.tv_release));
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(warn instanceof ReleaseActivityDialog && warn.isShowing());
        click(warn.findViewById(R.id.tv_continue));
        assertFalse(warn.isShowing() || a.isFinishing());

        RecyclerView awards = a.findViewById(R.id.awardView);
        click(row(awards, 0, R.id.tv_ac_name));
        // The intent started by tapping the first award row is used to start the coupon editor
        // directly.
        Intent edit = AppRunner.started(a);
        PromotionCouponAddActivity coupon = AppRunner.start(PromotionCouponAddActivity.class, edit);
        type(coupon, R.id.tv_name, "8折券");
        type(coupon, R.id.tv_discount, "8");
        type(coupon, R.id.tv_count, "10");
        // Part use ties the coupon to chosen goods, so sure is refused with a toast until goods
        // are picked from the footer of goodsSelectView.
        click(coupon.findViewById(R.id.rb_part_use));
        click(coupon.findViewById(R.id.tv_sure));
        assertEquals("请选择适用商品", ShadowToast.getTextOfLatestToast());
        click(footer(coupon.findViewById(R.id.goodsSelectView)));
        pickGoods(coupon);
        click(coupon.findViewById(R.id.tv_sure));
        // Delivers the coupon editor's result code and intent to the editor by hand, which makes
        // the award row show the coupon name.
        shadowOf(a).receiveResult(edit, shadowOf(coupon).getResultCode(), shadowOf(coupon).getResultIntent());
        assertTrue(AppRunner.idleUntil(() -> "8折券".equals(rowText(awards, 0, R.id.tv_ac_name))));

        type(a, R.id.tv_ac_intro, "全场优惠");
        click(a.findViewById(R.id.rb_limit));
        type(a, R.id.tv_ac_limit, "100");
        // Start times go through the picker, while end times are typed as text.
        pickTime(a, R.id.tv_ac_start_time);
        pickTime(a, R.id.tv_exchange_start_time);
        type(a, R.id.tv_ac_end_time, "2099-12-31 00:00");
        type(a, R.id.tv_exchange_end_time, "2099-12-31 00:00");
        click(a.findViewById(R.id.iv_picture));
        pickPhoto(a);
        // picPath is set only once the picked photo has been handled, so the test waits for it.
        assertTrue(AppRunner.idleUntil(() -> a.picPath != null));
        ((AppCompatSpinner) a.findViewById(R.id.tv_ac_share)).setSelection(1);
        click(a.findViewById(R.id.tv_release));
        // After release the button reads sure and the draft button turns into share. The page and
        // join panels also appear.
        assertTrue(AppRunner.idleUntil(() -> a.getString(R.string.sure).equals(text(a, R.id.tv_release))));
        assertEquals(a.getString(R.string.option_success), ShadowToast.getTextOfLatestToast());
        assertEquals(a.getString(R.string.share), text(a, R.id.tv_draft));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_page).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.joinView).getVisibility());

        ST_Promotion p = stored(1);
        assertEquals(PromotionType.DISCOUNT, p.getType());
        assertEquals("100", p.getLimitation());
        assertEquals(0, p.getSharingAward());
        ST_Awards c = p.getRaffleprizesList().get(0);
        assertEquals("8", c.getDiscount());
        // A use type of 1 matches the part-use choice made in the coupon editor.
        assertEquals(1, c.getUseType());
        assertEquals(goods.getId(), c.getSellTiresAvailables().get(0).getGoodsId());
    }

    @Test
    public void releasedPromotionOpensLockedIsSharedAndInvitesShops() {
        // A released lottery (status 1) saved through the API, with a no-prize row of 100 and a
        // goods prize of 5.
        ST_Promotion p = new ST_Promotion();
        p.setName("春季抽奖");
        p.setType(PromotionType.LOTTERY);
        p.setStatus(1);
        p.setEndTime("2099-01-01 00:00");
        p.setRaffleprizesList(Arrays.asList(award("谢谢参与", "100", null), award(goods.getName(), "5", goods.getId())));
        ST_Promotion saved = ST.addSTLottery(token, p).toBlocking().first().getData();
        CreatePromotionActivity.promotionType = PromotionType.DISCOUNT;
        // The type is set to discount, but opening by id switches it to the stored LOTTERY, as the
        // next assertions show.
        CreatePromotionActivity a = AppRunner.start(CreatePromotionActivity.class, new Intent().putExtra("data", saved.getId()));
        assertTrue(AppRunner.idleUntil(() -> a.getString(R.string.sure).equals(text(a, R.id.tv_release))));
        assertEquals(PromotionType.LOTTERY, CreatePromotionActivity.promotionType);
        assertEquals("春季抽奖", text(a, R.id.tv_ac_name));
        assertEquals(goods.getName(), rowText(a.findViewById(R.id.awardView), 1, R.id.tv_ac_name));
        assertEquals(View.GONE, a.findViewById(R.id.stackCouponView).getVisibility());

        RecyclerView join = a.findViewById(R.id.joinListView);
        click(row(join, 0, R.id.iv_contacts));
        // Denying request 1003 for the contacts permission leads to the contacts_fail toast.
        a.onRequestPermissionsResult(1003, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(a.getString(R.string.contacts_fail), ShadowToast.getTextOfLatestToast());
        // Inviting is refused while the join row has no phone. With a phone, the invite goes
        // through WeChat, which is absent.
        click(a.findViewById(R.id.tv_invite));
        assertEquals(a.getString(R.string.st_perfect_phone_info), ShadowToast.getTextOfLatestToast());
        ((TextView) row(join, 0, R.id.tv_phone)).setText("13700000009");
        click(a.findViewById(R.id.tv_invite));
        assertTrue(toasted("请先安装微信"));

        click(a.findViewById(R.id.tv_draft));
        // Sharing to moments starts a screen whose url carries the promotion id and the shop id,
        // and raises the server's share count to 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_moments));
        assertTrue(AppRunner.started(a).getStringExtra("url").endsWith("h5/promotion?id=" + saved.getId() + "&shopId=" + saved.getAccountInfoId()));
        assertTrue(AppRunner.idleUntil(() -> "1".equals(ST.getSTLotteryInfo(token, saved.getId()).toBlocking().first().getData().getSharecount())));
        // On a released promotion the release button returns to the main screen with
        // FLAG_ACTIVITY_CLEAR_TOP.
        click(a.findViewById(R.id.tv_release));
        Intent home = AppRunner.started(a);
        assertEquals(SaleTireMainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The invited number signs in and finds the lottery in its join list.
        String invitee = AppRunner.login("13700000009");
        assertEquals("春季抽奖", ST.getSTMyJoinList(invitee, 1, 1, 20).toBlocking().first().getData().getRecords().get(0).getName());
    }

    @Test
    public void lotteryKeepsItsNoPrizeRowPicksPrizeGoodsAndSavesADraft() {
        CreatePromotionActivity.promotionType = PromotionType.LOTTERY;
        CreatePromotionActivity a = AppRunner.start(CreatePromotionActivity.class);
        RecyclerView awards = a.findViewById(R.id.awardView);
        // The lottery form opens with the no-prize row first, labelled as prize 1. Tapping its
        // name starts nothing.
        assertEquals("谢谢参与", rowText(awards, 0, R.id.tv_ac_name));
        assertEquals("奖品1", text(awards.getChildAt(0), R.id.tv_left_text));
        click(row(awards, 0, R.id.tv_ac_name));
        assertNull(shadowOf(a).peekNextStartedActivity());
        // iv_add appends row 1, and tapping that row's name picks a goods item as the prize.
        click(row(awards, 0, R.id.iv_add));
        click(row(awards, 1, R.id.tv_ac_name));
        pickGoods(a);
        assertTrue(AppRunner.idleUntil(() -> goods.getName().equals(rowText(awards, 1, R.id.tv_ac_name))));
        ((TextView) row(awards, 0, R.id.tv_count)).setText("100");
        ((TextView) row(awards, 1, R.id.tv_count)).setText("5");
        // The share-award list takes a goods item and a count the same way.
        RecyclerView share = a.findViewById(R.id.shareAwardView);
        click(row(share, 0, R.id.tv_ac_name));
        pickGoods(a);
        ((TextView) row(share, 0, R.id.tv_count)).setText("1");

        // Saving a draft returns to the main screen and stores the promotion with status 0.
        click(a.findViewById(R.id.tv_draft));
        assertEquals(SaleTireMainActivity.class.getName(), next(a));
        ST_Promotion p = stored(0);
        assertEquals(PromotionType.LOTTERY, p.getType());
        assertEquals(0, p.getOverlayCoupon());
        assertEquals("100", p.getRaffleprizesList().get(0).getCount());
        assertEquals(goods.getId(), p.getRaffleprizesList().get(1).getGoodsId());
        // A prize picked from the goods is stored with type 1.
        assertEquals(1, p.getRaffleprizesList().get(1).getType());
        assertEquals(goods.getId(), p.getSharegoodrelList().get(0).getGoodsId());
        assertEquals("1", p.getSharegoodrelList().get(0).getCount());
    }
}
