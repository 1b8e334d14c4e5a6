/*
 * A Robolectric test of the warehouse position screen that adds, edits, deletes and picks
 * positions, checking each change on screen and on the server. The list is built through an
 * ActivityController so it can be resumed after each form closes. stored() reads the server's copy
 * for the same login.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.TirePosition;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.zenrevex.jixiaowei.AppRunner.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectPositionActivityTest {
    private String token;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        token = AppRunner.login("13900000105");
    }

    /**
     * First page of up to 20 positions; the test never stores more than two.
     */
    private List<TirePosition> stored() {
        return ApiRetrofit.getInstance().getApiService().getTirePositionList(token, 1, 20).toBlocking().first().getData().getRecords();
    }

    /**
     * Fills and saves a position form, waits until the save finishes it, then checks the toast by
     * its string resource id.
     */
    private void save(AddTirePositionActivity form, String name, String remark, int toast) {
        ((EditText) form.findViewById(R.id.tv_name)).setText(name);
        ((EditText) form.findViewById(R.id.tv_remark)).setText(remark);
        form.findViewById(R.id.tv_sure).performClick();
        assertTrue(AppRunner.idleUntil(form::isFinishing));
        assertEquals(form.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsEditsDeletesAndPicksWarehousePositions() {
        ActivityController<SelectPositionActivity> c = Robolectric.buildActivity(SelectPositionActivity.class).setup();
        SelectPositionActivity list = c.get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        list.findViewById(R.id.tv_right).performClick();
        // The name is typed with spaces on both sides, and its row is later found by the text
        // without them.
        save((AddTirePositionActivity) AppRunner.front(list), " A区1排 ", "靠门", R.string.add_success);
        AppRunner.click(list.findViewById(R.id.tv_right));
        // An empty remark is accepted.
        save((AddTirePositionActivity) AppRunner.front(list), "B区", "", R.string.add_success);
        // Resuming the list after the forms close is expected to show both new positions.
        AppRunner.resume(c);
        assertTrue(AppRunner.texts(row(rv, "A区1排")).contains("靠门"));

        // The edit form opens from the row's edit control and is prefilled with the saved remark.
        row(rv, "A区1排").findViewById(R.id.fl_edit).performClick();
        AddTirePositionActivity edit = (AddTirePositionActivity) AppRunner.front(list);
        assertEquals("靠门", ((EditText) edit.findViewById(R.id.tv_remark)).getText().toString());
        save(edit, "A区2排", "靠门", R.string.update_success);
        AppRunner.resume(c);
        row(rv, "A区2排");

        row(rv, "B区").findViewById(R.id.fl_del).performClick();
        // Deleting removes the row only once the server replies, leaving one of the two.
        assertTrue(AppRunner.idleUntil(() -> list.mAdapter.getData().size() == 1));
        assertEquals(list.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        // The server must agree: only the edited position remains.
        assertEquals(1, stored().size());
        assertEquals("A区2排", stored().get(0).getName());

        // A plain row click picks the position for the caller.
        row(rv, "A区2排").performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The picked position goes back under "data" with RESULT_OK and has the id the server
        // holds.
        assertEquals(stored().get(0).getId(), ((TirePosition) shadowOf(list).getResultIntent().getSerializableExtra("data")).getId());
    }
}
