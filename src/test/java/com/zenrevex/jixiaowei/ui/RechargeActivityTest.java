/*
 * Tests RechargeActivity: setUp signs in, starts the screen and waits for its two plan rows.
 * next() presses the pay button and checks that the attempt ends in a toast, with the screen still
 * open, nothing started, and the account's index info unchanged. Further tests cover the WeChat
 * option and the invite page's web view links.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;
import android.webkit.WebView;

import com.zenrevex.jixiaowei.*;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Recharge: the plans, both payments, which stay unpaid, and the invite page. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    private String token;
    private RechargeActivity a;
    private RecyclerView plans;

    @Before
    public void setUp() throws Exception {
        // The server is started for its side effects. Its handle is not kept.
        AppRunner.server();
        token = AppRunner.login("13900000701");
        a = AppRunner.start(RechargeActivity.class);
        plans = a.findViewById(R.id.rv_money);
        assertTrue(AppRunner.idleUntil(() -> plans.getChildCount() == 2));
    }

    private Intent open(int id) {
        click(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity();
    }

    private void next(String toast) {
        a.findViewById(R.id.tv_next).performClick();
        assertTrue(AppRunner.toasted(toast));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        // The account's index info must still report -1 after the failed payment.
        assertEquals(-1, ApiRetrofit.getInstance().getApiService().getIndexInfo(token).toBlocking().first().getData().getInfo());
    }

    @Test
    public void plansShowTheirPricesAndTheChosenOneIsPaidByAlipayButStaysUnpaid() {
        View month = plans.getChildAt(0), year = plans.getChildAt(1);
        assertEquals("[月度会员, ￥68]", AppRunner.texts(month).toString());
        // The yearly plan shows its price, a second figure and a 优惠 tag, while the monthly plan
        // shows only its price.
        assertEquals("[年度会员, ￥498, 680, 优惠]", AppRunner.texts(year).toString());
        // The first plan is selected on open. Clicking another moves the selection, so only one
        // row is selected at a time.
        assertTrue(month.isSelected());
        click(year);
        assertFalse(plans.getChildAt(0).isSelected());
        assertTrue(plans.getChildAt(1).isSelected());
        // With no payment option changed, pressing next is expected to end in a 支付失败 toast.
        next("支付失败");
    }

    @Test
    public void wechatPayNeedsWechat() {
        ((RadioButton) a.findViewById(R.id.tv_wx_pay)).setChecked(true);
        // Choosing the WeChat radio makes the attempt end in a missing-WeChat toast instead.
        next("请先安装微信");
    }

    @Test
    public void inviteSharesTheAccountsLinkAndExchangeOpens() {
        assertEquals(VipExchangeActivity.class.getName(), open(R.id.tv_right).getComponent().getClassName());
        InviteActivity invite = AppRunner.start(InviteActivity.class, open(R.id.iv_invite));
        String account = ApiRetrofit.getInstance().getApiService().getAccountId(token).toBlocking().first().getData();
        WebView web = invite.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(web);
        // The invite page loads INVITE_URL followed by the account id.
        assertTrue(AppRunner.idleUntil(() -> (ApiConst.INVITE_URL + account).equals(page.getLastLoadedUrl())));
        // A non-share link is handled inside the same web view: the override returns true and the
        // link becomes the last loaded url.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/h5/rule"));
        assertEquals("http://127.0.0.1/h5/rule", page.getLastLoadedUrl());
        // A share link opens the share dialog instead, whose moments entry ends in the
        // missing-WeChat toast.
        page.getWebViewClient().shouldOverrideUrlLoading(web, "http://www.baidu.com/share");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_moments).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        click(invite.findViewById(R.id.fl_close));
        assertTrue(invite.isFinishing());
    }
}
