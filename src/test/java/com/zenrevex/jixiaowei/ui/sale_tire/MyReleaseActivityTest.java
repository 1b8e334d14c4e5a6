/*
 * Checks the shop's released-promotion screens against a running test server: the draft, released
 * and ended tabs, one promotion's data screen and the statistics screens. Each test logs in as a
 * shop account that already has a shop and a head picture, seeds promotions through the sale-tire
 * service, and then drives the screens. The screens' effects are checked twice: in the adapters,
 * and against the server through `stored`. The helpers `promotion`, `page`, `row` and `rowText`
 * are shared from SaleTireMainActivityTest.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.MyReleaseAdapter;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.ui.tire_motorcade.TireDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.next;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.AppRunner.toasted;
import static com.zenrevex.jixiaowei.ui.sale_tire.SaleTireMainActivityTest.*;
import static org.junit.Assert.*;

/** The promotions a shop released, their data and their statistics. */
@RunWith(RobolectricTestRunner.class)
public class MyReleaseActivityTest {
    /**
     * The login token of the shop account used by every seeding and lookup call in this class.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // The server has to be up before login, because `login` and `shop` both go through it.
        AppRunner.server();
        token = AppRunner.login("13900001401");
        shop(token, PIC);
    }

    /**
     * Reads back the first page, at most 20 records, of this account's promotions with the given
     * status (0 draft, 1 released, 2 ended, as the tests use them). The assertions can then see
     * what the server holds, not only what the adapter shows.
     */
    private List<ST_Promotion> stored(int status) {
        return ST.getSTPromotionList(token, status, 1, 20).toBlocking().first().getData().getRecords();
    }

    @Test
    public void tabsOpenDraftsShareAndShowDataTakeOfflineAndDelete() {
        ST_Promotion draft = promotion(token, "夏季草稿", 0);
        promotion(token, "春季折扣", 1);
        MyReleaseActivity a = AppRunner.start(MyReleaseActivity.class);
        // Page 0 is the draft tab. Opening a draft passes only its id as the "data" string extra.
        click(row(page(a, 0), 0, R.id.itemView));
        assertEquals(draft.getId(), AppRunner.started(a).getStringExtra("data"));

        RecyclerView released = page(a, 1);
        // The released row shows the name, the period from `promotion` and three actions.
        // `tv_option` is the third action, and on this tab it takes the promotion offline.
        assertEquals("[春季折扣, 2020-01-01 00:00 至 2099-01-01 00:00, 分享, 查看数据, 下线]", AppRunner.texts(row(released, 0, R.id.mSwipeMenuLayout)).toString());
        click(row(released, 0, R.id.tv_look));
        Intent data = AppRunner.started(a);
        assertEquals(PromotionDataActivity.class.getName(), data.getComponent().getClassName());
        assertEquals("春季折扣", ((ST_Promotion) data.getSerializableExtra("data")).getName());
        // Sharing goes through a dialog. Its moments choice opens the web detail screen rather
        // than a share target.
        click(row(released, 0, R.id.tv_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_moments));
        assertEquals(TireDetailActivity.class.getName(), next(a));
        click(row(released, 0, R.id.tv_option));
        assertTrue(toasted(a.getString(R.string.option_success)));
        // Going offline must empty both the released list on screen and the server's status-1
        // list.
        assertTrue(((MyReleaseAdapter) released.getAdapter()).getData().isEmpty() && stored(1).isEmpty());

        // The promotion taken offline now sits on the ended tab. There the share action reads as
        // release-again, and `tv_option` deletes it.
        RecyclerView ended = page(a, 2);
        assertEquals("再次发布", rowText(ended, 0, R.id.tv_share));
        click(row(ended, 0, R.id.tv_option));
        assertTrue(toasted(a.getString(R.string.delete_success)));
        assertTrue(((MyReleaseAdapter) ended.getAdapter()).getData().isEmpty() && stored(2).isEmpty());
        // The draft from the start is untouched by offline and delete, so exactly one status-0
        // record remains.
        assertEquals(1, stored(0).size());
    }

