/*
 * Tests NoticeListActivity: tab 0 lists information articles and tab 1 lists the shop's notices.
 * message() inserts a notice for the signed-in account, opens the notice tab and returns its only
 * row. list() waits until the first tab's adapter holds a given number of items and the rows are
 * laid out. Share buttons are checked by the toast shown when WeChat is absent.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.*;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.http.api.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import backend.*;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The notice centre: information articles with their detail and share, and the shop's notices, marked read on opening. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {
    private final ApiService api = ApiRetrofit.getInstance().getApiService();
    private Server server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.server();
        token = AppRunner.login("13900000601");
    }

    /** A notice sent to this shop; the notice centre opened on its tab shows it as the only row. */
    private View message(Object... kv) {
        // A message row reaches this shop only if it carries the account id reported by the API.
        String account = api.getAccountId(token).toBlocking().first().getData();
        synchronized (server) {
            // ShopRoutes.with adds accountId to the caller's key/value fields.
            server.store.insert("message", ShopRoutes.with(ShopRoutes.obj(kv), "accountId", account));
        }
        NoticeListActivity a = open(1);
        // The data extra picks the starting tab: 1 selects the notice tab label.
        assertTrue(a.findViewById(R.id.tv_notice).isSelected());
        return list(a, 1).getChildAt(0);
    }

    private static NoticeListActivity open(int tab) {
        return AppRunner.start(NoticeListActivity.class, new Intent().putExtra("data", tab));
    }

    /** The list of the tab opened first, once it holds the rows. */
    private static RecyclerView list(NoticeListActivity a, int rows) {
        // Fragment index 0 is the page the activity opened on, which is the one whose list these
        // tests read.
        RecyclerView rv = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        // The wait compares the adapter's item count with the expected count instead of the child
        // count, so it also works for rows not yet laid out.
        assertTrue(AppRunner.idleUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter) rv.getAdapter()).getData().size() == rows));
        // Settling lets layout run, so getChildAt on the returned list finds row views.
        AppRunner.settle();
        return rv;
    }

    private static ShadowWebView web(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webView));
    }

    /**
     * A share dialog may appear or not. If it does, its WeChat entry is tapped. Either way the
     * missing-WeChat toast must show.
     */
    private static void share(Activity a) {
        click(a.findViewById(R.id.tv_right));
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        }
        assertTrue(AppRunner.toasted("请先安装微信"));
    }

    @Test
    public void articlesPageOnScrollAndOpenToShare() {
        // 25 articles against a first page of 20 rows make scrolling fetch a second page of 5.
        for (int i = 1; i <= 25; i++) {
            synchronized (server) {
                server.store.insert("information", ShopRoutes.obj("title", "资讯" + i, "headline", "行业", "type", "0", "picture", "",
                        "pageView", String.valueOf(i), "url", "http://127.0.0.1/h5/info/" + i));
            }
        }
        NoticeListActivity a = open(0);
        assertTrue(a.findViewById(R.id.tv_advice).isSelected());
        RecyclerView rv = list(a, 20);
        // Row text is compared with the date element removed by the regex, which drops any item
        // starting with four digits and a dash, so the check does not depend on the current date.
        assertEquals("[【行业】, 资讯25, 浏览 25]", AppRunner.texts(rv.getChildAt(0)).toString().replaceAll(", \\d{4}-[^,]*", ""));
        rv.getChildAt(0).performClick();
        // The detail intent is taken before scrolling, since it was the latest start and the queue
        // is read in order.
        Intent next = shadowOf(a).getNextStartedActivity();
        // Scrolling to the last loaded row triggers the next page, and the list then holds all 25.
        rv.scrollToPosition(19);
        list(a, 25);
        InformationDetailActivity detail = AppRunner.start(InformationDetailActivity.class, next);
        assertEquals("资讯25", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppRunner.idleUntil(() -> "http://127.0.0.1/h5/info/25".equals(web(detail).getLastLoadedUrl())));
        share(detail);
    }

    @Test
    public void noticeIsMarkedReadWhenOpened() {
        // readType 0 marks the notice unread, so its row shows the iv_unread dot.
        View row = message("type", "系统通知", "title", "停电通知", "description", "明天停电", "messType", "0", "content", "<p>明天停电一天</p>", "readType", 0);
        assertEquals("[系统通知, 停电通知, 明天停电]", AppRunner.texts(row).toString().replaceAll(", \\d{4}-[^,]*", ""));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_unread).getVisibility());
        row.performClick();
        NoticeListActivity a = (NoticeListActivity) row.getContext();
        Intent next = shadowOf(a).getNextStartedActivity();
        // Opening the notice marks it read on the server, which is polled until its readType
        // becomes 1.
        assertTrue(AppRunner.idleUntil(() -> api.getNoticeList(token, 1, 20).toBlocking().first().getData().getList().get(0).getReadType() == 1));
        MessageDetailActivity detail = AppRunner.start(MessageDetailActivity.class, next);
        // A notice with messType 0 shows its HTML content as data in the web view, not as a url.
        assertTrue(web(detail).getLastLoadDataWithBaseURL().data.contains("<p>明天停电一天</p>"));
        // The ll_advice tab switches the pager back to page 0.
        click(a.findViewById(R.id.ll_advice));
        assertEquals(0, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void tireEventNoticeShowsTheTirePageAndSharesIt() {
        // messType 1 content is JSON. readType 1 makes the dot INVISIBLE, not GONE.
        View row = message("type", "轮胎动态", "title", "换胎", "messType", "1", "readType", 1,
                "content", "{\"type\":2,\"id\":\"7\",\"tireId\":\"8\",\"carId\":\"9\",\"remark\":\"更换轮胎\"}");
        assertEquals(View.INVISIBLE, row.findViewById(R.id.iv_unread).getVisibility());
        row.performClick();
        MessageDetailActivity detail = AppRunner.start(MessageDetailActivity.class, shadowOf((Activity) row.getContext()).getNextStartedActivity());
        // The page url is built from the JSON fields plus the token: type 2, id 7, tireId 8 and
        // carId 9 give "type=2&id=7&tireId=8&carId=9&token=…". remark is not part of it.
        assertEquals(ApiConst.TIRE_DETAIL_URL + "type=2&id=7&tireId=8&carId=9&token=" + token, web(detail).getLastLoadedUrl());
        share(detail);
    }
}
