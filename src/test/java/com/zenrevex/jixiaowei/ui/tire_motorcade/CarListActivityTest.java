/*
 * Robolectric tests of a fleet's car screens, run against the server from AppRunner.server() with
 * a login for each test. setUp creates one customer, makes it a fleet and keeps that fleet, and
 * each test passes it as the "data" extra when it opens CarListActivity. The tests drive the
 * screens by clicks and typing and follow the intents they start with AppRunner.front or shadow
 * intents. They check each result both on screen and through ApiService calls made with the same
 * token.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.bean.WheelPosition;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.ApiService;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.zenrevex.jixiaowei.AppRunner.row;
import static com.zenrevex.jixiaowei.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarListActivityTest {
    /**
     * Direct server calls, used to seed data and to verify what the screens saved.
     */
    private ApiService api;
    /**
     * Login token from setUp; every api call passes it.
     */
    private String token;
    /**
     * The only fleet setUp creates, so a lookup with an empty keyword finds it first.
     */
    private Motorcade fleet;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        token = AppRunner.login("13900000102");
        api = ApiRetrofit.getInstance().getApiService();
        RelativeUnit u = new RelativeUnit();
        u.setName("城际车队");
        u.setMobile("13700000001");
        api.addRelativeUnit(token, u).toBlocking().first();
        Motorcade m = new Motorcade();
        // addRelativeUnit's reply is not read for an id, so the customer is found again by the
        // fragment "城际" and the first match becomes the fleet's customer.
        m.setCustomerId(api.getRelativeUnitList(token, 1, 20, null, "城际").toBlocking().first().getData().getRecords().get(0).getId());
        api.addMotorcade(token, m).toBlocking().first();
        // An empty keyword lists all fleets of this login; index 0 is the one just added.
        fleet = api.getMotorcadeList(token, 1, 20, "").toBlocking().first().getData().getList().get(0);
    }

    @Test
    public void addsACarThatTheListShowsAndFinds() {
        // Built through a controller rather than AppRunner.start, so the test can resume this same
        // list after the add screen closes.
        ActivityController<CarListActivity> c = Robolectric.buildActivity(CarListActivity.class,
                new Intent().putExtra("data", fleet)).setup();
        CarListActivity list = c.get();
        list.findViewById(R.id.tv_note).performClick();
        AddCarActivity add = (AddCarActivity) AppRunner.front(list);
        // The add screen opened from a fleet is expected to show that fleet's customer name and
        // mobile from setUp.
        assertTrue(AppRunner.texts(add.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("城际车队", "13700000001")));

        // Camera permission is granted before the scan click, whose started intent the next lines
        // read.
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        add.findViewById(R.id.iv_scan).performClick();
        Intent scan = shadowOf(add).getNextStartedActivity();
        Activity scanner = AppRunner.start(CaptureActivity.class, scan);
        // The scanner's result code and intent go back to the add screen as the answer to its
        // request.
        shadowOf(add).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppRunner.click(add.findViewById(R.id.tv_sure));
        AppRunner.settle();
        // The plate is still empty after the scan, so saving is expected to stop at the plate
        // prompt toast.
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        // Zero cars on the server shows the refused save sent nothing.
        assertEquals(0, api.getCarList(token, fleet.getId(), "", 1, 20).toBlocking().first().getData().getList().size());

        type(add, R.id.tv_car_number, "浙A88888");
        type(add, R.id.tv_driver, "王师傅");
        type(add, R.id.tv_driver_phone, "13600000009");
        add.findViewById(R.id.tv_sure).performClick();
        // The screen finishes only after the server replies, so the test idles until then instead
        // of checking at once.
        assertTrue(AppRunner.idleUntil(add::isFinishing));
        assertEquals(add.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());

        // Resuming the same controller brings the list back, after which it is expected to hold
        // the new plate.
        AppRunner.resume(c);
        View r = row(list.findViewById(R.id.rv_list), "浙A88888");
        // Driver name and phone are expected joined by one space, as "王师傅 13600000009".
        assertTrue(AppRunner.texts(r).contains("王师傅 13600000009"));
        AppRunner.settle();
        // "沪" matches no plate here, since the only car is 浙A88888, so a refresh with it must
        // empty the adapter once the reply arrives.
        type(list, R.id.et_search, "沪");
        list.refresh();
        assertTrue(AppRunner.idleUntil(() -> list.mAdapter.getData().isEmpty()));
    }

    @Test
    public void detailShowsTheCarAndItsTyreHistoryAndEditsIt() {
        Car car = new Car();
        // Seeded through the api so the test can start at the detail screen without the add form.
        car.setFleetId(fleet.getId());
        car.setCarNumber("苏E55555");
        car.setCartype("半挂");
        car.setShippingDistance("300");
        api.addCar(token, car).toBlocking().first();
        String carId = api.getCarList(token, fleet.getId(), "", 1, 20).toBlocking().first().getData().getList().get(0).getId();
        // The server holds wheel positions for the new car; the first is used below and shows as
        // "一轴左".
        List<WheelPosition> wheels = api.getWheelPositionList(token, carId).toBlocking().first().getData();
        SpareTire t = new SpareTire();
        t.setPositionId(wheels.get(0).getId());
        t.setTirenum("T-001");
        t.setPrice("900");
        t.setTime("2024-05-01");
        t.setType(0);
        // A type 0 change appears in history as "换新胎"; code 0 means the server accepted it.
        assertEquals(0, api.updateWheel(token, t).toBlocking().first().getCode());

        CarListActivity list = AppRunner.start(CarListActivity.class, new Intent().putExtra("data", fleet));
        row(list.findViewById(R.id.rv_list), "苏E55555").performClick();
        CarDetailActivity detail = (CarDetailActivity) AppRunner.front(list);
        row(detail.findViewById(R.id.rv_list), "城际车队");
        row(detail.findViewById(R.id.rv_list), "半挂");
        // The stored distance "300" is expected with "km" added.
        assertTrue(AppRunner.texts(detail.findViewById(R.id.tv_car_haul_distance)).get(0).contains("300km"));
        // One history row joins the kind of change, plate, wheel position and tyre number.
        View h = row(detail.findViewById(R.id.rv_history), "换新胎 苏E55555 一轴左 T-001");
        h.performClick();
        HistoryDetailActivity one = (HistoryDetailActivity) AppRunner.front(detail);
        List<String> shown = AppRunner.texts(one.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("换新胎", "苏E55555", "一轴左", "T-001")));
        // The price "900" is shown with the ￥ sign.
        row(one.findViewById(R.id.rv_list), "￥900");

        detail.findViewById(R.id.tv_right).performClick();
        // Only the started intent is checked; the wheel screen itself is not opened.
        Intent wheelsScreen = shadowOf(detail).getNextStartedActivity();
        assertEquals(WheelPositionActivity.class.getName(), wheelsScreen.getComponent().getClassName());
        assertEquals("苏E55555", wheelsScreen.getStringExtra("carNumber"));

        AppRunner.click(detail.findViewById(R.id.ll_note));
        AddCarActivity edit = (AddCarActivity) AppRunner.front(detail);
        assertEquals("半挂", ((EditText) edit.findViewById(R.id.tv_car_type)).getText().toString());
        type(edit, R.id.tv_driver, "李师傅");
        edit.findViewById(R.id.tv_sure).performClick();
        // Saving the edit starts the car list again rather than just finishing.
        Intent back = AppRunner.started(edit);
        assertEquals(CarListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(edit.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
        Car saved = api.getCarInfo(token, carId).toBlocking().first().getData();
        // The server copy must hold the new driver and keep the car type the form was prefilled
        // with.
        assertEquals("李师傅", saved.getName());
        assertEquals("半挂", saved.getCartype());
        // Opening the list from the edit's intent checks that the intent carries what the list
        // needs to show the fleet's cars.
        CarListActivity fresh = AppRunner.start(CarListActivity.class, back);
        row(fresh.findViewById(R.id.rv_list), "苏E55555");
    }

    @Test
    public void pickingACarForAHandOutLeavesTheBrowsingListBrowsing() {
        Car car = new Car();
        car.setFleetId(fleet.getId());
        car.setCarNumber("豫F66666");
        api.addCar(token, car).toBlocking().first();
        // The browsing list is opened first and stays open while a second instance runs as a
        // picker.
        CarListActivity browse = AppRunner.start(CarListActivity.class, new Intent().putExtra("data", fleet));
        // Type 2 with an empty tyre map opens the hand-out form, whose plate field starts a car
        // picker.
        SaleWasteTireActivity take = AppRunner.start(SaleWasteTireActivity.class, new Intent().putExtra("data", new java.util.HashMap<String, SpareTire>())
                .putExtra("motorcade", fleet).putExtra("type", 2));
        take.findViewById(R.id.tv_car_number).performClick();
        // The picker is the same CarListActivity class, opened with the intent the hand-out form
        // started.
        CarListActivity picker = AppRunner.start(CarListActivity.class, shadowOf(take).getNextStartedActivity());
        row(picker.findViewById(R.id.rv_list), "豫F66666").performClick();
        // In pick mode a row click closes the picker.
        assertTrue(picker.isFinishing());

        row(browse.findViewById(R.id.rv_list), "豫F66666").performClick();
        // The same click in the browsing instance must not finish it but open the car detail, so
        // pick mode belongs only to the instance opened for picking.
        assertFalse(browse.isFinishing());
        assertEquals(CarDetailActivity.class.getName(), shadowOf(browse).getNextStartedActivity().getComponent().getClassName());
    }
}
