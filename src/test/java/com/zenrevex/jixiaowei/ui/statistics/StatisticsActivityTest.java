/*
 * Checks the statistics screen's five pages (sales, purchases, stock, income and expense, monthly
 * reports) against the books set up before each test. `AppRunner.page` opens a page, the shared
 * sale-buy helpers read what charts draw and lists show, and `shows` waits for each figure,
 * because each page fills in only after its data arrives. Every expected number follows from the
 * three records and the freight fee. The worked sums are in the comments beside each check.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.OtherFee;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.function.Supplier;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.drawn;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.record;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.row;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.shown;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The books behind every figure: 5 tyres bought at 280 forty days ago (paid), 10 bought today at 300 (paid, with a 50 freight fee
 * paid to the supplier), and 4 sold today at 450 to 张三, who paid 1000.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {
    /**
     * The screen opened after the books are written, so its first load already sees all three
     * records.
     */
    StatisticsActivity stats;

    @Before
    public void setUp() throws Exception {
        AddSaleActivityTest.shop();
        // The 1400 paid covers 5 × 280, and the record is dated forty days back, before this
        // month.
        record(SaleBuyType.buy, "轮胎供应商", "280", "5", "1400", LocalDate.now().minusDays(40).toString(), null);
        OtherFee fee = new OtherFee();
        fee.setName("运费");
        fee.setCustomerName("轮胎供应商");
        fee.setAmount("50");
        fee.setRealPay("50");
        fee.setPayType("现金");
        // A null date leaves the record at today, as the class comment says. The freight fee goes
        // to the same supplier.
        record(SaleBuyType.buy, "轮胎供应商", "300", "10", "3000", null, fee);
        record(SaleBuyType.sale, "张三", "450", "4", "1000", null, null);
        stats = AppRunner.start(StatisticsActivity.class);
    }

    View page(int i) {
        return AppRunner.page(stats, i);
    }

    /**
     * Waits for the expected value, then asserts it, so a timeout fails with the last value
     * actually shown.
     */
    static void shows(Supplier<String> what, String expected) {
        AppRunner.idleUntil(() -> expected.equals(what.get()));
        assertEquals(expected, what.get());
    }

    static void draws(View chart, String expected) {
        shows(() -> drawn((Chart<?>) chart), expected);
    }

    /** Sales by brand, spec and the brand's patterns, as counts or amounts; purchases over a preset or a picked period. */
    @Test
    public void salesAndPurchasesByBrandSpecAndPattern() {
        View sale = page(0);
        // Sales count only the 4 sold. Switching to amounts gives 4 × 450 = 1800 even though 1000
        // was paid.
        draws(sale.findViewById(R.id.brandView), "总销量\n4: =4.0");
        draws(sale.findViewById(R.id.modelBarView), ": 205/55R16=4.0");
        draws(sale.findViewById(R.id.patternView), ": 浩悦=4.0");
        assertEquals("历史销售品牌", text(sale.findViewById(R.id.tv_brand)));
        click(sale.findViewById(R.id.rb_brand_amount));
        draws(sale.findViewById(R.id.brandView), "总销售额\n￥1800: =1800.0");
        draws(sale.findViewById(R.id.brandBarView), ": 米其林=1800.0");

        View buy = page(1);
        // All purchases are 5 + 10 = 15. The last-month preset drops the forty-day-old 5, which
        // leaves 10.
        draws(buy.findViewById(R.id.brandView), "总销量\n15: =15.0");
        row(buy.findViewById(R.id.rv_time), "近一月").performClick();
        draws(buy.findViewById(R.id.brandView), "总销量\n10: =10.0");
        assertEquals("近一月采购品牌", text(buy.findViewById(R.id.tv_brand)));
        click(buy.findViewById(R.id.tv_end_time));
        // Confirming the end-time picker sets a custom period. That brings all 15 back and
        // relabels the heading as that period.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        draws(buy.findViewById(R.id.modelView), "总销量\n15: =15.0");
        assertEquals("在此期间采购品牌", text(buy.findViewById(R.id.tv_brand)));
    }

    /** Stock on hand at a month's end, by brand, spec and pattern. */
    @Test
    public void stockAtTheEndOfAMonth() {
        View stock = page(2);
        // Stock now is 5 + 10 − 4 = 11. At the end of last month only the 5 bought forty days ago
        // were held.
        draws(stock.findViewById(R.id.brandView), "库存数量: 米其林=11.0");
        draws(stock.findViewById(R.id.modelView), "库存数量: 205/55R16=11.0");
        draws(stock.findViewById(R.id.patternView), ": 浩悦=11.0");
        assertEquals("总库存：11", text(stock.findViewById(R.id.tv_brand_count)));
        row(stock.findViewById(R.id.rv_time), "上月").performClick();
        draws(stock.findViewById(R.id.brandView), "库存数量: 米其林=5.0");
        shows(() -> text(stock.findViewById(R.id.tv_model_count)), "总库存：5");
    }

    /** Money in and out by goods and by counter-party, and the year's monthly curve. */
    @Test
    public void incomeAndExpenseByGoodsAndCounterParty() {
        View budget = page(3);
        // Income is the 1800 sold. Expenses split into 4400 on the tyre (1400 + 3000) and 50
        // freight, 4450 in all to the supplier.
        draws(budget.findViewById(R.id.incomeView), "总收入\n￥1800: =1800.0");
        draws(budget.findViewById(R.id.customerView), ": 张三=1800.0");
        click(budget.findViewById(R.id.rb_right));
        draws(budget.findViewById(R.id.incomeBarView), ": 米其林 205/55R16 浩悦=4400.0 运费=50.0");
        draws(budget.findViewById(R.id.customerView), ": 轮胎供应商=4450.0");
        assertEquals("历史支出分类", text(budget.findViewById(R.id.tv_brand)));
        // In this month's point of the curve, expense is 3000 + 50 = 3050, since the 1400 belongs
        // to an earlier month, and income is 1800.
        String month = " " + LocalDate.now().getMonthValue() + "月=";
        Supplier<String> curve = () -> drawn((Chart<?>) budget.findViewById(R.id.budgetView)) + " ";
        assertTrue(curve.get(), AppRunner.idleUntil(() -> curve.get().matches("支出:.*" + month + "3050.0 .*\\| 收入:.*" + month + "1800.0 .*")));
    }

    /** This month's fund flow, profit and assets; the tyres sold cost their moving average, (5 x 280 + 10 x 300) / 15. */
    @Test
    public void monthlyFundProfitAndAssets() {
        // Funds start the month at −1400. Adding 1000 received and taking away 3050 paid gives
        // −1400 + 1000 − 3050 = −3450.
        View reports = page(4);
        shows(() -> shown(reports.findViewById(R.id.rv_list)) + " " + text(reports.findViewById(R.id.tv_all)),
                "期初资金 ￥-1400 本期收入 ￥1000 本期支出 ￥3050 盘点差额 ￥0 期末资金 ￥-3450 资金合计￥-3450");
        // Cost of sales is 4 × 4400 / 15 = 1173.33. Gross profit is 1800 − 1173.33 = 626.67, and
        // net profit after the 50 freight is 576.67.
        click(reports.findViewById(R.id.rb_profit));
        shows(() -> shown(reports.findViewById(R.id.rv_list)) + " " + text(reports.findViewById(R.id.tv_all)),
                "销售收入 ￥1800 其他收入 ￥0 销售成本 ￥1173.33 其他支出 ￥50 毛利￥626.67 净利润￥576.67");
        // Stock is worth 11 × 4400 / 15 = 3226.67, and 1800 − 1000 = 800 is still owed. With −3450
        // in funds, net assets are 576.67, equal to the net profit.
        click(reports.findViewById(R.id.rb_debts));
        shows(() -> shown(reports.findViewById(R.id.rv_list)) + " " + text(reports.findViewById(R.id.tv_all)),
                "库存商品 ￥3226.67 应收款 ￥800 现金及银行存款 ￥-3450 应付款 ￥0 净资产￥576.67");
    }
}
