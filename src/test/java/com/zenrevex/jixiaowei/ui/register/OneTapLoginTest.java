/*
 * Runs one Robolectric test of LoginActivity, built straight through setup. After the first
 * settle, the screen must still be open, with nothing started and no toast shown. The test then
 * requests a code and expects a 60-second countdown on the disabled button. Tapping next without
 * the privacy box ticked must show privacy_tip and start nothing. Tapping the privacy link must
 * open a page for ApiConst.PRIVACY_URL.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.os.Looper;
import android.widget.*;

import com.zenrevex.jixiaowei.*;
import com.zenrevex.jixiaowei.contants.ApiConst;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The login screen beside the SMS login: one-tap sign-in (unavailable), the code countdown, the privacy terms. */
@RunWith(RobolectricTestRunner.class)
public class OneTapLoginTest {

    @Test
    public void oneTapIsUnavailableSoTheSmsFormIsUsedWithItsCountdownAndTerms() throws Exception {
        AppRunner.server();
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = c.get();
        AppRunner.settle();
        // Still open, nothing started and no toast: the screen stayed on the SMS form after setup
        // settled.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());

        TextView getCode = login.findViewById(R.id.tv_get_code);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900001301");
        getCode.performClick();
        // The button text changes only once the code request is handled, so the test waits for the
        // countdown string built with 60.
        assertTrue(AppRunner.idleUntil(() -> login.getString(R.string.code_countdown, 60).equals(getCode.getText().toString())));
        assertFalse(getCode.isEnabled());

        ((EditText) login.findViewById(R.id.et_code)).setText(AppRunner.smsCode("13900001301"));
        login.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The code is filled in but cb_privacy was never ticked, so next is refused with
        // privacy_tip.
        assertEquals(login.getString(R.string.privacy_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        login.findViewById(R.id.tv_privacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ApiConst.PRIVACY_URL, shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        // Destroying the screen through the controller ends it together with the countdown it
        // started.
        c.destroy();
    }
}
