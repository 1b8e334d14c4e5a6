/*
 * Tests the initial-funds form PerfectingFundsActivity, opened with a boolean "data" extra that is
 * true during registration. next() fills the cash and bank fields and taps next. The outcome is
 * checked on the screen and through ApiService with the token of a fresh login. checks() counts
 * the fund-check records. A registration stores the funds without a record and opens
 * PerfectInventoryActivity, whose buttons lead to adding stock or to the home page. The standalone
 * form stores the funds and adds one record. Blank fields during registration go straight to the
 * stock prompt with no toast.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenrevex.jixiaowei.*;
import com.zenrevex.jixiaowei.bean.Funds;
import com.zenrevex.jixiaowei.http.api.*;
import com.zenrevex.jixiaowei.ui.MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Initial funds: registration step 2 with the stock prompt after it, and the standalone form, recorded as a fund check. */
@RunWith(RobolectricTestRunner.class)
public class PerfectingFundsActivityTest {
    private final ApiService api = ApiRetrofit.getInstance().getApiService();
    private String token;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        token = AppRunner.login("13900001201");
    }

    private static PerfectingFundsActivity next(boolean registering, String cash, String bank) {
        // The "data" extra tells the form whether it is a registration step.
        PerfectingFundsActivity a = AppRunner.start(PerfectingFundsActivity.class, new Intent().putExtra("data", registering));
        ((TextView) a.findViewById(R.id.et_cash)).setText(cash);
        ((TextView) a.findViewById(R.id.et_honour)).setText(bank);
        click(a, R.id.tv_next);
        return a;
    }

    /**
     * Idles the main looper after the tap so work the click posted has run before the asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    private int checks() {
        // Counts only the first page of up to 20 fund-check records.
        return api.getFundsRecords(token, 1, 20).toBlocking().first().getData().getList().size();
    }

    @Test
    public void registrationStoresTheFundsAndPromptsForStock() {
        PerfectingFundsActivity a = next(true, "500", "1000");
        Intent stock = AppRunner.started(a);
        assertEquals(a.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        Funds f = api.getFundsInfo(token).toBlocking().first().getData();
        assertEquals("500/1000", f.getCashAmount() + "/" + f.getBankAmount());
        // Registration stores the funds but adds no fund-check record.
        assertEquals(0, checks());

        PerfectInventoryActivity prompt = AppRunner.start(PerfectInventoryActivity.class, stock);
        click(prompt, R.id.tv_add_inventory);
        assertEquals(PerfectInventoryAddActivity.class.getName(), cls(shadowOf(prompt).getNextStartedActivity()));
        assertTrue(prompt.isFinishing());
        // The first prompt has finished, so a second one is started from the same intent to test
        // the other button.
        prompt = AppRunner.start(PerfectInventoryActivity.class, stock);
        click(prompt, R.id.tv_next);
        assertEquals(MainActivity.class.getName(), cls(shadowOf(prompt).getNextStartedActivity()));
    }

    @Test
    public void standaloneFormFinishesAndIsRecorded() {
        PerfectingFundsActivity a = next(false, "80", "");
        // Outside registration the button reads finish.
        assertEquals(a.getString(R.string.finish), ((TextView) a.findViewById(R.id.tv_next)).getText().toString());
        // Waits for the save to be answered and the form to close.
        assertTrue(AppRunner.idleUntil(a::isFinishing));
        assertNull(shadowOf(a).getNextStartedActivity());
        // The blank bank field leaves only the cash amount to check.
        assertEquals("80", api.getFundsInfo(token).toBlocking().first().getData().getCashAmount());
        assertEquals(1, checks());
    }

    @Test
    public void blankFundsSkipWithoutSending() {
        // Both fields blank with registering true.
        PerfectingFundsActivity a = next(true, "", "");
        assertEquals(PerfectInventoryActivity.class.getName(), cls(shadowOf(a).getNextStartedActivity()));
        assertTrue(a.isFinishing());
        // No toast shows that no update was sent.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
