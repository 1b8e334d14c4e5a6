/*
 * Robolectric tests of the goods maintenance screens against the local server held in the static
 * server field. The drawn helper creates an activity and draws its category spinner while holding
 * the server's monitor, then takes the activity through to visible. pickCategory opens a spinner's
 * popup list and taps one entry. The first test adds a category and a goods item, then edits the
 * price. The second test takes goods off shelf, brings them back on sale, and deletes one, reading
 * results through stored. AppRunner.resume brings the list screen back so it reloads after another
 * screen changed the data.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.MyGoodsAdapter;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Goods;

import backend.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.AppRunner.toasted;
import static com.zenrevex.jixiaowei.AppRunner.type;
import static com.zenrevex.jixiaowei.ui.sale_tire.SaleTireMainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Goods maintenance: categories, adding and editing goods, taking them off shelf and back, deleting. */
@RunWith(RobolectricTestRunner.class)
public class MyGoodsActivityTest {
    /**
     * Static so that the static drawn helper can lock on it.
     */
    private static Server server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.server();
        token = AppRunner.login("13900001701");
    }

    /**
     * Starts a screen whose category spinner is drawn before any answer comes in, as a device draws the window first:
     * the spinner builds its drop-down list on its first draw.
     */
    private static <T extends Activity> ActivityController<T> drawn(Class<T> type, Intent intent, int spinner) {
        ActivityController<T> c;
        // Creating the activity and drawing the spinner happen under the server's monitor; start,
        // postCreate, resume and visible run after the lock is released.
        synchronized (server) {
            c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).create();
            // A 1 by 1 bitmap canvas is enough to make the spinner run its first draw.
            c.get().findViewById(spinner).draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        return c.start().postCreate(null).resume().visible();
    }

    /** Opens a category spinner, once its categories came in, and taps entry i (from the end if negative). */
    private static void pickCategory(Activity a, int spinner, int i) {
        click(a.findViewById(spinner));
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // Negative i counts from the end: with 3 entries, -1 gives 2, the last entry, which the
        // first test uses to open the add-category dialog.
        int at = i < 0 ? list.getAdapter().getCount() + i : i;
        list.performItemClick(null, at, at);
    }

    private List<ST_Goods> stored(int status) {
        return ST.getSTGoodsList(token, "", status, 1, 20).toBlocking().first().getData().getRecords();
    }

    @Test
    public void aCategoryAndAGoodsItemAreAddedThenEdited() throws Exception {
        ActivityController<MyGoodsActivity> c = drawn(MyGoodsActivity.class, new Intent(), R.id.typeSpinner);
        MyGoodsActivity a = c.get();
        pickCategory(a, R.id.typeSpinner, -1);
        Dialog add = ShadowDialog.getLatestDialog();
        // Sure with an empty name is refused with the goods_classify_hint toast.
        click(add.findViewById(R.id.tv_sure));
        assertEquals(a.getString(R.string.goods_classify_hint), ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_name)).setText("轮胎");
        click(add.findViewById(R.id.tv_sure));
        assertTrue(toasted(a.getString(R.string.add_success)));
        // On a fresh account the new category is the first record.
        assertEquals("轮胎", ST.getCategoryList(token).toBlocking().first().getData().getRecords().get(0).getName());

        click(a.findViewById(R.id.tv_add));
        // The upload screen starts from the intent the list screen started, with its own spinner
        // drawn first.
        GoodsUploadActivity up = drawn(GoodsUploadActivity.class, AppRunner.started(a), R.id.goods_type_spinner).get();
        type(up, R.id.tv_goods_name, "米其林 205/55R16");
        type(up, R.id.tv_goods_price, "599");
        type(up, R.id.tv_goods_desc, "静音舒适");
        // Entry 0 is the category added just before.
        pickCategory(up, R.id.goods_type_spinner, 0);
        click(up.findViewById(R.id.iv_picture));
        pickPhoto(up);
        assertTrue(AppRunner.idleUntil(() -> up.picPath != null));
        click(up.findViewById(R.id.tv_upload));
        assertTrue(AppRunner.idleUntil(up::isFinishing));
        assertEquals(a.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());

        // The list screen is resumed so that it reloads and shows the new item.
        AppRunner.resume(c);
        RecyclerView rows = a.findViewById(R.id.rv_list);
        // Reaches the first row before its texts are read.
        row(rows, 0, R.id.tv_name);
        // The row's first four texts are the name, description, price and category.
        assertEquals("[米其林 205/55R16, 静音舒适, ￥599, 轮胎]", AppRunner.texts(rows.getChildAt(0)).subList(0, 4).toString());
        click(row(rows, 0, R.id.tv_edit));
        GoodsUploadActivity edit = AppRunner.start(GoodsUploadActivity.class, AppRunner.started(a));
        assertEquals("轮胎", text(edit, R.id.goods_type_spinner));
        type(edit, R.id.tv_goods_price, "569");
        click(edit.findViewById(R.id.tv_upload));
        assertTrue(AppRunner.idleUntil(edit::isFinishing));
        assertEquals(a.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
        ST_Goods g = stored(1).get(0);
        assertEquals("569", g.getPrice());
        assertEquals("轮胎", g.getCategoryName());
        assertTrue(g.getImage().contains("/files/"));
        // Still only one item on sale, so the edit updated the item rather than adding a second
        // one.
        assertEquals(1, stored(1).size());
    }

    @Test
    public void goodsGoOffShelfComeBackOnSaleAndAreDeleted() {
        goods(token, "马牌 195/65R15");
        goods(token, "米其林 205/55R16");
        // A plain setup with no early draw, because this test picks no category.
        ActivityController<MyGoodsActivity> c = Robolectric.buildActivity(MyGoodsActivity.class).setup();
        MyGoodsActivity a = c.get();
        RecyclerView rows = a.findViewById(R.id.rv_list);
        // Row 0 is the item added last; once it goes off shelf, the other item moves up.
        assertEquals("下架", rowText(rows, 0, R.id.tv_off));
        click(row(rows, 0, R.id.tv_off));
        assertTrue(toasted(a.getString(R.string.option_success)));
        // Status 0 holds the off-shelf goods, here just the one taken down.
        assertEquals(1, stored(0).size());
        assertEquals("马牌 195/65R15", rowText(rows, 0, R.id.tv_name));

        click(a.findViewById(R.id.tv_off_manage));
        OffGoodsActivity off = AppRunner.start(OffGoodsActivity.class, AppRunner.started(a));
        RecyclerView offRows = off.findViewById(R.id.rv_list);
        assertEquals("米其林 205/55R16", rowText(offRows, 0, R.id.tv_name));
        assertEquals("上架", rowText(offRows, 0, R.id.tv_off));
        click(row(offRows, 0, R.id.tv_off));
        // Putting the item back on sale empties both the server's off-shelf list and this screen's
        // adapter.
        assertTrue(AppRunner.idleUntil(() -> stored(0).isEmpty() && ((MyGoodsAdapter) offRows.getAdapter()).getData().isEmpty()));

        AppRunner.resume(c);
        // After the reload both items are listed again.
        assertTrue(AppRunner.idleUntil(() -> rows.getAdapter().getItemCount() == 2));
        click(row(rows, 0, R.id.tv_del));
        assertTrue(toasted(a.getString(R.string.delete_success)));
        // One of the two items remains on sale after the delete.
        assertEquals(1, stored(1).size());
    }
}
