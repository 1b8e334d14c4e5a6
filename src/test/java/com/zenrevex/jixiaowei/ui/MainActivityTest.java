/*
 * Robolectric tests that drive MainActivity against a local backend: setUp signs in with a fixed
 * phone number and creates a shop named 老王轮胎 through the app's own Retrofit service. Each test
 * then starts the activity and waits until the header shows that name, so shop info has loaded
 * before any view is touched. Data is seeded either through the ApiService or by writing rows
 * straight into the server's store. Navigation is checked by clicking a view and reading the
 * intent it started from the shadow activity. The start-up advert is caught as the newest dialog
 * shown after a fresh start.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import com.zenrevex.jixiaowei.*;
import com.zenrevex.jixiaowei.bean.*;
import com.zenrevex.jixiaowei.http.api.*;
import com.zenrevex.jixiaowei.ui.consumables.BuyConsumablesListActivity;
import com.zenrevex.jixiaowei.ui.fast_note.FastNoteActivity;
import com.zenrevex.jixiaowei.ui.sale_buy.*;
import com.zenrevex.jixiaowei.ui.sale_tire.SaleTireMainActivity;
import com.zenrevex.jixiaowei.ui.tire_motorcade.MotorcadeListActivity;
import com.zenrevex.jixiaowei.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.time.*;
import java.util.Collections;

import backend.*;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The main shell: home dashboard and shortcuts, article preview, start-up advert, quick-add menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainActivityTest {
    /**
     * The app's shared Retrofit service. Tests call it with the token from setUp to seed data and
     * to read back what the screens saved.
     */
    private final ApiService api = ApiRetrofit.getInstance().getApiService();
    private Server server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.server();
        token = AppRunner.login("13900000101");
        ShopInfo shop = new ShopInfo();
        shop.setName("老王轮胎");
        // main() waits for this exact name in tv_name, so the shop must exist before any test
        // starts the activity.
        api.createShop(token, shop).toBlocking().first();
    }

    /**
     * Clicks and returns the next intent the activity started, which Robolectric removes from its
     * queue. It is null when nothing was started, so cls() on the result would then throw.
     */
    private static Intent open(Activity a, View v) {
        click(v);
        return shadowOf(a).getNextStartedActivity();
    }

    private static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    /**
     * Waiting for the shop name ensures the first asynchronous load has finished before callers
     * look up views or read children.
     */
    private MainActivity main() {
        MainActivity main = AppRunner.start(MainActivity.class);
        assertTrue(AppRunner.idleUntil(() -> "老王轮胎".equals(text(main, R.id.tv_name))));
        return main;
    }

    /**
     * Writes a row into the backend store directly, bypassing the API. The write holds the
     * server's monitor, as every direct store write in these tests does.
     */
    private void insert(String table, Object... kv) {
        synchronized (server) {
            server.store.insert(table, ShopRoutes.obj(kv));
        }
    }

    @Test
    public void homeShowsTodaysSalesAndTheStockByBrand() {
        GoodsBean tire = new GoodsBean();
        tire.setType(GoodsBean.TireType.Tire);
        tire.setName("朝阳 205/55R16 RP18");
        tire.setPrice("100");
        tire.setCount("10");
        // Stocks one tire, 10 units at 100. Its id is read back below from the first page of the
        // initial inventory list, where it is the only record.
        api.addInitInventory(token, tire).toBlocking().first();
        Goods line = new Goods();
        line.setGoodsId(api.getInitInventoryList(token, 1, 20).toBlocking().first().getData().getRecords().get(0).getId());
        // Sells 2 of that tire at 150 each, dated today, so today's sales come to 2 × 150 = 300.
        line.setPrice("150");
        line.setCount("2");
        Sale sale = new Sale();
        sale.setCustomerId("thisislingsankehu");
        sale.setTradeDate(LocalDate.now().toString());
        sale.setGoodsDetails(Collections.singletonList(line));
        // Code 0 is the success code. The assertion stops the test here if the backend rejected
        // the sale.
        assertEquals(0, api.addSale(token, SaleBuyType.sale, sale).toBlocking().first().getCode());

        MainActivity main = main();
        BarChartView brands = main.findViewById(R.id.brandView);
        LineChartView budget = main.findViewById(R.id.budgetView);
        // The figures and both charts load asynchronously. The wait lasts until the total reads
        // 300 and both charts have data, so the data set counts below are read from loaded charts.
        assertTrue(AppRunner.idleUntil(() -> "300".equals(text(main, R.id.tv_today_money)) && brands.getData() != null && budget.getData() != null));
        assertEquals(3, brands.getData().getDataSetCount());
        assertEquals(2, budget.getData().getDataSetCount());
    }

    @Test
    public void homeShortcutsOpenTheirScreens() {
        MainActivity main = main();
        RecyclerView grid = main.findViewById(R.id.rv_top);
        // One entry per grid child in on-screen order. SaleActivity and BudgetActivity each appear
        // twice, because two shortcuts lead to each.
        Class<?>[] screens = {SaleActivity.class, SaleActivity.class, BudgetActivity.class, BudgetActivity.class, TireRepairActivity.class,
                ThreeTireActivity.class, TireNumberActivity.class, MotorcadeListActivity.class, FastNoteActivity.class,
                SaleTireMainActivity.class, BuyConsumablesListActivity.class};
        assertEquals(screens.length, grid.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), cls(open(main, grid.getChildAt(i))));
        }
        // tv_left must open its screen with the position extra set to 1. The default of 0 would
        // make a missing extra fail the check.
        assertEquals(1, open(main, main.findViewById(R.id.tv_left)).getIntExtra("position", 0));
        Intent today = open(main, main.findViewById(R.id.ll_today_sale));
        assertEquals(SaleBuyType.sale, today.getSerializableExtra("data"));
        // todayKey is passed as the string "1", not an int, so it is read with getStringExtra.
        assertEquals("1", today.getStringExtra("todayKey"));

        click(main.findViewById(R.id.tv_mine));
        // Clicking tv_mine switches the ViewPager to page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        main.onBackPressed();
        // The first back press only shows the exit hint toast and keeps the activity. Only a
        // second press finishes it.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void latestArticlesArePreviewed() {
        // The first start happens with no information rows, so the preview container stays hidden.
        assertEquals(View.GONE, main().findViewById(R.id.notice_view).getVisibility());
        for (int i = 1; i <= 4; i++) {
            // Four articles are inserted after that first start. A second activity is then started
            // so the preview reloads with them.
            insert("information", "title", "轮胎保养" + i, "headline", "行业", "type", "0", "picture", "");
        }
        MainActivity main = main();
        RecyclerView rv = main.findViewById(R.id.rv_notice);
        assertTrue(AppRunner.idleUntil(() -> main.findViewById(R.id.notice_view).getVisibility() == View.VISIBLE && rv.getChildCount() == 4));
        // Child 1 shows 轮胎保养4 and child 3 shows 轮胎保养2, so the rows after child 0 run newest first.
        assertEquals("轮胎保养4", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("【行业】", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_type)).getText().toString());
        // Child 0 is a group whose first child opens the full notice list instead of a single
        // article.
        assertEquals(NoticeListActivity.class.getName(), cls(open(main, ((ViewGroup) rv.getChildAt(0)).getChildAt(0))));
        Intent article = open(main, rv.getChildAt(3));
        assertEquals(InformationDetailActivity.class.getName(), cls(article));
        assertEquals("轮胎保养2", ((Notice) article.getSerializableExtra("data")).getTitle());
    }

    private Intent tapAdvert() {
        // The previous dialog is kept so the wait below can tell the new advert dialog apart from
        // one left over from an earlier start.
        Dialog before = ShadowDialog.getLatestDialog();
        AppRunner.start(MainActivity.class);
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != before));
        Dialog ad = ShadowDialog.getLatestDialog();
        // Advancing the main looper by 1.1 s lets the close countdown tick once. The label may
        // read 4 s or 5 s depending on when the timer started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(((TextView) ad.findViewById(R.id.tv_close)).getText().toString().matches("关闭\\([45]s\\)"));
        ad.findViewById(R.id.iv_ads).performClick();
        assertFalse(ad.isShowing());
        // The started activity is read from the application's shadow, not an activity's, and must
        // come out after the image click has dismissed the dialog.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void advertOpensTheAdvertisedPageOrLink() {
        // An advert of type 0 with pageid 14 opens RechargeActivity.
        insert("ad", "picture", "http://127.0.0.1/ad.png", "type", 0, "pageid", "14");
        assertEquals(RechargeActivity.class.getName(), cls(tapAdvert()));
        // A second, type 1 advert carries a url. The test expects the next start to show this
        // newer advert and pass the url along as an extra.
        insert("ad", "picture", "http://127.0.0.1/ad.png", "type", 1, "url", "http://127.0.0.1/promo");
        assertEquals("http://127.0.0.1/promo", tapAdvert().getStringExtra("url"));
    }

    @Test
    public void quickAddMenuOpensEachForm() {
        MainActivity main = main();
        // MainAddActivity is built from the intent that the iv_add click started.
        MainAddActivity add = AppRunner.start(MainAddActivity.class, open(main, main.findViewById(R.id.iv_add)));
        int[] buttons = {R.id.tv_tire_repair, R.id.tv_income, R.id.tv_cost, R.id.tv_sale, R.id.tv_purchase, R.id.tv_three_tire, R.id.tv_tire_number};
        Class<?>[] screens = {AddTireRepairActivity.class, AddBudgetActivity.class, AddBudgetActivity.class, AddSaleActivity.class,
                AddSaleActivity.class, ThreeTireAddActivity.class, TireNumberAddActivity.class};
        // Null marks the forms that are expected to open without a data extra. The arrays are
        // parallel, indexed by button.
        Object[] types = {null, Budget.BudgetType.income, Budget.BudgetType.pay, SaleBuyType.sale, SaleBuyType.buy, null, null};
        for (int i = 0; i < buttons.length; i++) {
            Intent next = open(add, add.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), cls(next));
            assertEquals(types[i], next.getSerializableExtra("data"));
        }
        // The cancel icon only has to finish the menu. No further navigation is checked.
        click(add.findViewById(R.id.iv_cancel));
        assertTrue(add.isFinishing());
    }
}