    @Test
    public void endedPromotionShowsItsDataAndIsReleasedAgainAsANewOne() {
        ST_Promotion p = promotion(token, "春季折扣", 1);
        // Ending the promotion before the editor opens makes the editor load it in its ended
        // state.
        ST.offSTLottery(token, p).toBlocking().first();
        CreatePromotionActivity a = AppRunner.start(CreatePromotionActivity.class, new Intent().putExtra("data", p.getId()));
        // The labels are set only once the promotion has loaded. The test therefore waits for the
        // release-again label instead of reading it at once.
        assertTrue(AppRunner.idleUntil(() -> a.getString(R.string.st_release_again).equals(text(a, R.id.tv_release))));
        assertEquals(a.getString(R.string.st_look_data), text(a, R.id.tv_draft));
        click(a.findViewById(R.id.tv_draft));
        PromotionDataActivity data = AppRunner.start(PromotionDataActivity.class, AppRunner.started(a));
        assertEquals("春季折扣", text(data, R.id.tv_name));
        RecyclerView counts = data.findViewById(R.id.rv_list);
        // The data screen holds four counters. Each one is 0 because nobody has browsed, received,
        // verified or shared yet.
        assertTrue(AppRunner.idleUntil(() -> counts.getChildCount() == 4));
        assertEquals("[0, 浏览, 0, 领取, 0, 核销, 0, 分享]", AppRunner.texts(counts).toString());
        // Tapping the third counter opens its detail list with the promotion id and status 2.
        // Status 2 is the value this counter passes, as asserted below.
        click(counts.getChildAt(2));
        Intent detail = AppRunner.started(data);
        assertEquals(p.getId(), detail.getStringExtra("data"));
        assertEquals(2, detail.getIntExtra("status", -1));

        // The first tap on release only switches the editor into editing: it hides `ll_page` and
        // relabels the button. The second tap releases.
        click(a.findViewById(R.id.tv_release));
        assertEquals(View.GONE, a.findViewById(R.id.ll_page).getVisibility());
        assertEquals(a.getString(R.string.ac_release), text(a, R.id.tv_release));
        click(a.findViewById(R.id.tv_release));
        assertTrue(AppRunner.idleUntil(() -> a.getString(R.string.sure).equals(text(a, R.id.tv_release))));
        // Releasing again creates a new promotion with a new id. The ended one stays, so status 2
        // still holds one record.
        assertNotEquals(p.getId(), stored(1).get(0).getId());
        assertEquals(1, stored(2).size());
    }

    /**
     * Produces one of each event for the released promotion: the second account is invited and so
     * receives its coupon, the shop shares once, that coupon is verified, and the second account
     * browses it.
     */
    @Test
    public void statisticsCountBrowsesReceiptsVerificationsAndSharesWithWhoDidThem() {
        promotion(token, "夏季草稿", 0);
        ST_Promotion p = promotion(token, "春季折扣", 1);
        invite(token, p.getId(), "13900001402");
        ST.updateSTPromotionShareCount(token, p.getId()).toBlocking().first();
        // The first verification record belongs to the coupon the invite just handed out, because
        // no other promotion has been joined.
        String code = ST.getVerificationList(token, "", 1, 20).toBlocking().first().getData().getRecords().get(0).getItems().get(0).getCode();
        ST.verification(token, code).toBlocking().first();
        ST.getSTLotteryInfo(AppRunner.login("13900001402"), p.getId()).toBlocking().first();
        // The last login was the invited account's, so this logs the shop back in before its
        // screens are opened.
        AppRunner.login("13900001401");

        PromotionAnalyseActivity a = AppRunner.start(PromotionAnalyseActivity.class);
        RecyclerView rows = a.findViewById(R.id.rv_list);
        // Used only to wait until the first statistics row is bound. The returned view is ignored.
        row(rows, 0, R.id.tv_share_count);
        // Each of the four counts is 1. There is only one row because the draft from the start is
        // not listed.
        assertEquals("[春季折扣, 1, 1, 1, 1]", AppRunner.texts(rows.getChildAt(0)).toString());
        assertEquals(1, rows.getAdapter().getItemCount());
        click(rows.getChildAt(0));
        PromotionAnalyseDetailActivity detail = AppRunner.start(PromotionAnalyseDetailActivity.class, AppRunner.started(a));
        RecyclerView receipts = page(detail, 1);
        row(receipts, 0, R.id.tv_time);
        List<String> received = AppRunner.texts(receipts.getChildAt(0));
        // Tab 1 of the detail lists receipts: the receiving account twice, then the coupon name.
        // The time is checked separately because only its date part is known.
        assertEquals("[13900001402, 13900001402, 8折券]", received.subList(0, 3).toString());
        assertTrue(received.get(3).startsWith(LocalDate.now().toString()));
        // Tab 3 lists sharers, shown by the sharing shop's name from `shop`.
        assertEquals("胜利轮胎", rowText(page(detail, 3), 0, R.id.tv_nickname));
    }
}
