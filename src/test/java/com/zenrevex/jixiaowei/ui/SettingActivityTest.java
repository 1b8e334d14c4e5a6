/*
 * Robolectric tests drive the settings screen against a backend that AppRunner starts, with a
 * fixed mobile number signed in before each test. Each test seeds state through the app's own
 * ApiService or by writing straight into the server's store. It then taps a view and checks the
 * dialogs, toasts and started intents, and what SPUtils and the backend hold afterward. The
 * version test runs three checks in order on one started screen and one backend: same version, a
 * reachable newer package, then an unreachable link.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.*;
import android.os.*;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zenrevex.jixiaowei.*;
import com.zenrevex.jixiaowei.bean.Funds;
import com.zenrevex.jixiaowei.http.api.*;
import com.zenrevex.jixiaowei.ui.register.LoginActivity;
import com.zenrevex.jixiaowei.utils.SPUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import backend.*;
import okhttp3.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings: the version check, formatting the books and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final ApiService api = ApiRetrofit.getInstance().getApiService();
    /**
     * Kept so that publish and the third version check can insert setting rows straight into its
     * store.
     */
    private Server server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.server();
        // The token from sign-in; the format test checks that the stored token no longer equals
        // it.
        token = AppRunner.login("13900000401");
    }

    /**
     * Read afresh from the Robolectric application on each call, so it reflects what the screen
     * has written since.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void formatEmptiesTheBooksAndKeepsTheUserSignedIn() {
        Funds f = new Funds();
        // Cash 300 and bank 200 give the format step non-zero books to empty.
        f.setCashAmount("300");
        f.setBankAmount("200");
        f.setInitFund(0);
        // toBlocking().first() waits for the response, so the funds exist before the screen opens.
        api.perfectFunds(token, f).toBlocking().first();
        SettingActivity s = AppRunner.start(SettingActivity.class);
        s.findViewById(R.id.ll_format_account).performClick();
        // The latest dialog is the confirmation opened by the tap; its message must be the
        // format_content string.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(s.getString(R.string.format_content), ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRunner.toasted(s.getString(R.string.format_account_success)));
        // After formatting, the stored token differs from the sign-in token, yet a token is still
        // present, so the user stays signed in under the new one.
        assertNotEquals(token, sp().getToken());
        // The new token reads the cash back as "0", which shows the books were emptied.
        assertEquals("0", api.getFundsInfo(sp().getToken()).toBlocking().first().getData().getCashAmount());
    }

    @Test
    public void logOutClearsTheTokenAndOpensLogin() {
        SettingActivity s = AppRunner.start(SettingActivity.class);
        s.findViewById(R.id.tv_exit).performClick();
        // Runs work the tap posted to the main looper before the test checks whether the screen is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.isFinishing());
        // Logging out leaves an empty string as the token.
        assertEquals("", sp().getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    /** The backend's published version, with the uploaded package as its link. */
    private void publish(String version, byte[] apk) {
        // The package goes up as form part "file" named app.apk; uploadPicture answers with the
        // stored file's link in its data.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "app.apk", RequestBody.create(MediaType.parse("multipart/form-data"), apk));
        String link = api.uploadPicture(token, part).toBlocking().first().getData();
        // The setting row is inserted while holding the server object's monitor, the same lock the
        // third check takes.
        synchronized (server) {
            server.store.insert("setting", ShopRoutes.obj("platform", "Android", "version", version, "link", link));
        }
    }

    /** The version check: up to date, or a newer package downloaded and installed; a failed download closes its progress. */
    @Test
    public void sameVersionIsUpToDateAndANewerOneIsDownloadedAndInstalled() throws Exception {
        SettingActivity s = AppRunner.start(SettingActivity.class);
        // The shown version is 1.0.0, so publishing 1.0.0 must report that the app is up to date.
        assertEquals("1.0.0", ((TextView) s.findViewById(R.id.tv_version)).getText().toString());
        publish("1.0.0", new byte[]{1});
        s.findViewById(R.id.ll_version).performClick();
        assertTrue(AppRunner.toasted(s.getString(R.string.version_already_updated)));

        // 5000 bytes all set to 7 give a package that can be compared byte for byte once it is
        // downloaded.
        byte[] apk = new byte[5000];
        Arrays.fill(apk, (byte) 7);
        publish("1.2.0", apk);
        s.findViewById(R.id.ll_version).performClick();
        // The check answers asynchronously, so the test waits until the latest dialog is the
        // update prompt.
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(s.getString(R.string.update_title, "1.2.0"), ((TextView) d.findViewById(R.id.alertTitle)).getText().toString());
        // External storage is marked mounted before confirming, because the download is written
        // there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The intent started after the download is the install request, an ACTION_VIEW with the
        // APK MIME type.
        Intent install = AppRunner.started(s);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is saved under the app_name string plus ".apk" in the external storage root,
        // and it must hold exactly the uploaded bytes.
        File file = new File(Environment.getExternalStorageDirectory(), s.getString(R.string.app_name) + ".apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        synchronized (server) {
            // The link points at port 1 on the loopback address, so the download of this newer
            // version fails.
            server.store.insert("setting", ShopRoutes.obj("platform", "Android", "version", "1.3.0", "link", "http://127.0.0.1:1/app.apk"));
        }
        s.findViewById(R.id.ll_version).performClick();
        // The test waits for a dialog other than d, so the earlier update prompt is not mistaken
        // for the new one.
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The failure toast is this literal text, not a string resource.
        assertTrue(AppRunner.toasted("下载失败"));
        // The latest dialog at this point is the download progress, and after the failure it must
        // no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
