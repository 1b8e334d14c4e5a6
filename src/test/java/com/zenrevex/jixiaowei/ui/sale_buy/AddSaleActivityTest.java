/*
 * Tests the sale and purchase form AddSaleActivity and the lists, detail, fee and statistics
 * screens around it. Before each test, shop() logs in and seeds goods and units through
 * ApiService, setting the static api and token that record() and the static helpers use. The form
 * is held in the controller `form`, which close() tears down before open() builds another and
 * after each test. answer() runs a screen the form started for a result and feeds its result back.
 * row() waits for a list row showing a given text, shown() lays a list out tall so all rows are
 * bound, and drawn() reads chart data through field().
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Goods;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.Model;
import com.zenrevex.jixiaowei.bean.OtherFee;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.Sale;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.ApiService;
import com.zenrevex.jixiaowei.ui.StockActivity;
import com.zenrevex.jixiaowei.ui.statistics.StatisticsActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddSaleActivityTest {
    /**
     * Only TYRE is tied to the brand, so stock rows are looked up by the brand name and lines by
     * the full goods name.
     */
    public static final String TYRE = "米其林 205/55R16 浩悦", OTHER = "玲珑 195/65R15 绿行";
    public static ApiService api;
    /**
     * Static and set by shop(), so record() and the helpers work only after shop() has run.
     */
    public static String token;

    @Before
    public void setUp() throws Exception {
        shop();
    }

    /** A fresh shop with a tyre brand, a tyre of it, another tyre, a supplier and a customer, set up through the app's ApiService. */
    public static void shop() throws Exception {
        AppRunner.server();
        token = AppRunner.login("13900001001");
        // The same mobile is also saved in SPUtils for the app to read.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setMobile("13900001001");
        api = ApiRetrofit.getInstance().getApiService();
        Model brand = new Model();
        brand.setName("米其林");
        api.addModel(token, "tyre-brand", brand).toBlocking().first();
        for (String name : new String[]{TYRE, OTHER}) {
            GoodsBean g = new GoodsBean();
            g.setType(GoodsBean.TireType.Tire);
            g.setName(name);
            // The first brand in the list is taken, which here is the only one added.
            g.setBrandId(name.equals(TYRE) ? api.getBrandList(token, "").toBlocking().first().getData().get(0).getId() : null);
            api.addGoods(token, g).toBlocking().first();
        }
        for (String name : new String[]{"轮胎供应商", "张三"}) {
            RelativeUnit u = new RelativeUnit();
            u.setName(name);
            api.addRelativeUnit(token, u).toBlocking().first();
        }
    }

    /** An order of the tyre stored through the app's ApiService, as AddSaleActivity sends it; date null is today. */
    public static void record(SaleBuyType type, String unit, String price, String count, String paid, String date, OtherFee fee) {
        Goods g = new Goods();
        // The first match of a goods search for TYRE supplies the id.
        g.setGoodsId(api.getGoodsList(token, 1, 20, TYRE, "").toBlocking().first().getData().getRecords().get(0).getId());
        g.setPrice(price);
        g.setCount(count);
        Sale sale = new Sale();
        // The unit is found by a name search, taking the first match.
        sale.setCustomerId(api.getRelativeUnitList(token, 1, 20, "", unit).toBlocking().first().getData().getRecords().get(0).getId());
        sale.setTradeDate(date != null ? date : CommonUtil.getDate(new Date()));
        sale.setGoodsDetails(Collections.singletonList(g));
        sale.setRealPay(paid);
        sale.setPayType("现金");
        sale.setRemark("");
        sale.setOtherDetails(fee == null ? null : Collections.singletonList(fee));
        // A reply code of 0 is required; any other value fails the test.
        assertEquals(0, api.addSale(token, type, sale).toBlocking().first().getCode());
    }

    /** A purchase raises the stock, and the sale of part of it shows in the sales list and the sales statistics. */
    @Test
    public void purchaseRaisesStockAndPartSaleShowsInSalesAndStatistics() throws Exception {
        order(SaleBuyType.buy, "轮胎供应商", "300", "10", "3000");
        // Buying 10 at 300 gives a stock of 10.
        assertEquals("10", stockCount());

        AddSaleActivity sale = open(SaleBuyType.sale, "张三");
        pickGoods(sale, picker -> assertTrue(text(row(list(picker), TYRE)).contains("当前库存：10   成本价：￥300.00")));
        // Selling 4 of the 10 leaves 6.
        submit(sale, "450", "4", "1000");
        assertEquals("6", stockCount());

        SaleActivity sales = AppRunner.start(SaleActivity.class, new Intent().putExtra("data", SaleBuyType.sale));
        String shown = text(row(list(sales), "米其林 205/55R16 浩悦"));
        // Profit 600 is (450 − 300) × 4 and 1800 is 450 × 4.
        assertTrue(shown, shown.contains("毛利￥600") && shown.contains("1800"));
        assertTrue(AppRunner.idleUntil(() -> "共1单 毛利￥600".equals(text(sales.findViewById(R.id.tv_left)) + " " + text(sales.findViewById(R.id.tv_bottom)))));

        StatisticsActivity stats = AppRunner.start(StatisticsActivity.class);
        Chart<?> brandPie = stats.findViewById(R.id.brandView), patterns = stats.findViewById(R.id.patternView);
        // The brand chart is not a bar or line chart, so its entry has no x label; the pattern
        // chart labels its value 4.0 with the pattern name.
        assertTrue(AppRunner.idleUntil(() -> drawn(brandPie).equals("总销量\n4: =4.0") && drawn(patterns).equals(": 浩悦=4.0")));
    }

    /** Fees added on the fee list go with the order; a removed fee leaves the total. */
    @Test
    public void feesGoWithTheOrderAndShowInItsDetail() {
        AddSaleActivity add = open(SaleBuyType.buy, "轮胎供应商");
        pickGoods(add, picker -> { });
        click(add.findViewById(R.id.tv_other_fee));
        ShadowActivity.IntentForResult next = shadowOf(add).getNextStartedActivityForResult();
        // Also taken off the plain started queue so it is not read again.
        shadowOf(add).getNextStartedActivity();
        ActivityController<OtherFeeListActivity> fees = Robolectric.buildActivity(OtherFeeListActivity.class, next.intent).setup();
        for (String[] fee : new String[][]{{"运费", "50"}, {"装卸费", "20"}}) {
            click(fees.get().findViewById(R.id.tv_right));
            // The fee screen started from the list's tv_right, now in front.
            AddOtherFeeActivity one = (AddOtherFeeActivity) AppRunner.front(fees.get());
            ((EditText) one.findViewById(R.id.tv_name)).setText(fee[0]);
            click(one.findViewById(R.id.tv_cus));
            answer(one, units -> row(list(units), "轮胎供应商").findViewById(R.id.ll_item).performClick());
            ((TextView) one.findViewById(R.id.tv_fee)).setText(fee[1]);
            ((EditText) one.findViewById(R.id.tv_gathering_fee)).setText(fee[1]);
            click(one.findViewById(R.id.tv_sure));
            assertTrue(one.isFinishing());
            // The fee list is resumed after each added fee so it shows it.
            AppRunner.resume(fees);
        }
        TextView total = fees.get().findViewById(R.id.tv_total);
        // 50 + 20 gives 70.0.
        assertEquals("合计：70.0", total.getText().toString());
        row(list(fees.get()), "装卸费").findViewById(R.id.tv_del).performClick();
        // Deleting the 20 fee drops the total to 50.0.
        assertEquals("合计：50.0", total.getText().toString());
        click(fees.get().findViewById(R.id.tv_sure));
        // Only the result code is handed back; the result intent is passed as null.
        shadowOf(add).receiveResult(next.intent, shadowOf(fees.get()).getResultCode(), null);
        assertEquals("50.0", ((TextView) add.findViewById(R.id.tv_other_fee)).getText().toString());
        submit(add, "300", "10", "3000");

        SaleActivity buys = AppRunner.start(SaleActivity.class, new Intent().putExtra("data", SaleBuyType.buy));
        row(list(buys), TYRE).findViewById(R.id.ll_item).performClick();
        // The order detail now in front, with its whole list laid out and read.
        String detail = shown(list(AppRunner.front(buys)));
        assertTrue(detail, detail.contains("其他费用 运费 ￥50") && !detail.contains("装卸费"));
    }

    /** A picked goods gets its last sale price, a lone point counts as 0; without a customer nothing is sent and the hint is shown. */
    @Test
    public void lastPriceIsOfferedAndOrderWithoutCustomerIsRefused() {
        // A stored sale at 450 gives the goods a last sale price for the form to offer.
        record(SaleBuyType.sale, "张三", "450", "1", "450", null, null);
        // Built without open(), so no customer is chosen.
        form = Robolectric.buildActivity(AddSaleActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddSaleActivity.class).putExtra("data", SaleBuyType.sale)).setup();
        AddSaleActivity add = form.get();
        pickGoods(add, picker -> { });
        EditText price = row(add.findViewById(R.id.rv_goods), TYRE).findViewById(R.id.et_price);
        assertTrue(AppRunner.idleUntil(() -> text(price).equals("450")));
        type(row(add.findViewById(R.id.rv_goods), TYRE).findViewById(R.id.et_count), "1");
        // 450 × 1.
        assertEquals("450.0", text(add.findViewById(R.id.tv_all_fee)));
        type(price, ".");
        // A lone "." counts as a price of 0, so the total drops to 0.0.
        assertEquals("0.0", text(add.findViewById(R.id.tv_all_fee)));
        click(add.findViewById(R.id.tv_sure));
        AppRunner.settle();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        // Only the sale recorded at the start exists on the server.
        assertTrue(!add.isFinishing() && api.getSaleList(token, SaleBuyType.sale, 1, 20, "", null).toBlocking().first().getData().getRecords().size() == 1);
    }

    /** An edit from the list keeps the order's own prices, replaces its lines and recounts its total. */
    @Test
    public void editKeepsTheOrderPricesAndReplacesItsLines() {
        // The older sale's date lets its row be found in the list.
        record(SaleBuyType.sale, "张三", "100", "2", "200", "2020-01-01", null);
        record(SaleBuyType.sale, "张三", "120", "1", "120", null, null);
        SaleActivity sales = AppRunner.start(SaleActivity.class, new Intent().putExtra("data", SaleBuyType.sale));
        click(row(list(sales), "2020-01-01").findViewById(R.id.tv_edit));
        form = Robolectric.buildActivity(AddSaleActivity.class, shadowOf(sales).getNextStartedActivity()).setup();
        AddSaleActivity add = form.get();
        // The edit form opens with the order's customer, date, count 2 and total 200.
        assertEquals("张三 2020-01-01 2 200", text(add.findViewById(R.id.tv_cus)) + " " + text(add.findViewById(R.id.tv_sale_date))
                + " " + text(add.findViewById(R.id.tv_total_count)) + " " + text(add.findViewById(R.id.tv_all_fee)));
        type(row(add.findViewById(R.id.rv_goods), TYRE).findViewById(R.id.et_count), "3");
        // The order's own price of 100 is kept: 100 × 3 = 300.0.
        assertEquals("300.0", text(add.findViewById(R.id.tv_all_fee)));
        pickGoods(add, OTHER, picker -> { });
        AppRunner.settle();
        View other = row(add.findViewById(R.id.rv_goods), OTHER);
        type(other.findViewById(R.id.et_price), "50");
        type(other.findViewById(R.id.et_count), "1");
        // With price null the lines set above are kept; only the paid amount is filled.
        submit(add, null, null, "200");

        String edited = text(row(list(AppRunner.start(SaleActivity.class, new Intent().putExtra("data", SaleBuyType.sale))), "2020-01-01"));
        // Two goods lines: 300 for the tyre plus 50 × 1 for the other, 350 in all.
        assertTrue(edited, edited.contains("共2件商品") && edited.contains("350"));
    }

    /**
     * The open form's controller, or null when none is open.
     */
    ActivityController<AddSaleActivity> form;

    @After
    public void close() {
        if (form != null) {
            // Runs the rest of the form's lifecycle, so it is ended before another form or the
            // next test.
            form.pause().stop().destroy();
        }
        form = null;
    }

    AddSaleActivity open(SaleBuyType type, String unit) {
        // Any earlier form is torn down before a new one is built.
        close();
        form = Robolectric.buildActivity(AddSaleActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddSaleActivity.class).putExtra("data", type)).setup();
        AddSaleActivity add = form.get();
        click(add.findViewById(R.id.tv_cus));
        // The customer is picked on the unit list the form started for a result.
        answer(add, units -> row(list(units), unit).findViewById(R.id.ll_item).performClick());
        assertEquals(unit, ((TextView) add.findViewById(R.id.tv_cus)).getText().toString());
        return add;
    }

    void pickGoods(AddSaleActivity add, Consumer<Activity> check) {
        pickGoods(add, TYRE, check);
    }

    void pickGoods(AddSaleActivity add, String goods, Consumer<Activity> check) {
        // The goods list's "添加商品" row opens the goods picker.
        row(add.findViewById(R.id.rv_goods), "添加商品").findViewById(R.id.ll_add).performClick();
        answer(add, picker -> {
            check.accept(picker);
            row(list(picker), goods).performClick();
            // Tapping ll_note confirms the picked goods and closes the picker.
            click(picker.findViewById(R.id.ll_note));
        });
    }

    /** Fills the tyre's line (unless price is null) and what was paid, and saves. */
    void submit(AddSaleActivity add, String price, String count, String paid) {
        if (price != null) {
            View line = row(add.findViewById(R.id.rv_goods), TYRE);
            type(line.findViewById(R.id.et_price), price);
            type(line.findViewById(R.id.et_count), count);
        }
        ((EditText) add.findViewById(R.id.tv_gathering_fee)).setText(paid);
        click(add.findViewById(R.id.tv_sure));
        assertTrue(AppRunner.idleUntil(add::isFinishing));
        // An edit, whose intent carries "saleDetail", ends with update_success; a new order ends
        // with add_success.
        assertEquals(add.getString(add.getIntent().hasExtra("saleDetail") ? R.string.update_success : R.string.add_success), ShadowToast.getTextOfLatestToast());
    }

    void order(SaleBuyType type, String unit, String price, String count, String paid) {
        AddSaleActivity add = open(type, unit);
        pickGoods(add, picker -> { });
        submit(add, price, count, paid);
    }

    String stockCount() {
        StockActivity stock = AppRunner.start(StockActivity.class);
        return ((TextView) row(list(stock), "米其林").findViewById(R.id.tv_goods_count)).getText().toString();
    }

    /** Types into a line field and leaves it, as the user does. */
    static void type(EditText field, String value) {
        field.setText(value);
        // Invoking the focus listener with hasFocus false makes the form read the typed value; a
        // field with no listener throws here.
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    /** Opens the screen `from` started for a result, lets `act` work it, and hands its result back. */
    public static void answer(Activity from, Consumer<Activity> act) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        // Also taken off the plain started queue.
        shadowOf(from).getNextStartedActivity();
        Activity child;
        try {
            // The screen's class is loaded from the intent's component and built through setup.
            child = Robolectric.buildActivity(Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class), next.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        act.accept(child);
        // The child's result code and intent are handed back to the starting screen.
        shadowOf(from).receiveResult(next.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    public static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv_list);
    }

    public static String text(View v) {
        // All texts under the view, joined with single spaces.
        return String.join(" ", AppRunner.texts(v));
    }

    /** The row of the list that shows the text, once the list shows it and has settled. */
    public static View row(RecyclerView rv, String shows) {
        View[] found = new View[1];
        BooleanSupplier hit = () -> {
            // The list is laid out again before each scan so newly bound rows are seen.
            shown(rv);
            found[0] = null;
            for (int i = 0; i < rv.getChildCount() && found[0] == null; i++) {
                // The first child whose joined text contains the wanted text wins.
                found[0] = text(rv.getChildAt(i)).contains(shows) ? rv.getChildAt(i) : null;
            }
            return found[0] != null;
        };
        // settle() sits inside the && and must return true; the second wait finds the row again as
        // it stands after settling.
        assertTrue(shows, AppRunner.idleUntil(hit) && AppRunner.settle() && AppRunner.idleUntil(hit));
        return found[0];
    }

    /** All the rows of the list, laid out on a tall screen; returns their texts. */
    public static String shown(RecyclerView rv) {
        // An exact 1080 × 6000 size tall enough for every row to be laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return text(rv);
    }

    /** What a chart was given to draw: each data set's label, then each value with its x label. */
    public static String drawn(Chart<?> c) {
        if (c.getData() == null) {
            // An empty string while the chart has no data, so a wait on it keeps polling.
            return "";
        }
        // Only bar and line charts have an x axis formatter; others leave the x label empty.
        ValueFormatter names = c instanceof BarLineChartBase ? (ValueFormatter) field(((BarLineChartBase<?>) c).getXAxis(), "mValueFormatter") : null;
        List<String> sets = new ArrayList<>();
        for (int i = 0; i < ((ChartData<?>) c.getData()).getDataSetCount(); i++) {
            Object set = ((ChartData<?>) c.getData()).getDataSetByIndex(i);
            StringBuilder b = new StringBuilder(field(set, "mLabel") + ":");
            for (Object e : (List<?>) field(set, "mValues")) {
                // Each entry is written as its formatted mX, "=", then its mY.
                b.append(' ').append(names == null ? "" : names.getFormattedValue((Float) field(e, "mX"))).append('=').append(field(e, "mY"));
            }
            sets.add(b.toString());
        }
        // Sorted so the result does not depend on the order of the data sets.
        Collections.sort(sets);
        return String.join(" | ", sets);
    }

    public static Object field(Object o, String name) {
        // Walks up the class chain because the field may be declared in a superclass.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // No class in the chain declares the field.
        throw new IllegalStateException(name);
    }
}
