/*
 * Robolectric tests of the fleet list and fleet detail screens against AppRunner's server, logged
 * in as the same user in each setUp. Helpers seed customers and fleets through ApiService. The
 * tests then open MotorcadeListActivity, find rows by text with AppRunner.row, and check both the
 * rows and the intents that each click starts. Creating a fleet from the screen goes through
 * RelativeUnitActivity, whose picked result is fed back with receiveResult.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.ApiService;
import com.zenrevex.jixiaowei.ui.RelativeUnitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MotorcadeListActivityTest {
    private ApiService api;
    private String token;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        token = AppRunner.login("13900000101");
        api = ApiRetrofit.getInstance().getApiService();
    }

    /**
     * Adds a customer and fails the test unless the server answers with code 0; the returned
     * object is the local one, with no server id.
     */
    private RelativeUnit customer(String name, String mobile) {
        RelativeUnit u = new RelativeUnit();
        u.setName(name);
        u.setMobile(mobile);
        assertEquals(0, api.addRelativeUnit(token, u).toBlocking().first().getCode());
        return u;
    }

    /**
     * Creates a customer with a fixed mobile, then adds a fleet for every customer whose name
     * search matches, and returns the first fleet found by that name.
     */
    private Motorcade fleet(String name) {
        customer(name, "13800000000");
        for (RelativeUnit u : api.getRelativeUnitList(token, 1, 20, null, name).toBlocking().first().getData().getRecords()) {
            Motorcade m = new Motorcade();
            m.setCustomerId(u.getId());
            api.addMotorcade(token, m).toBlocking().first();
        }
        // Fleets are searched by the same name, so fleets seeded under different names stay apart.
        return api.getMotorcadeList(token, 1, 20, name).toBlocking().first().getData().getList().get(0);
    }

    @Test
    public void listsFleetsWithTheirCarsAndSearchesByPlate() {
        // Only this fleet gets a car; the second fleet checks that several fleet rows are listed.
        Motorcade m = fleet("顺风车队");
        fleet("远航车队");
        Car car = new Car();
        car.setFleetId(m.getId());
        car.setCarNumber("粤B12345");
        api.addCar(token, car).toBlocking().first();

        MotorcadeListActivity list = AppRunner.start(MotorcadeListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        View r = AppRunner.row(rv, "顺风车队");
        // The row counts the fleet's cars: the one car added gives "车辆 1辆".
        assertTrue(AppRunner.texts(r).contains("车辆 1辆"));
        AppRunner.row(rv, "远航车队");
        assertEquals("添加车队", ((TextView) list.findViewById(R.id.tv_note)).getText().toString());

        // "B123" is only part of the plate, so finding the fleet by it shows that search covers
        // plates and not just fleet names.
        AppRunner.search(list.findViewById(R.id.et_search), "B123");
        View plate = AppRunner.row(rv, "粤B12345");
        // Only the fleet that owns the plate remains.
        assertEquals(1, ((MotorcadeListActivity) list).mAdapter.getData().size());
        ((RecyclerView) plate.findViewById(R.id.rv_number_list)).getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the owning fleet under the "motorcade" key.
        assertEquals(m.getId(), ((Motorcade) detail.getSerializableExtra("motorcade")).getId());

        plate.findViewById(R.id.tv_car).performClick();
        assertEquals(CarListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addsAFleetFromAPickedCustomerOnlyOnce() {
        customer("海运物流", "13811112222");
        MotorcadeListActivity list = AppRunner.start(MotorcadeListActivity.class);
        // Two identical rounds: the first pick adds the fleet and the second must be refused for
        // the same customer.
        for (int round = 0; round < 2; round++) {
            list.findViewById(R.id.tv_note).performClick();
            // The add button starts the customer picker for a result; the request intent is kept
            // so it can be answered.
            Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
            RelativeUnitActivity units = (RelativeUnitActivity) AppRunner.start(RelativeUnitActivity.class, pick);
            AppRunner.row(units.findViewById(R.id.rv_list), "海运物流").findViewById(R.id.ll_item).performClick();
            assertTrue(units.isFinishing());
            // The picker's result is handed back with RESULT_OK, as the list would receive it.
            shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(units).getResultIntent());
            // Round 0 expects the add-success string and round 1 the "该客户已是车队" toast.
            String want = round == 0 ? list.getString(R.string.add_success) : "该客户已是车队";
            assertTrue(AppRunner.toasted(want));
        }
        View r = AppRunner.row(list.findViewById(R.id.rv_list), "海运物流");
        assertTrue(AppRunner.texts(r).contains("13811112222"));
        // Exactly one row shows that the second round added nothing.
        assertEquals(1, list.mAdapter.getData().size());
    }

    @Test
    public void detailShowsTotalsHistoryAndSharesThroughWeChat() {
        Motorcade m = fleet("长途车队");
        Car car = new Car();
        car.setFleetId(m.getId());
        car.setCarNumber("晋D00001");
        api.addCar(token, car).toBlocking().first();
        String carId = api.getCarList(token, m.getId(), "", 1, 20).toBlocking().first().getData().getList().get(0).getId();
        SpareTire t = new SpareTire();
        t.setPositionId(api.getWheelPositionList(token, carId).toBlocking().first().getData().get(0).getId());
        t.setTirenum("N-1");
        t.setPrice("800");
        t.setType(0);
        // One type 0 wheel change priced 800, which the fleet totals below count.
        api.updateWheel(token, t).toBlocking().first();

        MotorcadeListActivity list = AppRunner.start(MotorcadeListActivity.class);
        View r = AppRunner.row(list.findViewById(R.id.rv_list), "长途车队");
        // One type 0 change gives one new tyre and no repair cost in the row summary.
        assertTrue(AppRunner.texts(r).toString(), AppRunner.texts(r).contains("新胎1条 补胎￥0"));
        r.findViewById(R.id.tv_detail).performClick();
        MotorcadeDetailActivity detail = (MotorcadeDetailActivity) AppRunner.front(list);
        List<String> shown = AppRunner.texts(detail.getWindow().getDecorView());
        // Detail totals: one car, nothing receivable, one new tyre and its 800 price.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("长途车队", "共1辆车", "应收￥0.0", "换新胎数1", "换新胎金额￥800")));
        AppRunner.row(detail.findViewById(R.id.rv_history), "换新胎 晋D00001 一轴左 N-1").performClick();
        assertEquals(HistoryDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.tv_share_records).performClick();
        // The share click is expected to end in this toast rather than reach WeChat.
        assertTrue(AppRunner.toasted("请先安装微信"));
        detail.findViewById(R.id.tv_car_info).performClick();
        Intent cars = shadowOf(detail).getNextStartedActivity();
        // The car list gets the fleet under "data", the key CarListActivity is opened with in the
        // other tests.
        assertEquals(m.getId(), ((Motorcade) cars.getSerializableExtra("data")).getId());
        // Opening the car list leaves the detail open underneath.
        assertFalse(detail.isFinishing());
    }
}
