/*
 * Robolectric tests for the stock screen on a shop seeded with opening stock: 10 oil at 30 and 4
 * tires at 500. The first test checks the totals, the rows and the type filter. The second books a
 * stock count and then follows the oil row into its goods detail.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.TextView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.utils.CommonUtil;

import org.junit.Before;
import org.junit.Test;

import java.util.Date;

import static com.zenrevex.jixiaowei.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StockActivityTest extends SignedInShop {

    @Before
    public void setUp() {
        // These seeds produce the totals checked below: 10 + 4 = 14 items, and 10 × 30 + 4 × 500 =
        // 300 + 2000 = 2300.
        goods(GoodsBean.TireType.Other, "机油", "10", "30");
        goods(GoodsBean.TireType.Tire, "米其林 205/55R16 P4", "4", "500");
    }

    /** Totals and rows of the stock on hand; the type filter keeps tires only. */
    @Test
    public void stockShowsTotalsAndFiltersByType() {
        StockActivity stock = start(StockActivity.class);
        shows(stock.tvLeft, "商品总数：14");
        shows(stock.tvRight, "总金额￥2300");
        assertEquals("[机油, ￥300.0, 博世 4L, ￥30.00, 10]", texts(row(stock.rvList, "机油")).toString());
        assertEquals("[米其林, ￥2000.0, 205/55R16-8PR P4, ￥500.00, 4]", texts(row(stock.rvList, "米其林")).toString());
        // Lets the first load finish before the spinner changes, so the filtered result is not
        // overwritten by it.
        settle();
        stock.goodsTypeSpinner.setSelection(1);
        assertTrue(idleUntil(() -> texts(stock.rvList).contains("米其林") && !texts(stock.rvList).contains("机油")));
    }

    /** A stock count is booked, moves the totals and shows in the goods' movements. */
    @Test
    public void stockCountIsBookedAndShownInTheDetail() {
        StockActivity stock = start(StockActivity.class);
        // The plus button stays hidden until count mode is switched on.
        assertEquals(View.INVISIBLE, row(stock.rvList, "机油").findViewById(R.id.iv_add).getVisibility());
        click(stock.tvCheck);
        assertEquals(stock.getString(R.string.sure), stock.tvCheck.getText().toString());
        // Two taps on plus take the oil from 10 to 12, and one tap on minus takes the tires from 4
        // to 3. The new totals are 12 + 3 = 15 and 12 × 30 + 3 × 500 = 360 + 1500 = 1860.
        click(row(stock.rvList, "机油").findViewById(R.id.iv_add));
        click(row(stock.rvList, "机油").findViewById(R.id.iv_add));
        click(row(stock.rvList, "米其林").findViewById(R.id.iv_minus));
        assertEquals("12", ((TextView) row(stock.rvList, "机油").findViewById(R.id.tv_goods_count)).getText().toString());
        click(stock.tvCheck);
        shows(stock.tvLeft, "商品总数：15");
        shows(stock.tvRight, "总金额￥1860");
        assertEquals(stock.getString(R.string.check), stock.tvCheck.getText().toString());

        click(row(stock.rvList, "机油"));
        // The detail screen opens from the intent that the row tap started.
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, started(stock));
        shows(detail.tvRight, "库存：12");
        assertEquals("机油", detail.tvTitleName.getText().toString());
        assertEquals("销售额￥0 销量0", detail.tvLeft.getText().toString());
        assertTrue(idleUntil(() -> texts(detail.rvList).size() > 2));
        // The movements list the opening entry of 10 at 30 and then the count entry of 2, which is
        // the difference 12 − 10 booked at the same price.
        assertEquals("[" + CommonUtil.getDate(new Date()) + ", 名称, 期初入库, 期初, ￥30, 10, 库存盘点, 盘点, ￥30, 2]", texts(detail.rvList).toString());
    }
}
