/*
 * Robolectric tests of what an invited shop sees: the promotions it joined and the coupons it
 * received. setUp starts the server and sets up the owner's shop. Each test then has the owner
 * create promotions and invite JOINER through SaleTireMainActivityTest helpers, signs in as
 * JOINER, and opens the screen, whose tab lists are reached with page. Share counts and coupon
 * states are checked against the server using the owner's token.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.ui.tire_motorcade.TireDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.next;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.ui.sale_tire.SaleTireMainActivityTest.*;
import static org.junit.Assert.*;

/** What a shop invited to promotions sees: the promotions it joined and the coupons it got. */
@RunWith(RobolectricTestRunner.class)
public class MyJoinActivityTest {
    private static final String JOINER = "13900001502";
    /**
     * The owner's token. It stays usable for owner-side API calls after the test signs in as
     * JOINER.
     */
    private String owner;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        owner = AppRunner.login("13900001501");
        shop(owner, PIC);
    }

    @Test
    public void joinedPromotionsOpenWithoutTheInvitePanelAndAreShared() {
        ST_Promotion live = promotion(owner, "春季折扣", 1), ended = promotion(owner, "冬季折扣", 1);
        invite(owner, live.getId(), JOINER);
        invite(owner, ended.getId(), JOINER);
        // Taking the second promotion off moves it to the second tab, while the live one stays on
        // the first.
        ST.offSTLottery(owner, ended).toBlocking().first();
        AppRunner.login(JOINER);
        MyJoinActivity a = AppRunner.start(MyJoinActivity.class);

        RecyclerView going = page(a, 0);
        click(row(going, 0, R.id.itemView));
        Intent open = AppRunner.started(a);
        // The fromJoin extra opens the detail read-only: the release button reads sure and the
        // join panel is hidden.
        assertTrue(open.getBooleanExtra("fromJoin", false));
        CreatePromotionActivity detail = AppRunner.start(CreatePromotionActivity.class, open);
        assertTrue(AppRunner.idleUntil(() -> "春季折扣".equals(text(detail, R.id.tv_ac_name))));
        assertEquals(detail.getString(R.string.sure), text(detail, R.id.tv_release));
        assertEquals(View.GONE, detail.findViewById(R.id.joinView).getVisibility());
        click(row(going, 0, R.id.tv_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_moments));
        assertEquals(TireDetailActivity.class.getName(), next(a));
        // The moments share from the joined list raises the owner's share count to 1.
        assertTrue(AppRunner.idleUntil(() -> "1".equals(ST.getSTLotteryInfo(owner, live.getId()).toBlocking().first().getData().getSharecount())));

        RecyclerView over = page(a, 1);
        // An ended promotion's share button reads as a re-release and starts a screen with the
        // promotion id under "data".
        assertEquals("再次发布", rowText(over, 0, R.id.tv_share));
        click(row(over, 0, R.id.tv_share));
        assertEquals(ended.getId(), AppRunner.started(a).getStringExtra("data"));
        click(row(over, 0, R.id.tv_look));
        assertEquals(PromotionDataActivity.class.getName(), next(a));
    }

    /** Each tab loads page 1 once when made, and again when it is shown later, so the first shown tab asks once. */
    @Test
    public void couponsAreListedUnusedUntilTheShopVerifiesThem() throws Exception {
        invite(owner, promotion(owner, "春季折扣", 1).getId(), JOINER);
        invite(owner, promotion(owner, "夏季折扣", 1).getId(), JOINER);
        // The owner verifies the first coupon code issued to JOINER, so one coupon stays unused
        // and one becomes used.
        String code = ST.getVerificationList(owner, JOINER, 1, 20).toBlocking().first().getData().getRecords().get(0).getItems().get(0).getCode();
        ST.verification(owner, code).toBlocking().first();
        AppRunner.login(JOINER);
        // Counts the requests to selltirescoupon/page whose page parameter is 1.
        AtomicInteger firstPages = AppRunner.calls("selltirescoupon/page", "page", "1");
        MineCouponActivity a = AppRunner.start(MineCouponActivity.class);
        RecyclerView unused = page(a, 0);
        // Both tabs are made at start, which gives 2 requests; showing the second tab later adds
        // its reload, which gives 3.
        assertEquals(2, firstPages.get());
        assertEquals("8折券", rowText(unused, 0, R.id.tv_title));
        assertEquals("2020-01-01 00:00 至 2099-01-01 00:00", rowText(unused, 0, R.id.tv_time));
        assertEquals(1, unused.getAdapter().getItemCount());
        RecyclerView used = page(a, 1);
        row(used, 0, R.id.tv_title);
        assertEquals(1, used.getAdapter().getItemCount());
        assertEquals(3, firstPages.get());
    }
}
