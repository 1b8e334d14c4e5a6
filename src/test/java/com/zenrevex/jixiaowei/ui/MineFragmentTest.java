/*
 * Tests the "mine" page of MainActivity, reached by clicking tv_mine. setUp keeps the activity
 * controller and the page fragment's root view, so a test can change backend data and then resume
 * the activity to make the page reload. Membership days are added by inserting an exchange code
 * into the store and redeeming it through the API. Entry rows are checked by the intents their
 * clicks start.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenrevex.jixiaowei.*;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.ui.consumables.*;
import com.zenrevex.jixiaowei.ui.register.PerfectInventoryListActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.*;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The "mine" page: membership and unread notices in the header, and the entries below. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MineFragmentTest {
    private Server server;
    private String token;
    private ActivityController<MainActivity> controller;
    private View mine;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.server();
        token = AppRunner.login("13900000501");
        // setup() takes the activity through create, start and resume before the tab click.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(R.id.tv_mine));
        // Fragment index 1 is the page that the tv_mine click brings up. Its view is kept for all
        // lookups in the tests.
        mine = controller.get().getSupportFragmentManager().getFragments().get(1).getView();
    }

    /**
     * Waits for the membership tip text, then checks its colour. The colour comparison runs only
     * after the text matches, so it sees the refreshed state.
     */
    private void shows(String text, int color) {
        TextView tip = mine.findViewById(R.id.tv_recharge);
        assertTrue(AppRunner.idleUntil(() -> text.equals(tip.getText().toString())));
        assertEquals(mine.getResources().getColor(color), tip.getCurrentTextColor());
    }

    /** Redeems an exchange code worth the given days, then comes back to the page. */
    private void redeem(String code, int days) {
        // The code has to exist in the store before vipExchange can redeem it.
        synchronized (server) {
            server.store.insert("convert", ShopRoutes.obj("code", code, "days", days));
        }
        assertEquals(0, ApiRetrofit.getInstance().getApiService().vipExchange(token, code).toBlocking().first().getCode());
        // Resuming makes the page refetch, which is how it picks up the new membership length.
        AppRunner.resume(controller);
    }

    @Test
    public void headerShowsTheMembershipLeftAndUnreadNotices() {
        // Before any redemption the tip shows recharge_tip1 in red0, and no unread marker appears.
        shows(mine.getContext().getString(R.string.recharge_tip1), R.color.red0);
        assertEquals(View.GONE, mine.findViewById(R.id.iv_unread).getVisibility());
        redeem("A10", 10);
        shows("会员剩余10天", R.color.red0);
        redeem("A20", 20);
        // Days add up: 10 + 20 gives 30 days left, and at 30 days the tip turns gray_333 instead
        // of red0.
        shows("会员剩余30天", R.color.gray_333);
        redeem("FOREVER", 20000);
        // After the 20000-day code the tip shows recharge_tip3 in red1 instead of a day count.
        shows(mine.getContext().getString(R.string.recharge_tip3), R.color.red1);

        // The message row needs the account id from the API. readType 0 makes it unread, so after
        // a resume the header shows iv_unread.
        String account = ApiRetrofit.getInstance().getApiService().getAccountId(token).toBlocking().first().getData();
        synchronized (server) {
            server.store.insert("message", ShopRoutes.obj("accountId", account, "title", "到期提醒", "readType", 0));
        }
        AppRunner.resume(controller);
        assertTrue(AppRunner.idleUntil(() -> mine.findViewById(R.id.iv_unread).getVisibility() == View.VISIBLE));
    }

    private Intent open(View v) {
        click(v);
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void entriesOpenTheirScreens() {
        assertEquals(ShopInfoActivity.class.getName(), cls(open(mine.findViewById(R.id.tv_update_info))));
        assertEquals(RechargeActivity.class.getName(), cls(open(mine.findViewById(R.id.tv_recharge))));
        assertEquals(AccountActivity.class.getName(), cls(open(mine.findViewById(R.id.tv_name))));
        // The notice header opens its screen with a data extra of 1.
        assertEquals(1, open(mine.findViewById(R.id.noticeView)).getIntExtra("data", 0));
        RecyclerView rv = mine.findViewById(R.id.rv_list);
        Class<?>[] screens = {InviteActivity.class, RechargeActivity.class, ClerkListActivity.class, RelativeUnitActivity.class,
                CheckFundsActivity.class, PerfectInventoryListActivity.class, TireNumberActivity.class, WebViewActivity.class,
                WebViewActivity.class, BuyConsumablesListActivity.class, ConsumableOrderListActivity.class, SettingActivity.class};
        // The intents are kept so their extras can be checked after the loop that verifies every
        // target class.
        Intent[] opened = new Intent[screens.length];
        for (int i = 0; i < screens.length; i++) {
            opened[i] = open(rv.getChildAt(i));
            assertEquals(screens[i].getName(), cls(opened[i]));
        }
        // The intents at index 7 and 8 both go to WebViewActivity, told apart by a url extra and
        // by a type extra of 367.
        assertEquals(1, opened[5].getIntExtra("data", 0));
        assertEquals(ApiConst.MY_SHOP_URL, opened[7].getStringExtra("url"));
        assertEquals(367, opened[8].getIntExtra("type", 0));
    }
}
