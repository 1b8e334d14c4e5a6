/*
 * Drives the budget screens end to end under Robolectric. Each test records, edits, offsets or
 * refuses an entry in AddBudgetActivity, then starts a new BudgetActivity and reads its pay and
 * income tabs through tab(). Rows and totals are checked on screen and, where the screen can't
 * show it, through api with the inherited token. The "data" extra is 1 before the tests work in
 * the pay tab and 0 before the income tab. openRecordedIncome posts an entry through api so the
 * edit and delete tests start from a stored income.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.utils.CommonUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import static com.zenrevex.jixiaowei.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BudgetActivityTest extends SignedInShop {
    /**
     * Id from unit() for the unit created before each test; openRecordedIncome attaches it as the
     * customer of the posted income.
     */
    private String unitId;

    @Before
    public void setUp() {
        // Created before every test so pickers and rows can find the unit by its name.
        unitId = unit("王五车队");
    }

    /**
     * Scans the fragments the activity's fragment manager holds and returns the first
     * BudgetFragment of the given type, or null if none of that type is attached yet.
     */
    private static BudgetFragment tab(BudgetActivity budget, Budget.BudgetType type) {
        for (Fragment f : budget.getSupportFragmentManager().getFragments()) {
            // Each fragment is cast, so any other fragment type in the manager would throw
            // ClassCastException here.
            if (((BudgetFragment) f).budgetType == type) {
                return (BudgetFragment) f;
            }
        }
        return null;
    }

    /** An expense recorded from the pay tab, with the unit picked in the unit list, shows in that tab's list and total only. */
    @Test
    public void recordedExpenseShowsInThePayTab() {
        // Starts on the pay tab, so the form launched from ll_note opens as an expense, which the
        // title check below confirms.
        BudgetActivity budget = start(BudgetActivity.class, new Intent().putExtra("data", 1));
        click(budget.findViewById(R.id.ll_note));
        AddBudgetActivity add = start(AddBudgetActivity.class, started(budget));
        assertEquals("支出", add.wTitle.getTitleTextView().getText().toString());
        // Tapping the customer field leads to RelativeUnitActivity, where pick selects the unit
        // from setUp and hands it back to the form.
        click(add.tvCus);
        pick(add, RelativeUnitActivity.class, "王五车队");
        add.tvFee.setText("50");
        add.tvRemark.setText("备注");
        click(add.findViewById(R.id.tv_sure));
        // Saving completes asynchronously, so the test waits for the form to finish before reading
        // the toast.
        assertTrue(idleUntil(add::isFinishing));
        assertEquals(add.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());

        // A new activity is started so the row and totals come from a fresh load, not from the
        // first screen's state.
        BudgetActivity again = start(BudgetActivity.class, new Intent().putExtra("data", 1));
        // The row reads category, unit, amount, then the current date as CommonUtil.getDate
        // formats it, joined directly to the remark.
        assertEquals("[房租, 王五车队, ￥50, " + CommonUtil.getDate(new Date()) + "备注]",
                texts(row(tab(again, Budget.BudgetType.pay).rvList, "王五车队")).toString());
        shows(tab(again, Budget.BudgetType.pay).tvTotal, "总支出￥50");
        // Nothing was recorded as income, so that total is zero and its list shows only the empty
        // placeholder, which may arrive after the pay tab has loaded.
        shows(tab(again, Budget.BudgetType.income).tvTotal, "总收入￥0");
        assertTrue(idleUntil(() -> texts(tab(again, Budget.BudgetType.income).rvList).toString().equals("[暂无数据]")));
    }

    /** Records an income of 80 through the app's ApiService and opens it from the income tab. */
    private AddBudgetActivity openRecordedIncome() {
        Budget b = new Budget();
        // Uses the income category at index 1 of the server's list; the edit test then expects the
        // chip at that same index in mFlowLayout to be selected.
        b.setPaySource(api.getBudgetType(token, Budget.BudgetType.income).toBlocking().first().getData().get(1).getId());
        b.setCustomerId(unitId);
        b.setPrice("80");
        b.setPayType("现金");
        b.setTradeDate("2026-01-05");
        b.setRemark("押金");
        // A code of 0 is taken as success, so setup fails here rather than later in the UI if the
        // server refuses the entry.
        assertEquals(0, api.addBudget(token, Budget.BudgetType.income, b).toBlocking().first().getCode());
        BudgetActivity budget = start(BudgetActivity.class, new Intent().putExtra("data", 0));
        click(row(tab(budget, Budget.BudgetType.income).rvList, "王五车队"));
        AddBudgetActivity edit = start(AddBudgetActivity.class, started(budget));
        // The tests treat a non-null typeId as the form having loaded the entry, and wait for it
        // before the caller reads prefilled fields.
        assertTrue(idleUntil(() -> edit.typeId != null));
        return edit;
    }

    /** An entry opened from the list is prefilled, keeps customer and date, and saves the new fee. */
    @Test
    public void editedIncomeShowsTheNewAmount() {
        AddBudgetActivity edit = openRecordedIncome();
        // Fee, date and a 删除 right title show the form opened the existing entry in edit mode with
        // deletion offered.
        assertEquals("[80, 2026-01-05, 删除]", java.util.Arrays.asList(edit.tvFee.getText(), edit.tvDate.getText(),
                edit.wTitle.getRightTextView().getText()).toString());
        assertTrue(edit.mFlowLayout.getChildAt(1).isSelected());
        // Changing the customer of an existing entry is refused with a toast, so the customer
        // stays as posted.
        click(edit.tvCus);
        assertEquals(edit.getString(R.string.no_support_update), ShadowToast.getTextOfLatestToast());
        edit.tvFee.setText("120");
        // Switches the payment type to the bank option; the last check reads it back from the
        // server as 银行.
        edit.rgPayType.check(R.id.rb_honour);
        click(edit.findViewById(R.id.tv_sure));
        assertTrue(idleUntil(edit::isFinishing));
        assertEquals(edit.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());

        BudgetActivity again = start(BudgetActivity.class, new Intent().putExtra("data", 0));
        assertEquals("[押金收入, 王五车队, ￥120, 2026-01-05押金]", texts(row(tab(again, Budget.BudgetType.income).rvList, "王五车队")).toString());
        shows(tab(again, Budget.BudgetType.income).tvTotal, "总收入￥120");
        // Page 1's first row is the only income entry at this point.
        assertEquals("银行", api.getBudgetList(token, Budget.BudgetType.income, 1, 20).toBlocking().first().getData().getList().get(0).getPayType());
    }

    /** Deleting books an offsetting entry after a warning; both entries are then locked. */
    @Test
    public void deletedIncomeIsOffsetAndLocked() {
        AddBudgetActivity edit = openRecordedIncome();
        // On an existing entry the right title deletes, but only after a confirmation dialog.
        click(edit.wTitle.getRightTextView());
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(warning.getWindow().getDecorView()).contains(edit.getString(R.string.offset_income_create_tip)));
        click(warning.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming finishes the form at once, without a wait.
        assertTrue(edit.isFinishing());

        BudgetActivity again = start(BudgetActivity.class, new Intent().putExtra("data", 0));
        RecyclerView rv = tab(again, Budget.BudgetType.income).rvList;
        // Deleting books a negative entry of the same amount, and both it and the original carry
        // the 已冲账 mark.
        assertTrue(texts(row(rv, "￥-80")).contains("已冲账"));
        assertTrue(texts(row(rv, "￥80")).contains("已冲账"));
        // The two entries cancel, 80 + (-80) = 0, so the income total returns to zero.
        shows(tab(again, Budget.BudgetType.income).tvTotal, "总收入￥0");

        click(row(rv, "￥-80"));
        AddBudgetActivity locked = start(AddBudgetActivity.class, started(again));
        assertTrue(idleUntil(() -> locked.typeId != null));
        // An offset entry offers no delete action, and saving it only shows a toast and keeps the
        // form open.
        assertEquals("", locked.wTitle.getRightTextView().getText().toString());
        click(locked.findViewById(R.id.tv_sure));
        assertEquals(locked.getString(R.string.offset_no_support_update), ShadowToast.getTextOfLatestToast());
        assertFalse(locked.isFinishing());
    }

    /** The fee is required; without it the hint is shown and nothing is recorded. */
    @Test
    public void emptyFeeIsRefused() {
        // Here the "data" extra carries the budget type itself, and the "unit" extra, taken from a
        // unit search, prefills the customer.
        AddBudgetActivity add = start(AddBudgetActivity.class, new Intent().putExtra("data", Budget.BudgetType.income)
                .putExtra("unit", api.getRelativeUnitList(token, 1, 20, "", "王五").toBlocking().first().getData().getRecords().get(0)));
        assertTrue(idleUntil(() -> add.typeId != null));
        assertEquals("王五车队", add.tvCus.getText().toString());
        click(add.findViewById(R.id.tv_sure));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // settle() lets pending work run, so a late finish or request would show before the checks
        // below.
        settle();
        assertFalse(add.isFinishing());
        // The server's income total is still "0", so the refused save sent nothing.
        assertEquals("0", api.getBudgetTotal(token, Budget.BudgetType.income).toBlocking().first().getData());
    }
}
