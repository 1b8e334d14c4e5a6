/*
 * Robolectric tests of the sale and purchase order list screen, run on orders recorded through the
 * AddSaleActivityTest helpers after setUp has signed in a shop. The start helper opens
 * SaleActivity with the order type under "data" and an optional "todayKey". The tests then poll
 * with AppRunner.idleUntil because rows and header totals arrive asynchronously. The first test
 * checks the header totals, paging, search and the today filter. The second checks that deleting a
 * purchase leaves a marked offsetting pair that refuses editing and deleting.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.SaleBuyType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.TYRE;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.api;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.field;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.list;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.record;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.row;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.shown;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.text;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaleActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each test starts with a signed-in shop; every record call
        // below depends on it.
        AddSaleActivityTest.shop();
    }

    /**
     * A null todayKey opens the full list; the today test passes "1" to narrow it to today's
     * orders.
     */
    static SaleActivity start(SaleBuyType type, String todayKey) {
        return AppRunner.start(SaleActivity.class, new Intent().putExtra("data", type).putExtra("todayKey", todayKey));
    }

    /** Totals over all the orders, pages of 20 loaded on scrolling, a search, and the today filter. */
    @Test
    public void listsOrdersWithTotalsPagesSearchAndToday() {
        // This order has a null date and is the one the today filter keeps at the end (900).
        record(SaleBuyType.sale, "张三", "450", "2", "900", null, null);
        // Dated yesterday, so it counts in the full totals but drops out under the today filter.
        record(SaleBuyType.sale, "零散客户", "500", "1", "500", LocalDate.now().minusDays(1).toString(), null);
        // Nineteen more make 21 orders, one more than a page of 20, so the adapter holds 21 rows
        // only after a second page has loaded.
        for (int i = 0; i < 19; i++) {
            record(SaleBuyType.sale, "张三", "100", "1", "100", "2020-01-01", null);
        }
        SaleActivity sales = start(SaleBuyType.sale, null);
        RecyclerView rv = list(sales);
        // Waits until both pages are in and the adapter's mLoadMoreEnd flag says nothing further
        // can load.
        assertTrue(AppRunner.idleUntil(() -> shown(rv) != null && rv.getAdapter().getItemCount() == 21 && (Boolean) field(rv.getAdapter(), "mLoadMoreEnd")));
        // Worked total: 900 + 500 + 19 × 100 = 3300. The margin shows the same figure here.
        assertTrue(AppRunner.idleUntil(() -> "共21单 总金额￥3300 毛利￥3300".equals(text(sales.findViewById(R.id.tv_left)) + " "
                + text(sales.findViewById(R.id.tv_right)) + " " + text(sales.findViewById(R.id.tv_bottom)))));

        // The search narrows the rows to the single matching order, but the header still reads 21
        // orders, so the header totals ignore the search.
        AppRunner.search(sales.findViewById(R.id.et_search), "零散");
        assertTrue(AppRunner.idleUntil(() -> rv.getAdapter().getItemCount() == 1 && shown(rv).contains("500")));
        assertEquals("共21单", text(sales.findViewById(R.id.tv_left)));

        // A separate screen with the today filter; only the null-dated 900 order remains.
        SaleActivity today = start(SaleBuyType.sale, "1");
        assertTrue(AppRunner.idleUntil(() -> "共1单 总金额￥900".equals(text(today.findViewById(R.id.tv_left)) + " " + text(today.findViewById(R.id.tv_right)))));
        assertTrue(AppRunner.idleUntil(() -> list(today).getAdapter().getItemCount() == 1 && shown(list(today)).contains("900")));
    }

    /** Deleting makes an offsetting order; both are marked, leave the totals and the stock, and can be neither edited nor deleted. */
    @Test
    public void deleteOffsetsTheOrderWhichThenCannotBeChanged() {
        // One purchase of 10 tyres at 300 each, which puts 10 into stock.
        record(SaleBuyType.buy, "轮胎供应商", "300", "10", "3000", null, null);
        SaleActivity buys = start(SaleBuyType.buy, null);
        assertEquals("胎号录入", text(buys.findViewById(R.id.tv_tire_number)));
        click(row(list(buys), TYRE).findViewById(R.id.tv_del));
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && text(d.getWindow().getDecorView()).contains(buys.getString(R.string.offset_purchase_create_tip)))));
        // Splitting on the marker gives three pieces, so the marker shows twice: once on the
        // original row and once on the offsetting row.
        assertTrue(AppRunner.idleUntil(() -> shown(list(buys)).split("已冲账").length == 3));
        // The offsetting pair cancels out, so the header count drops to 0.
        assertTrue(AppRunner.idleUntil(() -> "共0单".equals(text(buys.findViewById(R.id.tv_left)))));
        // The stock count of the tyre is back to 0 after the 10 bought were taken out again.
        assertEquals(0, api.getGoodsList(token, 1, 20, TYRE, "").toBlocking().first().getData().getRecords().get(0).getCount());

        // On a marked row, edit and delete only toast, and the final assertion shows neither one
        // opened another screen.
        View offset = row(list(buys), "已冲账");
        click(offset.findViewById(R.id.tv_edit));
        assertEquals(buys.getString(R.string.offset_no_support_update), ShadowToast.getTextOfLatestToast());
        click(offset.findViewById(R.id.tv_del));
        assertEquals(buys.getString(R.string.offset_no_support_delete), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(buys).getNextStartedActivity());
    }
}
