/*
 * Drives the clerk list and clerk form as a user would. setUp starts the server, logs in and
 * builds ClerkListActivity through a controller that back() resumes to make the list reload. Each
 * form is built by open() from the intent the list started, and kept in forms so tearDown can
 * destroy it. The helpers chain: open a form, fill() it with a freshly sent SMS code, sure() to
 * save and await a toast, then back() to the reloaded list with its expected row count. The
 * h1200dp qualifier gives a tall screen, and list() needs every row laid out as a child view.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.util.*;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.AppRunner.type;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Clerks: list, add with permissions, edit, stop, resume and delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ClerkAddActivityTest {
    /**
     * Kept so the list can be resumed after a form closes, which reloads its rows.
     */
    private ActivityController<ClerkListActivity> controller;
    private ClerkListActivity clerks;
    /**
     * Every form built by open(), in order; the last one is the form just opened.
     */
    private final List<ActivityController<ClerkAddActivity>> forms = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        AppRunner.login("13900000201");
        controller = Robolectric.buildActivity(ClerkListActivity.class).setup();
        clerks = controller.get();
    }

    /** Closes the forms, whose code countdown threads would otherwise update them after the test. */
    @After
    public void tearDown() {
        forms.forEach(ActivityController::destroy);
    }

    /**
     * Saves and asserts the expected toast, whether success or refusal, so one helper covers both
     * outcomes.
     */
    private static void sure(Activity a, String toast) {
        click(a, R.id.tv_sure);
        assertTrue(AppRunner.toasted(toast));
    }

    private static void fill(ClerkAddActivity add, String name, String mobile) {
        type(add, R.id.tv_clerk_name, name);
        type(add, R.id.tv_clerk_phone, mobile);
        type(add, R.id.tv_clerk_remark, "晚班");
        // The code held before the request lets the wait accept only a newly sent one; a code left
        // from an earlier send to the same number would otherwise pass.
        String old = AppRunner.smsCode(mobile);
        click(add, R.id.tv_get_code);
        // The disabled tv_get_code button shows the countdown has started after the send.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.smsCode(mobile) != null && !AppRunner.smsCode(mobile).equals(old) && !add.findViewById(R.id.tv_get_code).isEnabled()));
        type(add, R.id.tv_clerk_code, AppRunner.smsCode(mobile));
    }

    private static List<?> data(Activity a) {
        // Reads the data behind rv_list's adapter, cast to BaseQuickAdapter; the same id names the
        // clerk list and the form's permission tree.
        return ((BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter()).getData();
    }

    /** The list once it holds the given rows, laid out. */
    private static RecyclerView list(Activity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // Waits for both the item count and at least that many laid-out children, since callers
        // then read rows by child index.
        assertTrue(AppRunner.idleUntil(() -> data(a).size() == rows && rv.getChildCount() >= rows));
        return rv;
    }

    /** The clerk form, once its permission tree has loaded. */
    private ClerkAddActivity open(View v) {
        click(v);
        // The list only records the intent it started, so the form is built from it with a
        // controller and kept for tearDown.
        forms.add(Robolectric.buildActivity(ClerkAddActivity.class, shadowOf(clerks).getNextStartedActivity()).setup());
        ClerkAddActivity add = forms.get(forms.size() - 1).get();
        // The permission tree's adapter is set once the tree loads, so its presence marks the form
        // ready.
        assertTrue(AppRunner.idleUntil(() -> ((RecyclerView) add.findViewById(R.id.rv_list)).getAdapter() != null));
        return add;
    }

    /** Back on the list, which reloads on resume. */
    private RecyclerView back(int rows) {
        // The current data list is remembered so the wait accepts only a replaced list, not a
        // stale one of the right size.
        Object old = data(clerks);
        AppRunner.resume(controller);
        assertTrue(AppRunner.idleUntil(() -> data(clerks) != old));
        return list(clerks, rows);
    }

    private ClerkAddActivity edit() {
        // Requires exactly one clerk after returning to the list and opens that row.
        return open(back(1).getChildAt(0));
    }

    private static void stop(ClerkAddActivity edit) {
        // The same button stops or resumes, depending on the clerk's state; either way the form
        // closes.
        click(edit, R.id.tv_stop_use);
        assertTrue(AppRunner.idleUntil(edit::isFinishing));
    }

    private void add(String name, String mobile, String toast) {
        ClerkAddActivity add = open(clerks.findViewById(R.id.ll_note));
        fill(add, name, mobile);
        sure(add, toast);
    }

    @Test
    public void addedClerkShowsInTheListWithTheGrantedMenus() {
        ClerkAddActivity add = open(clerks.findViewById(R.id.ll_note));
        fill(add, "小李", "13900000202");
        click(add, R.id.permission_view);
        // The tree first shows one top-level row; tapping it expands to seven rows, the second
        // being the sales menu.
        list(add, 1).getChildAt(0).performClick();
        View sales = list(add, 7).getChildAt(1);
        assertEquals("销售", ((TextView) sales.findViewById(R.id.tv_name)).getText().toString());
        sales.findViewById(R.id.checkbox).performClick();
        sure(add, add.getString(R.string.add_success));
        assertTrue(add.isFinishing());

        RecyclerView rv = back(1);
        assertEquals("[小李, 13900000202, 晚班]", AppRunner.texts(rv.getChildAt(0)).toString());
        rv.getChildAt(0).findViewById(R.id.iv_call).performClick();
        // The call icon dials the stored mobile through a tel: URI.
        assertEquals("tel:13900000202", shadowOf(clerks).getNextStartedActivity().getDataString());

        ClerkAddActivity edit = open(rv.getChildAt(0));
        assertEquals("小李", text(edit, R.id.tv_clerk_name));
        // An existing clerk's form shows ll_options, and only the sales permission, id "1", is
        // granted.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_options).getVisibility());
        assertEquals(Collections.singletonList("1"), edit.getPermission());
    }

    @Test
    public void clerkIsRenamedStoppedResumedAndDeleted() {
        add("小王", "13900000203", "添加成功");
        ClerkAddActivity edit = edit();
        fill(edit, "王师傅", "13900000203");
        sure(edit, edit.getString(R.string.update_success));
        edit = edit();
        assertEquals("王师傅", text(edit, R.id.tv_clerk_name));
        // An active clerk's button reads 停用; one stop turns it into the resume text and a second
        // restores it.
        assertEquals("停用", text(edit, R.id.tv_stop_use));
        stop(edit);
        edit = edit();
        assertEquals(edit.getString(R.string.stop_recover), text(edit, R.id.tv_stop_use));
        stop(edit);
        edit = edit();
        assertEquals("停用", text(edit, R.id.tv_stop_use));
        click(edit, R.id.tv_delete);
        assertTrue(AppRunner.toasted("删除成功"));
        // After deleting, the reloaded list is empty.
        back(0);
    }

    @Test
    public void missingCodeIsRefusedBeforeSendingAndAWrongOrReusedOneByTheServer() {
        ClerkAddActivity add = open(clerks.findViewById(R.id.ll_note));
        type(add, R.id.tv_clerk_name, "小赵");
        // Each save with a missing field is refused by the form with that field's hint, first the
        // phone, then the code.
        sure(add, add.getString(R.string.phone_hint));
        type(add, R.id.tv_clerk_phone, "13900000204");
        sure(add, add.getString(R.string.code_hint));
        // A wrong code passes the local checks and is refused with the server's message instead.
        type(add, R.id.tv_clerk_code, "000000");
        sure(add, "验证码错误");
        assertFalse(add.isFinishing());
        // The refused attempts added no clerk.
        back(0);
        add("小赵", "13900000204", "添加成功");
        // The same mobile again is refused by the server, so the list still holds one clerk.
        add("赵二", "13900000204", "该手机号已是店员");
        back(1);
    }
}
