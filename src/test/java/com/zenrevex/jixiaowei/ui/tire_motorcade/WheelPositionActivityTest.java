/*
 * Drives the wheel-position screen for one car under Robolectric and checks that each wheel-menu
 * operation reaches the server and shows up again on the wheels. setUp logs in and creates a fleet
 * with one car, keeping the car's id. The helpers then run the screen in a fixed order: show opens
 * it, menu taps a wheel and picks an option, form or operation starts the WheelUpdateActivity that
 * the screen launched, and submit confirms it and passes its result back so the screen reloads.
 * The fields wp and opened carry state between these steps, so show must come first and operation
 * must run before submit. Server state such as tyre history and spare lists is read directly
 * through ApiService with blocking calls.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.bean.TirePosition;
import com.zenrevex.jixiaowei.bean.WheelPosition;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.ApiService;
import com.zenrevex.jixiaowei.widget.WheelPositionView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.row;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WheelPositionActivityTest {
    /**
     * The app's own ApiService. Tests use it both to seed data and to read back what the screen's
     * operations stored, each call blocking until its first result arrives.
     */
    private ApiService api;
    private String token;
    private Motorcade fleet;
    /**
     * Id of the car that setUp adds. show passes it as the "data" extra, and mount reads that
     * car's wheel list with it.
     */
    private String carId;
    /**
     * The wheel screen started by show. Every wheel helper looks its views up here, so show must
     * run before any of them.
     */
    private WheelPositionActivity wp;
    /**
     * The intent the wheel screen last started for a result, set by operation. submit delivers the
     * form's result against this intent, so operation has to come first.
     */
    private Intent opened;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        token = AppRunner.login("13900000103");
        api = ApiRetrofit.getInstance().getApiService();
        fleet = fleet("快运车队");
        Car car = new Car();
        car.setFleetId(fleet.getId());
        car.setCarNumber("鲁C11111");
        api.addCar(token, car).toBlocking().first();
        // addCar's reply carries no id that is used here, so the id is read back from page 1 (20
        // per page) of the fleet's car list. get(0) relies on this car being listed first.
        carId = api.getCarList(token, fleet.getId(), "", 1, 20).toBlocking().first().getData().getList().get(0).getId();
    }

    /**
     * Adds a relative unit with the given name and a motorcade whose customer is that unit, then
     * returns the motorcade as the list reports it. Both lookups search by name and take the first
     * record, so every fleet a test creates needs a distinct name.
     */
    private Motorcade fleet(String name) {
        RelativeUnit u = new RelativeUnit();
        u.setName(name);
        api.addRelativeUnit(token, u).toBlocking().first();
        Motorcade m = new Motorcade();
        m.setCustomerId(api.getRelativeUnitList(token, 1, 20, null, name).toBlocking().first().getData().getRecords().get(0).getId());
        api.addMotorcade(token, m).toBlocking().first();
        return api.getMotorcadeList(token, 1, 20, name).toBlocking().first().getData().getList().get(0);
    }

    /** Mounts a new tyre on the wheel with the given sort through the app's ApiService. */
    private void mount(int sort, String tirenum) {
        SpareTire t = new SpareTire();
        // sort counts from 1, so sort 1 takes index 0 of the car's wheel list. The list order
        // therefore has to match the guide views, with sort 1 on guide1 and sort 2 on guide2.
        t.setPositionId(api.getWheelPositionList(token, carId).toBlocking().first().getData().get(sort - 1).getId());
        t.setTirenum(tirenum);
        t.setTime("2024-01-01");
        // The move test later checks that a depth of "12" and a price of "500" survive on the
        // moved tyre and in its history.
        t.setDepth("12");
        t.setPrice("500");
        t.setType(0);
        api.updateWheel(token, t).toBlocking().first();
    }

    private void show() {
        wp = AppRunner.start(WheelPositionActivity.class, new Intent().putExtra("data", carId)
                .putExtra("carNumber", "鲁C11111").putExtra("motorcade", fleet));
        // Waits until the wheel view becomes visible, which is taken as the sign that the wheel
        // data has loaded. Reading the wheels before that point would see stale or empty data.
        assertTrue(AppRunner.idleUntil(() -> wp.findViewById(R.id.wheelView).getVisibility() == View.VISIBLE));
    }

    private SpareTire tyre(int wheel) {
        // The tyre mounted on that wheel. The tests expect null when the wheel is empty.
        return ((WheelPositionView) wp.findViewById(wheel)).getData().getBirthmarkTirenumPositions();
    }

    private float shade(int wheel) {
        // Alpha of the wheel's background. The tests expect 0.2 on an empty wheel and 1 once a
        // tyre is mounted.
        return wp.findViewById(wheel).findViewById(R.id.bg_view).getAlpha();
    }

    private int background(int wheel) {
        // Resource id of the drawable the background was created from, read through the
        // Robolectric shadow. The tests use it to tell the red (selected) background from the blue
        // one.
        return shadowOf(wp.findViewById(wheel).findViewById(R.id.bg_view).getBackground()).getCreatedFromResId();
    }

    /** Taps the wheel and picks the option of the wheel menu. */
    private void menu(int wheel, int option) {
        // Clears any queued started activities, so that a later getNextStartedActivityForResult
        // returns the activity this option opens and not a leftover from an earlier step.
        shadowOf(wp).clearNextStartedActivities();
        click(wp.findViewById(wheel));
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.handleView);
        // option is the row position in the menu of the dialog that the tap opened. The tests rely
        // on this mapping: 0 installs a new tyre, 1 repairs, 2 stores to a shelf, 3 moves to
        // another wheel, 4 mounts a spare and 5 hands the tyre to the driver. Option 6 opens the
        // tyre details.
        options.performItemClick(null, option, option);
        // Runs the work the item click posted, so that the started activity or toast exists before
        // the caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WheelUpdateActivity form(int wheel, int option) {
        menu(wheel, option);
        return operation();
    }

    private WheelUpdateActivity operation() {
        opened = shadowOf(wp).getNextStartedActivityForResult().intent;
        return AppRunner.start(WheelUpdateActivity.class, opened);
    }

    /** Confirms the operation, hands its result back to the wheel screen and waits for the reload. */
    private void submit(WheelUpdateActivity u) {
        // Keeps guide1's current data object so the wait below can spot the reload by a change of
        // reference. A reload that updated the same object in place would never end the wait.
        WheelPosition before = ((WheelPositionView) wp.findViewById(R.id.guide1)).getData();
        click(u.findViewById(R.id.tv_sure));
        assertTrue(AppRunner.idleUntil(u::isFinishing));
        // Plays the form's result back into the wheel screen as onActivityResult, which is what
        // makes the screen reload.
        shadowOf(wp).receiveResult(opened, Activity.RESULT_OK, shadowOf(u).getResultIntent());
        assertTrue(AppRunner.idleUntil(() -> ((WheelPositionView) wp.findViewById(R.id.guide1)).getData() != before));
    }

    private List<String> history(String tireId) {
        Map<String, String> q = new HashMap<>();
        q.put("tireId", tireId);
        List<String> out = new ArrayList<>();
        // Collects the track text of each history record in the order the server returns them. The
        // assertions expect the newest record first.
        for (SpareTire h : api.getTireHistoryList(token, q).toBlocking().first().getData().getRecords()) {
            out.add(h.getTrack());
        }
        return out;
    }

    @Test
    public void installsAndRepairsATyreThatTheWheelAndTheTyreHistoryShow() throws Exception {
        show();
        assertEquals("鲁C11111", wp.wTitle.getTitleTextView().getText().toString());
        // The first wheel starts empty, so it is shaded.
        assertEquals(0.2f, shade(R.id.guide1), 0.01);

        WheelUpdateActivity u = form(R.id.guide1, 0);
        assertEquals("一轴左", text(u, R.id.tv_wheel_name));
        assertEquals("轮胎价格", text(u, R.id.tv_price_name));
        ((EditText) u.findViewById(R.id.tv_tire_number)).setText("LT-9");
        ((EditText) u.findViewById(R.id.tv_tire_depth)).setText("16");
        ((EditText) u.findViewById(R.id.tv_tire_mileage)).setText("1000");
        ((EditText) u.findViewById(R.id.tv_price)).setText("800");
        GridView pics = u.findViewById(R.id.gv_pic);
        // Tapping the picture in the first grid cell asks for a photo with ACTION_GET_CONTENT.
        // Delivering a file Uri as the result adds that photo, which shows as the grid count
        // rising to 2.
        click(pics.getAdapter().getView(0, null, pics).findViewById(R.id.iv_pic));
        Intent pick = shadowOf(u).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("tyre", ".jpg");
        // Writes a few bytes so the picked photo is not an empty file.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(u).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(AppRunner.idleUntil(() -> pics.getAdapter().getCount() == 2));
        submit(u);
        assertEquals(u.getString(R.string.option_success), ShadowToast.getTextOfLatestToast());
        assertEquals("LT-9", tyre(R.id.guide1).getTirenum());
        assertEquals(1f, shade(R.id.guide1), 0.01);

        // Option 6 opens SpareTireDetailActivity for the mounted tyre. Both its tyre list and its
        // history row must show the tyre that was just installed.
        menu(R.id.guide1, 6);
        SpareTireDetailActivity detail = (SpareTireDetailActivity) AppRunner.front(wp);
        row(detail.findViewById(R.id.rv_list), "LT-9");
        row(detail.findViewById(R.id.rv_history), "换新胎 鲁C11111 一轴左 LT-9");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_note).getVisibility());
        click(detail.findViewById(R.id.tv_right));
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_moments) != null));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_moments));
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals("鲁C11111 一轴左轮胎使用数据", page.getStringExtra("title"));
        // The share page's URL is keyed by the mounted tyre's id, type=1.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("h5/tire?type=1&id=" + tyre(R.id.guide1).getId()));
        TireDetailActivity web = AppRunner.start(TireDetailActivity.class, page);
        assertEquals(page.getStringExtra("url"), shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        click(web.findViewById(R.id.tv_right));
        // WeChat is not installed in the test environment, so sharing only shows this toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        u = form(R.id.guide1, 1);
        assertEquals("LT-9", text(u, R.id.tv_tire_number));
        // The repair form opens with the photo taken at install.
        assertEquals(1, u.imagePaths.size());
        ((EditText) u.findViewById(R.id.tv_tire_depth)).setText("14");
        ((EditText) u.findViewById(R.id.tv_tire_mileage)).setText("5000");
        submit(u);
        // The repair is added in front of the install in the tyre's history, newest first.
        assertEquals(java.util.Arrays.asList("修补胎 鲁C11111 一轴左 LT-9", "换新胎 鲁C11111 一轴左 LT-9"), history(tyre(R.id.guide1).getTireId()));
        menu(R.id.guide1, 6);
        detail = (SpareTireDetailActivity) AppRunner.front(wp);
        // From the install and repair readings, 5000 − 1000 = 4000 km over 16 − 14 = 2 mm gives
        // 2000 km/mm.
        row(detail.findViewById(R.id.rv_list), "本条轮胎平均每毫米行驶里程2000km/mm");
    }

    @Test
    public void movesStoresMountsFromTheLibraryAndHandsOverTyres() {
        // A-1 goes on guide1 (一轴左) and B-2 on guide2 (一轴右).
        mount(1, "A-1");
        mount(2, "B-2");
        TirePosition shelf = new TirePosition();
        shelf.setName("一号架");
        api.addTirePosition(token, shelf).toBlocking().first();
        show();

        menu(R.id.guide1, 3);
        // The move option first asks for the target wheel. Tapping guide3 then opens the form for
        // the source wheel.
        assertEquals(wp.getString(R.string.wheel_select_inverted), ShadowToast.getTextOfLatestToast());
        click(wp.findViewById(R.id.guide3));
        WheelUpdateActivity u = operation();
        assertEquals("一轴左", text(u, R.id.tv_wheel_name));
        assertEquals("A-1", text(u, R.id.tv_tire_number));
        submit(u);
        assertNull(tyre(R.id.guide1));
        assertEquals("A-1", tyre(R.id.guide3).getTirenum());
        // The tyre id stays the same across the move, so the final history check follows the one
        // tyre from install to hand-over.
        String a = tyre(R.id.guide3).getTireId();
        // the move sent no new readings: those entered before stay, on the tyre and in its history
        assertEquals("12", tyre(R.id.guide3).getDepth());
        assertEquals("500", tyre(R.id.guide3).getPrice());
        assertEquals("12", api.getTireHistoryList(token, java.util.Collections.singletonMap("tireId", a)).toBlocking().first().getData().getRecords().get(0).getDepth());

        u = form(R.id.guide2, 2);
        // Storing a tyre needs a shelf, which is chosen in SelectPositionActivity and handed back
        // as its result.
        assertEquals(View.VISIBLE, u.findViewById(R.id.ll_library_position).getVisibility());
        click(u.findViewById(R.id.tv_wheel_position));
        Intent pickShelf = shadowOf(u).getNextStartedActivityForResult().intent;
        SelectPositionActivity shelves = AppRunner.start(SelectPositionActivity.class, pickShelf);
        row(shelves.findViewById(R.id.rv_list), "一号架").performClick();
        shadowOf(u).receiveResult(pickShelf, Activity.RESULT_OK, shadowOf(shelves).getResultIntent());
        assertEquals("一号架", text(u, R.id.tv_wheel_position));
        submit(u);
        assertNull(tyre(R.id.guide2));
        // Fetches page 1 (20 per page) of this fleet's spare tyres and takes the first record.
        SpareTire stored = api.getSpareTireList(token, fleet.getId(), "", 0, 1, 20).toBlocking().first().getData().getRecords().get(0);
        assertEquals("B-2", stored.getTirenum());
        assertEquals("一号架", stored.getWarehouseName());

        u = form(R.id.guide2, 4);
        // When mounting a spare, the tyre number cannot be typed. It only comes from the spare
        // picker behind iv_scan.
        assertFalse(u.findViewById(R.id.tv_tire_number).isEnabled());
        click(u.findViewById(R.id.iv_scan));
        Intent pickSpare = shadowOf(u).getNextStartedActivityForResult().intent;
        SelectSpareTireActivity spares = AppRunner.start(SelectSpareTireActivity.class, pickSpare);
        // B-2, stored on a shelf just before, appears under this fleet's own spares.
        row(spares.findViewById(R.id.rv_list), "本车队备胎");
        row(spares.findViewById(R.id.rv_list), "B-2").performClick();
        shadowOf(u).receiveResult(pickSpare, Activity.RESULT_OK, shadowOf(spares).getResultIntent());
        assertEquals("B-2", text(u, R.id.tv_tire_number));
        submit(u);
        assertEquals("B-2", tyre(R.id.guide2).getTirenum());
        assertEquals("备胎库旧胎 鲁C11111 一轴右 B-2", history(tyre(R.id.guide2).getTireId()).get(0));
        // Mounting B-2 takes it off the spare list again.
        assertTrue(api.getSpareTireList(token, fleet.getId(), "", 0, 1, 20).toBlocking().first().getData().getRecords().isEmpty());

        u = form(R.id.guide3, 5);
        assertEquals("A-1", text(u, R.id.tv_tire_number));
        submit(u);
        assertNull(tyre(R.id.guide3));
        // History of A-1, newest first: installed on 一轴左, moved to 二轴左, then taken by the driver.
        assertEquals(java.util.Arrays.asList("司机带走 鲁C11111 二轴左 A-1", "倒轮位 鲁C11111 二轴左 A-1", "换新胎 鲁C11111 一轴左 A-1"), history(a));
    }

    @Test
    public void refusesEmptyWheelsAndStoresTheTyreThatANewOneReplaces() {
        // The spares belong to a second fleet, so the picker lists them under other fleets' spares
        // in rv_list_expect and not in rv_list.
        Motorcade other = fleet("外地车队");
        for (String num : new String[]{"MQ-001", "X-7"}) {
            SpareTire spare = new SpareTire();
            spare.setFleetId(other.getId());
            spare.setTirenum(num);
            spare.setPicture("http://127.0.0.1:8686/files/" + num + ".jpg");
            api.addSpareTire(token, spare).toBlocking().first();
        }
        mount(1, "OLD-1");
        show();

        WheelUpdateActivity u = form(R.id.guide2, 1);
        // Repairing an empty wheel is refused with a toast, and the form stays open.
        click(u.findViewById(R.id.tv_sure));
        assertTrue(AppRunner.toasted("该轮位没有轮胎"));
        assertFalse(u.isFinishing());

        menu(R.id.guide2, 6);
        // Asking for details on an empty wheel only toasts.
        assertEquals(wp.getString(R.string.no_wheel_tip), ShadowToast.getTextOfLatestToast());

        click(wp.findViewById(R.id.guide3));
        // Tapping a wheel marks it with the red background while its menu is open.
        assertEquals(R.drawable.wheel_red_bg, background(R.id.guide3));
        // The second child beside the option list closes the dialog, and the wheel returns to its
        // shaded blue state.
        click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.handleView).getParent()).getChildAt(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0.2f, shade(R.id.guide3), 0.01);
        assertEquals(R.drawable.wheel_blue_bg, background(R.id.guide3));

        u = form(R.id.guide1, 4);
        // Picks two spares in turn. Each pick is a fresh picker activity whose result is delivered
        // to the same form.
        for (String num : new String[]{"MQ-001", "X-7"}) {
            click(u.findViewById(R.id.iv_scan));
            Intent pickSpare = shadowOf(u).getNextStartedActivityForResult().intent;
            SelectSpareTireActivity spares = AppRunner.start(SelectSpareTireActivity.class, pickSpare);
            RecyclerView others = spares.findViewById(R.id.rv_list_expect);
            row(others, "其他车队备胎");
            row(others, num).performClick();
            shadowOf(u).receiveResult(pickSpare, Activity.RESULT_OK, shadowOf(spares).getResultIntent());
        }
        // the second pick replaces the first one's photos
        List<String> x7 = java.util.Collections.singletonList("http://127.0.0.1:8686/files/X-7.jpg");
        assertEquals(x7, u.imagePaths);
        submit(u);
        // The tyre that X-7 replaces, OLD-1, is put into this car's own fleet's spare library.
        assertEquals("操作成功，原一轴左上的轮胎已存入备胎库", ShadowToast.getTextOfLatestToast());
        assertEquals("X-7", tyre(R.id.guide1).getTirenum());
        assertEquals(x7, tyre(R.id.guide1).getPicture());
        assertEquals("OLD-1", api.getSpareTireList(token, fleet.getId(), "", 0, 1, 20).toBlocking().first().getData().getRecords().get(0).getTirenum());
    }
}
