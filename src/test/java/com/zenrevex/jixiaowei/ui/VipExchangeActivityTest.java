/*
 * Checks the VIP code exchange screen for a signed-in account. An empty code is refused with a
 * prompt, and an unknown code is refused by the server without closing the screen.
 */
package com.zenrevex.jixiaowei.ui;

import android.os.Looper;
import android.widget.EditText;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipExchangeActivityTest {

    @Test
    public void anEmptyCodeIsAskedForAndACodeTheServerNeverIssuedIsRefused() throws Exception {
        AppRunner.server();
        String token = AppRunner.login("13900002301");
        VipExchangeActivity a = AppRunner.start(VipExchangeActivity.class);
        a.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_code)).setText("VIP-2024-0001");
        a.findViewById(R.id.tv_sure).performClick();
        assertTrue(AppRunner.toasted("兑换码无效"));
        assertFalse(a.isFinishing());
        // Reading the index info straight from the server shows its value at -1 after the refused
        // code.
        assertEquals(-1, ApiRetrofit.getInstance().getApiService().getIndexInfo(token).toBlocking().first().getData().getInfo());
    }
}
