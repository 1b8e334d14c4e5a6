/*
 * Drives the tire-number screens end to end against the server reached through the inherited api
 * and token. The tests cover typing a batch, then listing, searching, opening, editing,
 * bulk-deleting, scanning, showing, printing and sharing it. Batches are either posted directly
 * with batch or entered through TireNumberAddActivity. stored reads the server's first page back,
 * so each test checks what the screens actually saved. Each screen is started from the intent the
 * previous activity launched, so the list-to-form and list-to-detail hand-offs are exercised as
 * the app builds them.
 */
package com.zenrevex.jixiaowei.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gprinter.command.GpCom;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.TireNumber;
import com.zenrevex.jixiaowei.bean.TireNumberItem;
import com.zenrevex.jixiaowei.utils.CommonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static com.zenrevex.jixiaowei.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TireNumberActivityTest extends SignedInShop {

    /**
     * Posts a batch straight to the server, bypassing the form, and turns each number into one
     * TireNumberItem. The fixed save time is what the detail test later expects in tvTime. A
     * non-zero response code fails the calling test at once.
     */
    private void batch(String remark, String... numbers) {
        TireNumber t = new TireNumber();
        t.setSaveTime("2026-03-01");
        t.setRemark(remark);
        t.setTirenumItems(Arrays.stream(numbers).map(TireNumberItem::new).collect(Collectors.toList()));
        assertEquals(0, api.addTireNumber(token, t).toBlocking().first().getCode());
    }

    /**
     * Reads up to 20 batches from page 1 with an empty search term, which covers every batch these
     * tests create.
     */
    private List<TireNumber> stored() {
        return api.getTireNumberList(token, 1, 20, "").toBlocking().first().getData().getRecords();
    }

    /**
     * Returns the number field of the form row at an adapter position. The RecyclerView only has a
     * holder once the row is laid out, so the wait comes first, and a row that never appears fails
     * the assertion here.
     */
    private static EditText number(TireNumberAddActivity add, int position) {
        assertTrue(idleUntil(() -> add.rvNumber.findViewHolderForAdapterPosition(position) != null));
        return add.rvNumber.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_number);
    }

    /** A batch typed in the form is listed, found by any of its numbers and opened. */
    @Test
    public void typedBatchIsListedSearchedAndOpened() {
        TireNumberActivity list = start(TireNumberActivity.class);
        click(list.tvAdd);
        TireNumberAddActivity add = start(TireNumberAddActivity.class, started(list));
        // A new form is pre-filled with today's date in the app's own format.
        assertEquals(CommonUtil.getDate(new Date()), add.tvTime.getText().toString());
        // Six children must be laid out before the sixth one's add control can be clicked; after
        // the click the adapter holds six entries.
        assertTrue(idleUntil(() -> add.rvNumber.getChildCount() == 6));
        click(add.rvNumber.getChildAt(5).findViewById(R.id.ll_add));
        assertEquals(6, add.mAdapter.getData().size());
        number(add, 0).setText("A001");
        number(add, 2).setText("A002");
        // Deleting the row at position 1 shifts A002 from position 2 to 1, leaving five entries.
        click(add.rvNumber.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_del));
        assertEquals(5, add.mAdapter.getData().size());
        add.tvRemark.setText("到货");
        click(add.tvSure);
        assertTrue(idleUntil(add::isFinishing));

        // A fresh list activity loads from the server, so it shows what the form saved. Its title
        // counts 2 numbers, so the three blank rows were not stored.
        TireNumberActivity again = start(TireNumberActivity.class);
        View item = row(again.rvList, "A001 等2条");
        assertEquals("[A001 等2条, " + CommonUtil.getDate(new Date()) + ", 到货]", texts(item).toString());
        // A second batch without A002 gives the search something to exclude.
        batch("其他", "B777");
        settle();
        again.etSearch.setText("A002");
        // Searching for the second number still finds the batch, so any of its numbers matches.
        // The result shows the row's title, date and remark followed by its numbers, and the other
        // batch is gone.
        assertTrue(idleUntil(() -> texts(again.rvList).equals(Arrays.asList("A001 等2条", CommonUtil.getDate(new Date()), "到货", "A001", "A002"))));
        click(row(again.rvList, "A001 等2条"));
        // The row click hands the whole batch to the next screen as a Serializable under data.
        TireNumber opened = (TireNumber) started(again).getSerializableExtra("data");
        assertEquals("到货", opened.getRemark());
    }

    /** An edit needs at least one number and saves the changed numbers. */
    @Test
    public void editedBatchNeedsANumber() {
        batch("到货", "A001");
        TireNumberActivity list = start(TireNumberActivity.class);
        // Looked up only to make sure the list has loaded before manage mode is switched on.
        row(list.rvList, "A001 等1条");
        // tvRight switches the list into manage mode, where each row's edit control can be used.
        click(list.tvRight);
        click(row(list.rvList, "A001 等1条").findViewById(R.id.tv_edit));
        TireNumberAddActivity edit = start(TireNumberAddActivity.class, started(list));
        assertEquals(edit.getString(R.string.tire_number_edit), edit.wTitle.getTitleTextView().getText().toString());
        // Clearing the only number must block saving: a toast asks for a number and the screen
        // stays open.
        number(edit, 0).setText("");
        click(edit.tvSure);
        assertEquals(edit.getString(R.string.tire_search_no_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        number(edit, 0).setText("C009");
        click(edit.tvSure);
        assertTrue(idleUntil(edit::isFinishing));
        // Saving an edit replaces the stored numbers and leaves one batch instead of adding a
        // second.
        assertEquals("C009", stored().get(0).getTirenumItems().get(0).getNumber());
        assertEquals(1, stored().size());
    }

    /** Bulk delete asks for a selection, a reload drops the ticks, and select-all still works after a row was ticked and unticked. */
    @Test
    public void managedBatchesAreDeleted() {
        batch("一", "A001");
        batch("二", "B001");
        batch("三", "C001");
        TireNumberActivity list = start(TireNumberActivity.class);
        row(list.rvList, "C001 等1条");
        click(list.tvRight);
        assertEquals(View.VISIBLE, list.bottomView.getVisibility());
        assertEquals(View.GONE, list.tvAdd.getVisibility());
        // Deleting with nothing ticked only shows the selection hint.
        click(list.findViewById(R.id.tv_delete));
        assertEquals(list.getString(R.string.number_del_hint), ShadowToast.getTextOfLatestToast());
        click(row(list.rvList, "C001 等1条").findViewById(R.id.iv_select));
        // Running the search reloads the list and drops the tick on C001. The next delete
        // therefore finds nothing selected, and all three batches remain.
        click(list.findViewById(R.id.iv_search));
        click(list.findViewById(R.id.tv_delete));
        settle();
        assertEquals(list.getString(R.string.number_del_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(3, stored().size());

        // After a real delete, both the server and the adapter drop to two entries.
        click(row(list.rvList, "A001 等1条").findViewById(R.id.iv_select));
        click(list.findViewById(R.id.tv_delete));
        assertTrue(idleUntil(() -> stored().size() == 2));
        assertTrue(idleUntil(() -> list.mAdapter.getData().size() == 2));
        click(list.findViewById(R.id.tv_delete));
        // Waits for the success toast to be replaced. The deleted row's tick must not linger, so a
        // second delete shows the hint again.
        idleUntil(() -> !ShadowToast.getTextOfLatestToast().equals(list.getString(R.string.delete_success)));
        assertEquals(list.getString(R.string.number_del_hint), ShadowToast.getTextOfLatestToast());

        // Ticking and unticking one row first checks that earlier toggles do not throw off
        // select-all, which must still take every remaining batch.
        click(row(list.rvList, "B001 等1条").findViewById(R.id.iv_select));
        click(row(list.rvList, "B001 等1条").findViewById(R.id.iv_select));
        click(list.cbAll);
        assertTrue(list.cbAll.isChecked());
        click(list.findViewById(R.id.tv_delete));
        assertTrue(toasted(list.getString(R.string.delete_success)));
        assertTrue(stored().isEmpty());
    }

    /** The scanner stand-in answers cancelled, which leaves the search as it was. */
    @Test
    public void cancelledScanLeavesTheSearch() {
        // Granting the camera permission up front lets the scan control launch the capture screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TireNumberActivity list = start(TireNumberActivity.class);
        click(list.findViewById(R.id.iv_scan));
        Intent scan = started(list);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The capture screen is built from the launched intent and finishes during setup. Its
        // result code and intent are fed back to the list as the activity result.
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        assertTrue(scanner.isFinishing());
        shadowOf(list).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Nothing is written into the search box for that result.
        assertEquals("", list.etSearch.getText().toString());
    }

    /** The batch is shown read-only; the "none found" row does nothing, a found printer reaches the printer stand-in (no device); sharing stops at the missing WeChat. */
    @Test
    public void batchIsShownPrintedAndShared() {
        // Two numbers give the detail list two rows to check.
        batch("到货", "A001", "A002");
        printerService();
        // The detail screen receives the stored batch, so the time it shows is the save time set
        // in batch.
        TireNumberDetailActivity detail = start(TireNumberDetailActivity.class, new Intent().putExtra("data", stored().get(0)));
        assertEquals("[2026-03-01, 到货]", Arrays.asList(detail.tvTime.getText(), detail.tvRemark.getText()).toString());
        assertFalse(detail.tvRemark.isEnabled());
        assertEquals(View.GONE, detail.tvSure.getVisibility());
        assertTrue(idleUntil(() -> texts(detail.rvNumber).equals(Arrays.asList("A001", "A002"))));
        // Printing opens a dialog whose title reads scanning until discovery reports.
        click(detail.findViewById(R.id.tv_print));
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_scan);
        ListView printers = ShadowDialog.getLatestDialog().findViewById(R.id.printerView);
        assertEquals(detail.getString(R.string.scanning), title.getText().toString());
        // An empty discovery fills the list with a single explanatory entry, and clicking that
        // entry leaves the dialog open.
        discovered();
        assertEquals(detail.getString(R.string.none_bluetooth_device_found), printers.getAdapter().getItem(0));
        printers.performItemClick(null, 0, 0);
        idleUntil(() -> true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(detail.findViewById(R.id.tv_print));
        // Of the two discovered names only one is listed. Choosing it reaches the printer
        // connection, which reports that the device was not found.
        discovered("Printer_01", "耳机");
        assertEquals(detail.getString(R.string.select_bluetooth_device), title.getText().toString());
        assertEquals(1, printers.getAdapter().getCount());
        printers.performItemClick(null, 0, 0);
        assertTrue(toasted(GpCom.getErrorText(GpCom.ERROR_CODE.DEVICE_NOT_FOUND)));

        // Sharing to moments ends with a toast asking to install the required app.
        click(detail.findViewById(R.id.tv_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_moments));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
