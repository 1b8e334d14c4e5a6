/*
 * Abstract base for screen tests that need a signed-in shop. Before each test it starts a backend,
 * signs in a fixed mobile number and stores that number in SPUtils. Subclasses then use its
 * helpers to seed relative units and goods through the app's ApiService, return picks from list
 * screens to the form that asked for them, and confirm the latest dialog. Other helpers bind a
 * printer service and replay Bluetooth discovery as broadcasts. The h1200dp qualifier gives every
 * screen a 1200dp tall configuration.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.widget.TextView;

import com.gprinter.service.GpPrintService;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.ApiService;
import com.zenrevex.jixiaowei.utils.SPUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.zenrevex.jixiaowei.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the screen tests that work in a signed-in shop: a fresh backend, picks, goods and units. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public abstract class SignedInShop {
    /**
     * The same number is used to sign in and is stored as the shop's mobile in preferences.
     */
    protected static final String MOBILE = "13900000100";
    protected String token;
    protected final ApiService api = ApiRetrofit.getInstance().getApiService();

    @Before
    public void signIn() throws Exception {
        server();
        token = login(MOBILE);
        // Screens that read the mobile from preferences see the signed-in number.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setMobile(MOBILE);
    }

    /**
     * Waits for the text and then asserts it, so a wait that gives up fails with both the expected
     * and the actual text.
     */
    protected static void shows(TextView v, String text) {
        idleUntil(() -> v.getText().toString().equals(text));
        assertEquals(text, v.getText().toString());
    }

    /** Opens the list the form started for a result, taps the row showing the text, hands the pick back. */
    protected static void pick(Activity form, Class<? extends Activity> type, String text) {
        // The caller must already have tapped the view that opens the list; started takes the
        // intent that tap launched.
        Intent it = started(form);
        assertEquals(type.getName(), it.getComponent().getClassName());
        Activity list = start(type, it);
        // Taps the item layout of the row that shows the text.
        click(row(list.findViewById(R.id.rv_list), text).findViewById(R.id.ll_item));
        // Tapping a row must finish the list, which means its result has been set.
        assertTrue(list.isFinishing());
        // Delivers the list's result code and intent to the form for the launch it made.
        shadowOf(form).receiveResult(it, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    protected static void confirm() {
        // Casts to the framework AlertDialog, so a support-library dialog here would throw
        // ClassCastException.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
    }

    protected String unit(String name) {
        RelativeUnit u = new RelativeUnit();
        u.setName(name);
        api.addRelativeUnit(token, u).toBlocking().first();
        // Looks the new unit up by name and takes the first record's id, which relies on the name
        // being unique in the fresh backend.
        return api.getRelativeUnitList(token, 1, 20, "", name).toBlocking().first().getData().getRecords().get(0).getId();
    }

    /** Goods through the app's ApiService; with a count it is entered as opening stock at the price. */
    protected GoodsBean goods(GoodsBean.TireType type, String name, String count, String price) {
        GoodsBean g = new GoodsBean();
        g.setType(type);
        g.setName(name);
        // Tires get rating "8" and no other info; other goods get brand and "stardard" JSON
        // instead. The rating is why a tire named "205/55R16 P4" is listed as "205/55R16-8PR P4".
        g.setRating(type == GoodsBean.TireType.Tire ? "8" : null);
        g.setOtherInfo(type == GoodsBean.TireType.Tire ? null : "{\"brand\":\"博世\",\"stardard\":\"4L\"}");
        g.setCount(count);
        g.setPrice(price);
        // A null count adds plain goods, while a count books opening stock at the price; either
        // call must answer with code 0.
        assertEquals(0, (count == null ? api.addGoods(token, g) : api.addInitInventory(token, g)).toBlocking().first().getCode());
        // Returns the first record listed under the name, as the backend now holds it.
        return api.getGoodsList(token, 1, 20, name, "").toBlocking().first().getData().getRecords().get(0);
    }

    /** Binds the printer stand-in as Android would for the screen's bindService. */
    protected static void printerService() {
        // setupService creates the printer service, and onBind(null) supplies the binder the
        // screen receives.
        printerService(Robolectric.setupService(GpPrintService.class).onBind(null));
    }

    /** Binds the given printer service for the screen's bindService, with the Bluetooth permissions granted. */
    protected static void printerService(IBinder printer) {
        // Both Bluetooth permissions are granted before binding, so screens that check them go
        // ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        // Any bindService call for the GpPrintService component is answered with this binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), GpPrintService.class), printer);
    }

    /** Bluetooth discovery finds devices with these names, then finishes. */
    protected static void discovered(String... names) {
        for (int i = 0; i < names.length; i++) {
            // The index becomes the address's last digit: the first device is 00:11:22:33:44:50,
            // the second ends in 51.
            BluetoothDevice d = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:5" + i);
            shadowOf(d).setName(names[i]);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d));
        }
        // Discovery-finished is sent after every found device, in that order.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // The condition is always true; the call is made only to run pending main-thread work, so
        // the receivers handle the broadcasts.
        idleUntil(() -> true);
    }
}
