/*
 * Tests relative units: the list with its receivable and payable totals, the add/edit form, a
 * contact pick, selection mode and the per-unit statement. The class inherits api, token and
 * helpers from SignedInShop. save() fills the unit form and waits for it to close, and stored()
 * reads a unit back through the API by partial name. Contacts serves one fixed contact for the
 * address book pick, and page() finds a statement tab's fragment by type.
 */
package com.zenrevex.jixiaowei.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.bean.Goods;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.Sale;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.ui.sale_buy.SaleDetailActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Date;
import java.util.TreeSet;
import java.util.stream.Collectors;

import static com.zenrevex.jixiaowei.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RelativeUnitActivityTest extends SignedInShop {

    /** Fills in and saves the unit form. */
    private static AddRelativeUnitActivity save(AddRelativeUnitActivity form, String name, int type, String balance) {
        form.tvUnit.setText(name);
        // The type is a spinner position: 0 gives a receivable balance and 1 a payable one, as
        // addedUnitsShowTheirBalances shows.
        form.spinnerAccountType.setSelection(type);
        form.tvBalance.setText(balance);
        click(form.findViewById(R.id.tv_sure));
        // The latest toast serves as the failure message, so a rejected save reports the app's own
        // error.
        assertTrue(ShadowToast.getTextOfLatestToast(), idleUntil(form::isFinishing));
        return form;
    }

    /** The names the list shows (Robolectric's spinner reports the first selection twice, so page 1 may come twice). */
    private static String names(RelativeUnitActivity list) {
        // Names go through a TreeSet, which removes duplicates and sorts them, so a page loaded
        // twice still compares equal.
        return new TreeSet<>(list.mAdapter.getData().stream().map(RelativeUnit::getName).collect(Collectors.toList())).toString();
    }

    private RelativeUnit stored(String name) {
        // The last argument is a name filter. A partial name such as "李四" finds 李四轮胎, and the
        // first record is taken.
        return api.getRelativeUnitList(token, 1, 20, "", name).toBlocking().first().getData().getRecords().get(0);
    }

    /** Units added from the list show who owes whom, filter and search, and lead to the matching entry form. */
    @Test
    public void addedUnitsShowTheirBalances() {
        RelativeUnitActivity list = start(RelativeUnitActivity.class);
        View walkIn = row(list.rvList, "零散客户");
        // The walk-in customer is listed from the start and carries no debt, so it has no collect
        // or pay action.
        assertEquals("[零散客户, 零散客户不记欠款, 编辑, 删除]", texts(walkIn).toString());
        click(list.findViewById(R.id.ll_note));
        AddRelativeUnitActivity form = start(AddRelativeUnitActivity.class, started(list));
        form.tvPhone.setText("13900000777");
        // Type 1 with balance 300 is owed to the unit (应付). The type 0 unit below with 200 owes
        // the shop (应收).
        save(form, "李四轮胎", 1, "300");
        assertEquals(list.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());
        save(start(AddRelativeUnitActivity.class), "张三车队", 0, "200");

        RelativeUnitActivity again = start(RelativeUnitActivity.class);
        shows(again.tvLeft, "应收￥200.0");
        // The receivable total is shown as 200.0 while the payable total is shown as 300, matching
        // the assertions as written.
        shows(again.tvRight, "应付￥300");
        assertEquals("[李四轮胎, 应付￥300.0, 去付款, 编辑, 删除]", texts(row(again.rvList, "李四轮胎")).toString());
        assertEquals("[张三车队, 应收￥200.0, 去收款, 编辑, 删除]", texts(row(again.rvList, "张三车队")).toString());
        click(row(again.rvList, "李四轮胎").findViewById(R.id.tv_budget));
        Intent pay = started(again);
        // A payable unit's action opens a pay budget entry and passes the unit along.
        assertEquals(Budget.BudgetType.pay, pay.getSerializableExtra("data"));
        assertEquals("李四轮胎", ((RelativeUnit) pay.getSerializableExtra("unit")).getName());

        // Position 1 opens on the receivables filter, so only 张三车队 is listed.
        RelativeUnitActivity owingMe = start(RelativeUnitActivity.class, new Intent().putExtra("position", 1));
        idleUntil(() -> names(owingMe).equals("[张三车队]"));
        assertEquals("[张三车队]", names(owingMe));
        // A search narrows the list by name.
        search(again.etSearch, "李四");
        idleUntil(() -> names(again).equals("[李四轮胎]"));
        assertEquals("[李四轮胎]", names(again));
    }

    /** An edit keeps the balance as entered; a delete removes the unit; a row in selection mode is returned. */
    @Test
    public void unitIsEditedPickedAndDeleted() {
        save(start(AddRelativeUnitActivity.class), "李四轮胎", 1, "300");
        RelativeUnitActivity list = start(RelativeUnitActivity.class);
        click(row(list.rvList, "李四轮胎").findViewById(R.id.tv_edit));
        AddRelativeUnitActivity edit = start(AddRelativeUnitActivity.class, started(list));
        assertEquals("300", edit.tvBalance.getText().toString());
        // The edit form comes prefilled with the stored balance and spinner position.
        assertEquals(1, edit.spinnerAccountType.getSelectedItemPosition());
        edit.tvRemark.setText("老客户");
        click(edit.findViewById(R.id.tv_sure));
        assertTrue(idleUntil(edit::isFinishing));
        assertEquals(edit.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The saved balance stays the "300" that was entered.
        assertEquals("300", stored("李四").getMoney());
        assertEquals("老客户", stored("李四").getRemark());

        // A data extra of 110 opens the list in selection mode, where tapping a row returns that
        // unit as the result instead of opening it.
        RelativeUnitActivity picker = start(RelativeUnitActivity.class, new Intent().putExtra("data", 110));
        // The row is found by its remark, which the edit set.
        click(row(picker.rvList, "老客户").findViewById(R.id.ll_item));
        assertEquals("李四轮胎", ((RelativeUnit) shadowOf(picker).getResultIntent().getSerializableExtra("data")).getName());

        RelativeUnitActivity browse = start(RelativeUnitActivity.class);
        click(row(browse.rvList, "老客户").findViewById(R.id.ll_item));
        // In browse mode a row tap opens the unit's detail with its id.
        assertEquals(stored("李四").getId(), started(browse).getStringExtra("data"));
        View gone = row(browse.rvList, "老客户");
        // The unit is captured before deletion so the wait can check that it has left the adapter.
        RelativeUnit deleted = browse.mAdapter.getItem(browse.rvList.getChildAdapterPosition(gone));
        click(gone.findViewById(R.id.tv_del));
        assertTrue(idleUntil(() -> !browse.mAdapter.getData().contains(deleted)));
        assertEquals(1, api.getRelativeUnitList(token, 1, 20, "", "").toBlocking().first().getData().getRecords().size());
    }

    /** The address book stand-in: one contact with one number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Phone queries get a single number column. Every other query gets name and _ID,
            // whatever the projection asks for.
            boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
            MatrixCursor c = new MatrixCursor(phones ? new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}
                    : new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID});
            // The number contains spaces. The form is expected to strip them, so "139 0000 0888"
            // becomes 13900000888.
            c.addRow(phones ? new Object[]{"139 0000 0888"} : new Object[]{"王师傅", "7"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** The name is required; a contact picked from the address book fills name and phone; a refused permission or a cancelled pick changes nothing. */
    @Test
    public void unitFormNeedsANameAndTakesAContact() {
        AddRelativeUnitActivity form = start(AddRelativeUnitActivity.class);
        click(form.findViewById(R.id.tv_sure));
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.iv_contacts));
        // The permission result is delivered by hand with request code 1003 and a denial, which
        // must produce the contacts_fail toast.
        form.onRequestPermissionsResult(1003, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(form.getString(R.string.contacts_fail), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // With the permission granted and Contacts registered under the contacts authority, the
        // form's queries reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        click(form.findViewById(R.id.iv_contacts));
        // Cancelling the pick with no data leaves the name empty.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("", form.tvUnit.getText().toString());
        click(form.findViewById(R.id.iv_contacts));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The returned uri ends in 7, the _ID that Contacts reports for its one contact.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("[王师傅, 13900000888]", java.util.Arrays.asList(form.tvUnit.getText(), form.tvPhone.getText()).toString());
        // An empty balance is accepted, and the picked phone is what gets stored.
        save(form, "王师傅", 0, "");
        assertEquals("13900000888", stored("王师傅").getMobile());
    }

    /**
     * Returns the first fragment of the given type, or null when none is attached.
     */
    private static <T extends Fragment> T page(RelativeUnitDetailActivity detail, Class<T> type) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The statement lists the unit's orders and payments with their sums, narrows by date and shares up to WeChat. */
    @Test
    public void statementShowsOrdersAndPayments() {
        save(start(AddRelativeUnitActivity.class), "张三车队", 0, "200");
        // Seeds an opening receivable of 200, a sale of 2 × 80 = 160 of which 100 is paid, and a
        // payment of 50 received.
        String id = stored("张三").getId();
        Goods line = new Goods();
        line.setGoodsId(goods(GoodsBean.TireType.Other, "机油", null, null).getId());
        line.setPrice("80");
        line.setCount("2");
        Sale sale = new Sale();
        sale.setCustomerId(id);
        sale.setGoodsDetails(Collections.singletonList(line));
        sale.setRealPay("100");
        sale.setTradeDate("2026-01-05");
        assertEquals(0, api.addSale(token, SaleBuyType.sale, sale).toBlocking().first().getCode());
        Budget income = new Budget();
        income.setCustomerId(id);
        income.setPrice("50");
        income.setPayType("现金");
        income.setRemark("定金");
        income.setPaySource(api.getBudgetType(token, Budget.BudgetType.income).toBlocking().first().getData().get(0).getId());
        assertEquals(0, api.addBudget(token, Budget.BudgetType.income, income).toBlocking().first().getCode());

        RelativeUnitDetailActivity detail = start(RelativeUnitDetailActivity.class, new Intent().putExtra("data", id));
        shows(detail.tvTitleName, "张三车队");
        assertEquals("交易1笔", detail.tvRight.getText().toString());
        // The total is 200 + (160 − 100) − 50 = 210, while the opening balance alone stays 200.
        assertEquals("共应收￥210.0", detail.tvLeft.getText().toString());
        assertEquals("期初应收￥200.0", detail.tvBottom.getText().toString());

        RelativeUnitOrderFragment orders = page(detail, RelativeUnitOrderFragment.class);
        // The orders tab sums sales to 160 with no purchases.
        shows(orders.tvBudget, "销售￥160 采购￥0");
        View order = row(orders.rvList, "机油");
        assertEquals("[销售, 机油, 160, 共1件商品, 毛利￥160, 2026-01-05, 编辑, 删除]", texts(order).toString());
        click(order.findViewById(R.id.ll_item));
        assertEquals(SaleDetailActivity.class.getName(), started(detail).getComponent().getClassName());

        click(detail.findViewById(R.id.rb_budget));
        assertEquals(1, detail.viewPager.getCurrentItem());
        RelativeUnitBudgetFragment payments = page(detail, RelativeUnitBudgetFragment.class);
        shows(payments.tvBudget, "收入￥50 支出￥0");
        String today = CommonUtil.getDate(new Date());
        // The payment row shows the first income source's name and today's date joined to the
        // remark.
        assertEquals("[收入, 维修收入, ￥50, " + today + "定金]", texts(row(payments.rvList, "￥50")).toString());

        click(orders.tvStartTime);
        // Confirming the date picker sets the start date to today. The test expects the sale's
        // fixed trade date to fall outside that range, so the sales total drops to 0.
        confirm();
        shows(orders.tvBudget, "销售￥0 采购￥0");
        assertEquals(today, orders.tvStartTime.getText().toString());

        click(detail.findViewById(R.id.tv_share_bill));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
