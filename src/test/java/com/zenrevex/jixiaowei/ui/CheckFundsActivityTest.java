/*
 * Tests CheckFundsActivity after AppRunner.server() and a login. setUp stores recorded funds of
 * 300 cash and 200 bank through api, opens the screen and waits until those amounts are shown. One
 * test saves a counted cash amount and checks the stored funds and the single record it creates.
 * The other saves with no count, checks that nothing changed, then opens the records screen.
 */
package com.zenrevex.jixiaowei.ui;

import android.widget.TextView;

import com.zenrevex.jixiaowei.*;
import com.zenrevex.jixiaowei.bean.Funds;
import com.zenrevex.jixiaowei.http.api.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Checking the funds: the recorded amounts, the counted ones stored, and nothing sent without a count. */
@RunWith(RobolectricTestRunner.class)
public class CheckFundsActivityTest {
    /**
     * Calls the server directly to seed and read funds with the token from setUp.
     */
    private final ApiService api = ApiRetrofit.getInstance().getApiService();
    private String token;
    private CheckFundsActivity a;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        token = AppRunner.login("13900000901");
        Funds f = new Funds();
        f.setCashAmount("300");
        f.setBankAmount("200");
        f.setInitFund(0);
        api.perfectFunds(token, f).toBlocking().first();
        a = AppRunner.start(CheckFundsActivity.class);
        // The screen loads the amounts asynchronously, so setUp waits for the cash field to show
        // 300 before any test clicks.
        assertTrue(AppRunner.idleUntil(() -> "300".equals(text(a, R.id.et_cash))));
        assertEquals("200", text(a, R.id.et_honour));
    }

    @Test
    public void countedCashIsStoredAndRecorded() {
        ((TextView) a.findViewById(R.id.et_real_cash)).setText("280");
        click(a, R.id.tv_sure);
        assertTrue(AppRunner.idleUntil(a::isFinishing));
        assertEquals(a.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
        Funds now = api.getFundsInfo(token).toBlocking().first().getData();
        // Only cash was counted, so cash becomes 280 while bank keeps its recorded 200; joining
        // both checks them in one assertion.
        assertEquals("280/200", now.getCashAmount() + "/" + now.getBankAmount());
        // One saved check yields exactly one fund-check record.
        assertEquals(1, api.getFundsRecords(token, 1, 20).toBlocking().first().getData().getList().size());
    }

    @Test
    public void nothingIsSentWithoutACountAndRecordsOpen() {
        click(a, R.id.tv_sure);
        // settle() lets pending work run, so any late request, toast or finish would surface
        // before the checks below.
        AppRunner.settle();
        assertFalse(a.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.getFundsRecords(token, 1, 20).toBlocking().first().getData().getList().size());
        click(a, R.id.tv_right);
        // tv_right opens CheckRecordActivity even though nothing was saved.
        assertEquals(CheckRecordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
