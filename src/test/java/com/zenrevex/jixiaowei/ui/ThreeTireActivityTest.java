/*
 * Robolectric tests for tyre claims. These cover the list screen, whose fragments each hold one
 * claim status (0 in progress, 1 complete), the add and edit form, and the search that falls back
 * to tyre-number batches. One claim is built through the form, using picks from the goods and unit
 * lists. It is then reopened and edited, and checked in the complete tab and through
 * getThreeTireList.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.TireNumber;
import com.zenrevex.jixiaowei.bean.TireNumberItem;
import com.zenrevex.jixiaowei.utils.CommonUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static com.zenrevex.jixiaowei.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ThreeTireActivityTest extends SignedInShop {

    /**
     * Returns the fragment whose status field matches, or null if there is none. Every fragment is
     * cast, so a fragment of another type would throw ClassCastException.
     */
    private static ThreeTireFragment tab(ThreeTireActivity claims, int status) {
        for (Fragment f : claims.getSupportFragmentManager().getFragments()) {
            if (((ThreeTireFragment) f).status == status) {
                return (ThreeTireFragment) f;
            }
        }
        return null;
    }

    /** A claim refunded by the supplier stays in progress; once the customer is paid too it is complete, at a loss. */
    @Test
    public void claimMovesToCompleteWhenBothSidesAreSettled() {
        // A null count adds the tire as plain goods, with no opening stock.
        goods(GoodsBean.TireType.Tire, "米其林 205/55R16 P4", null, null);
        unit("供应商甲");
        unit("客户乙");
        ThreeTireActivity claims = start(ThreeTireActivity.class);
        // The first two texts under the root view are the tab labels.
        assertEquals("[处理中, 已完成]", texts(claims.rbIncome.getRootView()).subList(0, 2).toString());
        click(claims.findViewById(R.id.ll_note));
        ThreeTireAddActivity add = start(ThreeTireAddActivity.class, started(claims));
        add.tvTireNO.setText("T001");
        click(add.findViewById(R.id.ll_goods_name));
        // The goods list shows the tire with its rating, so the row is picked by its "8PR" form.
        pick(add, GoodsListActivity.class, "米其林 205/55R16-8PR P4");
        add.tvTireDepth.setText("6");
        click(add.tvSupplier);
        pick(add, RelativeUnitActivity.class, "供应商甲");
        click(add.tvCus);
        pick(add, RelativeUnitActivity.class, "客户乙");
        // Marking the supplier as paid shows only the supplier payment fields.
        click(add.cbSupplierIsPay);
        assertEquals(View.VISIBLE, add.llPaySupplier.getVisibility());
        assertEquals(View.GONE, add.llPayCus.getVisibility());
        add.tvSupPayFee.setText("300");
        // Profit is the supplier refund minus the customer payment: 300 − 0 = 300.0.
        assertEquals("300.0", add.tvProfitFee.getText().toString());
        click(add.tvSupPayTime);
        // Confirming the date dialog without changes sets today's date.
        confirm();
        assertEquals(CommonUtil.getDate(new Date()), add.tvSupPayTime.getText().toString());
        click(add.findViewById(R.id.tv_sure));
        assertTrue(idleUntil(add::isFinishing));
        assertEquals(add.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());

        ThreeTireActivity again = start(ThreeTireActivity.class);
        // With the customer still unpaid, the claim appears in the status 0 tab.
        View claim = row(tab(again, 0).rvList, "胎号：T001");
        assertEquals("[胎号：T001, 未赔付客户,厂家已返还, 客户乙, 供应商甲, 米其林 205/55R16 P4, 6mm]", texts(claim).toString());
        click(claim);
        ThreeTireAddActivity edit = start(ThreeTireAddActivity.class, started(again));
        assertTrue(idleUntil(() -> edit.tvCus.getText().toString().equals("客户乙")));
        // The edit form reloads every field that was saved, including the supplier fee.
        assertEquals("[T001, 米其林 205/55R16 P4, 6, 供应商甲, 300]", Arrays.asList(edit.tvTireNO.getText(), edit.tvGoodsName.getText(),
                edit.tvTireDepth.getText(), edit.tvSupplier.getText(), edit.tvSupPayFee.getText()).toString());
        assertTrue(edit.cbSupplierIsPay.isChecked());
        click(edit.cbCusIsPay);
        edit.tvCusPayFee.setText("350");
        // Paying the customer 350 gives a profit of 300 − 350 = −50.0.
        assertEquals("-50.0", edit.tvProfitFee.getText().toString());
        click(edit.findViewById(R.id.tv_sure));
        assertTrue(idleUntil(edit::isFinishing));

        // Reopened with the extra "data" set to 1; the claim is then looked for in the status 1
        // fragment.
        ThreeTireActivity done = start(ThreeTireActivity.class, new Intent().putExtra("data", 1));
        ThreeTireFragment complete = tab(done, 1);
        // A negative profit is shown as a loss of 50.0; the tab total is the same because this is
        // the only claim.
        assertEquals("亏损￥50.0", texts(row(complete.rvList, "胎号：T001")).get(1));
        assertEquals("亏损￥50.0", complete.tvProfitTotal.getText().toString());
        // The in-progress tab is left with only its placeholder row.
        assertTrue(idleUntil(() -> texts(tab(done, 0).rvList).equals(Collections.singletonList("暂无数据"))));
        // The backend lists exactly one claim for this query, so the edit updated the claim
        // instead of adding a second one.
        assertEquals(1, api.getThreeTireList(token, 1, 1, 20, "").toBlocking().first().getData().getList().size());
    }

    /** Goods, depth, supplier and customer are required; nothing is saved without them. */
    @Test
    public void claimWithoutGoodsIsRefused() {
        ThreeTireAddActivity add = start(ThreeTireAddActivity.class);
        add.tvTireNO.setText("T001");
        click(add.findViewById(R.id.tv_sure));
        // Saving without goods is refused with this literal toast, and the form stays open.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // Settling first ensures that a pending finish would already have shown.
        settle();
        assertFalse(add.isFinishing());
        // No claim reached the backend.
        assertTrue(api.getThreeTireList(token, 0, 1, 20, "").toBlocking().first().getData().getList().isEmpty());
    }

    /** A search without claims falls back to the tyre-number batches, which open their detail. */
    @Test
    public void searchWithoutClaimsShowsTyreNumbers() {
        TireNumber batch = new TireNumber();
        batch.setSaveTime("2026-03-01");
        batch.setRemark("到货");
        // The batch holds a single tyre number, A001.
        batch.setTirenumItems(Collections.singletonList(new TireNumberItem("A001")));
        api.addTireNumber(token, batch).toBlocking().first();
        ThreeTireActivity claims = start(ThreeTireActivity.class);
        ThreeTireFragment doing = tab(claims, 0);
        settle();
        // The profit total is hidden in the in-progress tab.
        assertEquals(View.GONE, doing.tvProfitTotal.getVisibility());
        search(doing.etSearch, "A001");
        // A batch row shows its first number and its item count.
        View found = row(doing.rvTireNumber, "A001 等1条");
        assertEquals(View.VISIBLE, doing.rvTireNumber.getVisibility());
        click(found);
        Intent detail = started(claims);
        assertEquals(TireNumberDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The batch is passed to the detail screen as the serializable "data" extra.
        assertEquals("到货", ((TireNumber) detail.getSerializableExtra("data")).getRemark());
    }
}
