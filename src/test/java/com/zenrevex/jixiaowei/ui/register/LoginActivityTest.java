/*
 * Drives the SMS login screen under Robolectric. Each login asks for a code, waits until
 * AppRunner.smsCode reports a new one for that mobile, types it in, ticks the privacy box and taps
 * next. The test then checks the activity the screen starts. A mobile seen for the first time
 * leads to ShopInfoActivity with a true "data" extra. A mobile already logged in through
 * AppRunner.login leads to MainActivity. Tapping next with no code shows the code_hint toast and
 * starts nothing.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.ui.MainActivity;
import com.zenrevex.jixiaowei.ui.ShopInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
    }

    /** The launcher without a token: each of its requests is answered 205 and opens login; the login screen in front. */
    private LoginActivity fromLauncher() {
        MainActivity main = AppRunner.start(MainActivity.class);
        AppRunner.settle();
        // The launcher must have started something, or AppRunner.front has nothing to bring
        // forward; the cast fails if that screen is not LoginActivity.
        assertNotNull(shadowOf(main).peekNextStartedActivity());
        return (LoginActivity) AppRunner.front(main);
    }

    private Intent logIn(LoginActivity login, String mobile) {
        // The code already held for this mobile, possibly null, is kept so the wait below passes
        // only once a different code has come in.
        String used = AppRunner.smsCode(mobile);
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        AppRunner.click(login, R.id.tv_get_code);
        // The null check comes first because a mobile may have no code until the request is
        // answered.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.smsCode(mobile) != null && !AppRunner.smsCode(mobile).equals(used)));
        ((EditText) login.findViewById(R.id.et_code)).setText(AppRunner.smsCode(mobile));
        ((CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(true);
        AppRunner.click(login, R.id.tv_next);
        // The intent the login screen started once next was tapped with a code and the terms
        // accepted.
        Intent next = AppRunner.started(login);
        // ends the code's countdown thread with the screen
        login.onDestroy();
        return next;
    }

    @Test
    public void newMobileGetsACodeLogsInAndFillsInTheShop() {
        Intent next = logIn(fromLauncher(), "13900000001");
        assertEquals(ShopInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("data", false));
    }

    @Test
    public void knownMobileLandsOnTheHomePage() {
        // Logging the mobile in beforehand makes it known, so the form login below goes to the
        // home page instead of the shop form.
        AppRunner.login("13900000002");
        Intent next = logIn(AppRunner.start(LoginActivity.class), "13900000002");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyCodeShowsTheHintAndSendsNothing() {
        LoginActivity login = fromLauncher();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000003");
        // Only the phone is filled in, so the empty code field is what stops the login.
        AppRunner.click(login, R.id.tv_next);
        AppRunner.settle();
        assertEquals(login.getString(R.string.code_hint), ShadowToast.getTextOfLatestToast());
        // Null means the screen started no activity after the refused tap.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
