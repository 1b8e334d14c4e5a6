/*
 * Robolectric tests of one fleet's spare tyre library: adding and editing spares, selling or
 * handing out a selection, and adding a spare from the spare picker. setUp seeds two customers;
 * one becomes the fleet and the other is left to buy tyres. Tests open the library through the lib
 * controller and read its two tabs by fragment index. Screens that save start the library again,
 * and backToLibrary hands that intent to the same controller so the tabs stay in one instance.
 * tearDown destroys the library after each test.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.bean.TirePosition;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.ApiService;
import com.zenrevex.jixiaowei.ui.RelativeUnitActivity;

import org.junit.After;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpareTireLibraryActivityTest {
    /**
     * Direct server calls for seeding and for checking saved values.
     */
    private ApiService api;
    private String token;
    /**
     * The fleet whose library every test opens.
     */
    private Motorcade fleet;
    /**
     * Controller of the open library; each test sets it, and tab, inLibrary, backToLibrary and
     * tearDown all read it.
     */
    private ActivityController<SpareTireLibraryActivity> lib;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        token = AppRunner.login("13900000104");
        api = ApiRetrofit.getInstance().getApiService();
        // "宏达车队" becomes the fleet, while "回收站" stays a plain customer that the sale test picks as
        // buyer.
        for (String name : new String[]{"宏达车队", "回收站"}) {
            RelativeUnit u = new RelativeUnit();
            u.setName(name);
            api.addRelativeUnit(token, u).toBlocking().first();
        }
        Motorcade m = new Motorcade();
        m.setCustomerId(api.getRelativeUnitList(token, 1, 20, null, "宏达").toBlocking().first().getData().getRecords().get(0).getId());
        api.addMotorcade(token, m).toBlocking().first();
        // Index 0 of all fleets is the only one setUp creates.
        fleet = api.getMotorcadeList(token, 1, 20, "").toBlocking().first().getData().getList().get(0);
    }

    /** The library's tabs listen on the app-wide EventBus: close the screen so they stop listening. */
    @After
    public void tearDown() {
        if (lib != null) {
            // Runs the lifecycle through pause, stop and destroy in order.
            lib.pause().stop().destroy();
        }
    }

    private void openLibrary() {
        // The fleet goes in as "data", the extra the library is opened with.
        lib = Robolectric.buildActivity(SpareTireLibraryActivity.class, new Intent().putExtra("data", fleet)).setup();
    }

    /** The list of the library's tab (0 in the library, 1 out of it). */
    private RecyclerView tab(int i) {
        // Relies on the fragment manager holding the tabs in order, so index 0 is the in-library
        // tab and index 1 the out tab.
        Fragment f = lib.get().getSupportFragmentManager().getFragments().get(i);
        return f.getView().findViewById(R.id.rv_list);
    }

    private SpareTireLibraryFragment inLibrary() {
        // Tab 0 as its fragment type, so tests can read its adapter directly.
        return (SpareTireLibraryFragment) lib.get().getSupportFragmentManager().getFragments().get(0);
    }

    /** A screen of the area asked for the library again (CLEAR_TOP): the singleTop library gets the intent. */
    private void backToLibrary(Activity from) {
        Intent it = AppRunner.started(from);
        // Fails at once if the screen started anything but the library.
        assertEquals(SpareTireLibraryActivity.class.getName(), it.getComponent().getClassName());
        // newIntent hands the intent to the existing library instead of building another.
        lib.newIntent(it);
    }

    /** Picks the row showing the text (or its child view) on the screen that the activity started for a result. */
    private void pick(Activity from, Class<? extends Activity> screen, String text, int child) {
        // The screen's last started intent is the pick request, and its result is sent back
        // against that intent.
        Intent it = shadowOf(from).getNextStartedActivity();
        Activity picker = AppRunner.start(screen, it);
        View r = row(picker.findViewById(R.id.rv_list), text);
        (child == 0 ? r : r.findViewById(child)).performClick();
        shadowOf(from).receiveResult(it, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void addsSearchesShowsAndEditsSpareTyres() {
        TirePosition shelf = new TirePosition();
        shelf.setName("二号架");
        // A shelf must exist before the add form can pick one.
        api.addTirePosition(token, shelf).toBlocking().first();
        openLibrary();
        lib.get().findViewById(R.id.tv_right).performClick();
        AddSpareTireActivity add = (AddSpareTireActivity) AppRunner.front(lib.get());
        // addView is visible when adding; the edit form below checks that it is hidden there.
        assertEquals(View.VISIBLE, add.findViewById(R.id.addView).getVisibility());
        type(add, R.id.tv_tire_number, "S-1");
        type(add, R.id.tv_tire_depth, "12");
        add.findViewById(R.id.tv_tire_position).performClick();
        pick(add, SelectPositionActivity.class, "二号架", 0);
        assertEquals("二号架", ((TextView) add.findViewById(R.id.tv_tire_position)).getText().toString());
        // ll_add saves and then leaves a blank form for the next spare, as checked below.
        AppRunner.click(add.findViewById(R.id.ll_add));
        assertTrue(AppRunner.idleUntil(add::isFinishing));
        assertEquals(add.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());
        // The library, still open underneath, is expected to list S-1 already.
        row(tab(0), "S-1");

        AddSpareTireActivity again = (AddSpareTireActivity) AppRunner.front(add);
        // The new form starts with an empty number, so nothing carries over from S-1.
        assertEquals("", ((TextView) again.findViewById(R.id.tv_tire_number)).getText().toString());
        type(again, R.id.tv_tire_number, "S-2");
        // tv_sure saves and returns to the library instead of leaving another form.
        again.findViewById(R.id.tv_sure).performClick();
        backToLibrary(again);
        row(tab(0), "S-2");
        // S-1 keeps the shelf picked for it.
        assertTrue(AppRunner.texts(row(tab(0), "S-1")).contains("二号架"));

        row(tab(0), "S-1").performClick();
        SpareTireDetailActivity detail = (SpareTireDetailActivity) AppRunner.front(lib.get());
        row(detail.findViewById(R.id.rv_list), "二号架");
        // The edit control is shown for a spare still in the library; the hand-out test checks it
        // is hidden once the spare leaves.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_note).getVisibility());
        row(detail.findViewById(R.id.rv_history), "新增备胎 S-1").performClick();
        HistoryDetailActivity one = (HistoryDetailActivity) AppRunner.front(detail);
        assertTrue(AppRunner.texts(one.getWindow().getDecorView()).contains("新增备胎"));
        // The history detail lists the shelf under the "库位" label.
        assertTrue(AppRunner.texts(row(one.findViewById(R.id.rv_list), "库位")).contains("二号架"));

        detail.findViewById(R.id.ll_note).performClick();
        AddSpareTireActivity edit = (AddSpareTireActivity) AppRunner.front(detail);
        assertEquals("S-1", ((TextView) edit.findViewById(R.id.tv_tire_number)).getText().toString());
        // Editing hides addView, so the save-and-add-another control is not offered.
        assertEquals(View.GONE, edit.findViewById(R.id.addView).getVisibility());
        type(edit, R.id.tv_tire_depth, "11");
        edit.findViewById(R.id.tv_sure).performClick();
        backToLibrary(edit);
        assertEquals(edit.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
        // The tyre id is read from the detail screen's tireInfo.
        SpareTire saved = api.getSpareTireInfo(token, detail.tireInfo.getId()).toBlocking().first().getData();
        assertEquals("11", saved.getDepth());
        // Changing only the depth keeps the shelf.
        assertEquals("二号架", saved.getWarehouseName());

        AppRunner.search(lib.get().findViewById(R.id.et_search), "S-2");
        // Search replies arrive later, so the test idles until the adapter holds exactly the one
        // match.
        assertTrue(AppRunner.idleUntil(() -> inLibrary().mAdapter.getData().size() == 1 && "S-2".equals(inLibrary().mAdapter.getItem(0).getTirenum())));
        row(tab(0), "S-2");
    }

    @Test
    public void sellsAndHandsOutSelectedTyresWhichThenShowOutOfTheLibrary() {
        Car car = new Car();
        car.setFleetId(fleet.getId());
        car.setCarNumber("冀A00001");
        api.addCar(token, car).toBlocking().first();
        // Three spares in the fleet, all in the library and with no shelf.
        for (String n : new String[]{"W-1", "W-2", "K-3"}) {
            SpareTire t = new SpareTire();
            t.setFleetId(fleet.getId());
            t.setTirenum(n);
            api.addSpareTire(token, t).toBlocking().first();
        }
        openLibrary();
        row(tab(0), "K-3");
        inLibrary().getView().findViewById(R.id.tv_sale).performClick();
        // With nothing selected, the sale is refused with a hint toast.
        assertEquals(lib.get().getString(R.string.spare_tire_option_hint), ShadowToast.getTextOfLatestToast());

        row(tab(0), "W-1").findViewById(R.id.iv_select).performClick();
        row(tab(0), "W-2").findViewById(R.id.iv_select).performClick();
        AppRunner.click(inLibrary().getView().findViewById(R.id.tv_sale));
        SaleWasteTireActivity sale = (SaleWasteTireActivity) AppRunner.front(lib.get());
        // The sure button counts the selected tyres: two give "确定(2)".
        assertEquals("确定(2)", ((TextView) sale.findViewById(R.id.tv_sure)).getText().toString());
        sale.findViewById(R.id.tv_tire_customer).performClick();
        // The buyer is picked through ll_item inside the customer row, not the row itself.
        pick(sale, RelativeUnitActivity.class, "回收站", R.id.ll_item);
        // One price is typed for the whole selection.
        type(sale, R.id.tv_tire_price, "100");
        AppRunner.click(sale.findViewById(R.id.tv_sure));
        backToLibrary(sale);
        assertEquals(sale.getString(R.string.option_success), ShadowToast.getTextOfLatestToast());
        // Only K-3 remains in the library once the refreshed list arrives.
        assertTrue(AppRunner.idleUntil(() -> inLibrary().mAdapter.getData().size() == 1));
        row(tab(1), "W-1");
        row(tab(1), "W-2");

        row(tab(0), "K-3").findViewById(R.id.iv_select).performClick();
        AppRunner.click(inLibrary().getView().findViewById(R.id.tv_take));
        SaleWasteTireActivity take = (SaleWasteTireActivity) AppRunner.front(lib.get());
        // The same form class serves both sale and hand-out; the title tells which one opened.
        assertEquals(take.getString(R.string.take_tire), take.wTitle.getTitleTextView().getText().toString());
        take.findViewById(R.id.tv_car_number).performClick();
        // The car picker is the CarListActivity started by the plate field, and the test clicks
        // its row itself.
        pick(take, CarListActivity.class, "冀A00001", 0);
        assertEquals("冀A00001", ((TextView) take.findViewById(R.id.tv_car_number)).getText().toString());
        AppRunner.click(take.findViewById(R.id.tv_sure));
        backToLibrary(take);
        row(tab(1), "K-3").performClick();
        SpareTireDetailActivity detail = (SpareTireDetailActivity) AppRunner.front(lib.get());
        // Once handed out, the spare's detail hides the edit control.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_note).getVisibility());
        row(detail.findViewById(R.id.rv_history), "司机带走 K-3").performClick();
        HistoryDetailActivity one = (HistoryDetailActivity) AppRunner.front(detail);
        // The hand-out history names the car under "带走车辆".
        assertTrue(AppRunner.texts(row(one.findViewById(R.id.rv_list), "带走车辆")).contains("冀A00001"));

        // W-1 is searched by its number to get its tireId, which the history query needs.
        List<SpareTire> out = api.getSpareTireList(token, fleet.getId(), "W-1", 1, 1, 20).toBlocking().first().getData().getRecords();
        java.util.Map<String, String> q = new java.util.HashMap<>();
        q.put("tireId", out.get(0).getTireId());
        // The first history record of W-1 is expected to be the sale.
        SpareTire sold = api.getTireHistoryList(token, q).toBlocking().first().getData().getRecords().get(0);
        // Opened directly with the record rather than from a list.
        HistoryDetailActivity soldRow = AppRunner.start(HistoryDetailActivity.class, new Intent().putExtra("data", sold));
        assertTrue(AppRunner.texts(row(soldRow.findViewById(R.id.rv_list), "买胎方")).contains("回收站"));
        // The 100 typed for two tyres is expected to show as ￥50 for W-1.
        assertTrue(AppRunner.texts(row(soldRow.findViewById(R.id.rv_list), "价格")).contains("￥50"));
    }

    @Test
    public void aSpareAddedFromThePickScreenOpensItsFleetsLibrary() {
        // The spare picker receives only the fleet id, not the fleet object.
        SelectSpareTireActivity spares = AppRunner.start(SelectSpareTireActivity.class, new Intent().putExtra("data", fleet.getId()));
        spares.findViewById(R.id.tv_right).performClick();
        AddSpareTireActivity add = (AddSpareTireActivity) AppRunner.front(spares);
        type(add, R.id.tv_tire_number, "P-1");
        add.findViewById(R.id.tv_sure).performClick();
        // Saving from the picker's add form starts the library for that fleet, and the library is
        // built from that intent; storing it in lib lets tearDown close it.
        lib = Robolectric.buildActivity(SpareTireLibraryActivity.class, AppRunner.started(add)).setup();
        // The library opened this way lists the new spare in its in-library tab.
        row(tab(0), "P-1");
    }
}
