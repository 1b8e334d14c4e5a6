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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
    }

    /** The launcher without a token is answered 205 and goes to the login screen. */
    private LoginActivity fromLauncher() {
        MainActivity main = AppRunner.start(MainActivity.class);
        assertTrue(AppRunner.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        return (LoginActivity) AppRunner.front(main);
    }

    private Intent logIn(LoginActivity login, String mobile) {
        String used = AppRunner.smsCode(mobile);
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        login.findViewById(R.id.tv_get_code).performClick();
        assertTrue(AppRunner.idleUntil(() -> AppRunner.smsCode(mobile) != null && !AppRunner.smsCode(mobile).equals(used)));
        ((EditText) login.findViewById(R.id.et_code)).setText(AppRunner.smsCode(mobile));
        ((CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(true);
        login.findViewById(R.id.tv_next).performClick();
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
        AppRunner.login("13900000002");
        Intent next = logIn(AppRunner.start(LoginActivity.class), "13900000002");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyCodeShowsTheHintAndSendsNothing() {
        LoginActivity login = fromLauncher();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000003");
        login.findViewById(R.id.tv_next).performClick();
        AppRunner.idleUntil(() -> false, 300);
        assertEquals(login.getString(R.string.code_hint), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
