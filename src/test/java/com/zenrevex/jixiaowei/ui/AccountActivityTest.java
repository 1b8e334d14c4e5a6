/*
 * Robolectric tests for the account screens. Each test runs against a fresh backend from
 * AppRunner.server and logs in through AppRunner.login, which stores the token the screens read.
 * The helpers wait for content instead of sleeping: tab idles until a fragment's rows show exactly
 * the expected names, and switchTo confirms a switch by checking that the stored token changed and
 * that the backend names the chosen account for it. Dialog input goes through whichever dialog was
 * shown last.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.zenrevex.jixiaowei.*;
import com.zenrevex.jixiaowei.bean.Employee;
import com.zenrevex.jixiaowei.http.api.*;
import com.zenrevex.jixiaowei.utils.SPUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Accounts: the created and joined tabs, switching, adding and renaming, and the manage screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    /**
     * The app's own API client, used to set up data and to check results outside the screens.
     */
    private final ApiService api = ApiRetrofit.getInstance().getApiService();

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
    }

    /** The tab's fragment view once its list holds the given names. */
    private static View tab(AccountActivity a, int index, String... names) {
        // Fragments are picked by their index in the fragment manager. The tests use 0 for the
        // created tab and 1 for the joined tab.
        Fragment f = a.getSupportFragmentManager().getFragments().get(index);
        RecyclerView rv = f.getView().findViewById(R.id.rv_list);
        assertTrue(AppRunner.idleUntil(() -> {
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < rv.getChildCount(); i++) {
                // Only tv_name texts are compared, so other text in a row cannot affect the match,
                // and a hidden tv_name adds nothing.
                shown.addAll(AppRunner.texts(rv.getChildAt(i).findViewById(R.id.tv_name)));
            }
            // Equality is exact, so an extra row, a missing row or a different order keeps it
            // waiting until idleUntil gives up after 10 s and the assertion fails.
            return shown.equals(Arrays.asList(names));
        }));
        return f.getView();
    }

    private static View row(View tab, int i) {
        return ((RecyclerView) tab.findViewById(R.id.rv_list)).getChildAt(i);
    }

    private static String token() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication()).getToken();
    }
    /** Taps the account: the screen closes and the stored token now opens that account. */
    private void switchTo(AccountActivity a, View row, String name) {
        String before = token();
        row.performClick();
        // Finishing is awaited rather than checked at once, since it may follow work posted to the
        // main looper.
        assertTrue(AppRunner.idleUntil(a::isFinishing));
        assertNotEquals(before, token());
        // The name the backend returns for the new token proves the token opens the chosen
        // account, not just that it changed.
        assertEquals(name, api.getIndexInfo(token()).toBlocking().first().getData().getName());
    }

    private static void name(String name) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_name)).setText(name);
        // click settles first and idles afterwards, so the dialog's action and anything it posted
        // have run before this returns.
        click(d.findViewById(R.id.tv_sure));
    }

    @Test
    public void addedAccountIsRenamedAndBecomesTheCurrentOne() {
        AppRunner.login("13900000301");
        AccountActivity a = AppRunner.start(AccountActivity.class);
        View created = tab(a, 0, "13900000301");
        assertEquals(View.VISIBLE, created.findViewById(R.id.tv_add).getVisibility());
        assertTrue(row(created, 0).findViewById(R.id.tv_name).isSelected());

        created.findViewById(R.id.tv_add).performClick();
        // A name of two spaces counts as no name and only produces the prompt toast.
        name("  ");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        name("二号店");
        // The success toast after adding is awaited, unlike the blank-name toast above, which
        // appears at once.
        assertTrue(AppRunner.toasted(a.getString(R.string.add_success)));
        tab(a, 0, "13900000301", "二号店");

        // Rows keep creation order, so index 1 is the account just added.
        row(created, 1).findViewById(R.id.tv_alter).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.alter_account_name), ((TextView) d.findViewById(R.id.tv_account_name)).getText().toString());
        assertEquals("二号店", ((TextView) d.findViewById(R.id.et_name)).getText().toString());
        name("城南店");
        tab(a, 0, "13900000301", "城南店");

        created.findViewById(R.id.tv_add).performClick();
        assertEquals("继续添加收费", ShadowToast.getTextOfLatestToast());

        // Switching to the renamed account and reading back 城南店 shows that the rename reached the
        // backend.
        switchTo(a, row(created, 1), "城南店");
        assertEquals(a.getString(R.string.option_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clerkSwitchesToTheShopHeJoined() {
        // The owner's token is needed to add the employee; the clerk's code comes from the console
        // after a fresh sendCode for that mobile.
        String owner = AppRunner.login("13900000302");
        api.sendCode(Collections.singletonMap("mobile", "13900000303")).toBlocking().first();
        Employee e = new Employee();
        e.setName("小周");
        e.setMobile("13900000303");
        e.setValidCode(AppRunner.smsCode("13900000303"));
        e.setMenus(new ArrayList<>());
        api.addEmployee(owner, e).toBlocking().first();
        // Logging in as the clerk last leaves the clerk's token stored for the screen.
        AppRunner.login("13900000303");

        AccountActivity a = AppRunner.start(AccountActivity.class);
        click(a.findViewById(R.id.rb_right));
        // The joined shop is listed under its owner's mobile, which is its unchanged name.
        View joined = tab(a, 1, "13900000302");
        // Joined shops show neither the add control nor the rename control.
        assertEquals(View.GONE, joined.findViewById(R.id.tv_add).getVisibility());
        assertEquals(View.GONE, row(joined, 0).findViewById(R.id.tv_alter).getVisibility());
        switchTo(a, row(joined, 0), "13900000302");
    }

    @Test
    public void manageOpensForTheCheckedTabAndDoneCloses() {
        AppRunner.login("13900000304");
        AccountActivity a = AppRunner.start(AccountActivity.class);
        click(a.findViewById(R.id.rb_right));
        click(a.findViewById(R.id.tv_right));
        Intent next = shadowOf(a).getNextStartedActivity();
        // The checked tab's index goes to the manage screen as the int extra data; with rb_right
        // checked it is 1.
        assertEquals(1, next.getIntExtra("data", -1));
        AccountManageActivity manage = AppRunner.start(AccountManageActivity.class, next);
        click(manage.findViewById(R.id.tv_right));
        assertTrue(manage.isFinishing());
    }
}
