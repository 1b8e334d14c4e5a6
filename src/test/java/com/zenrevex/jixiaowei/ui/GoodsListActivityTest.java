/*
 * Exercises adding, listing, picking, searching, editing, deleting and refusing goods through
 * AddGoodsActivity and GoodsListActivity, with brand, pattern and spec chosen in
 * ModelSelectActivity. A picker's choice is carried back by starting it from the intent the form
 * launched and replaying its result into the form. stored() and the api calls read the server's
 * goods list with the inherited token, so checks cover what was saved, not only what the screen
 * shows. GoodsListActivity gets "data" true when a tap should return the item and false when it
 * should open the item's detail.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.Model;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import static com.zenrevex.jixiaowei.AppRunner.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsListActivityTest extends SignedInShop {

    /** Adds a model through the picker's own add dialog and picks it. */
    private static void addAndPick(Activity form, String name) {
        // The form has just launched the picker; the same intent is kept to pair with the result
        // passed back below.
        Intent it = started(form);
        ModelSelectActivity picker = start(ModelSelectActivity.class, it);
        // The picker's add button opens a dialog whose sure button creates the model, which then
        // appears as a row to tap.
        click(picker.tvAdd);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        click(dialog.findViewById(R.id.tv_sure));
        click(row(picker.mRecyclerView, name).findViewById(R.id.rl_item));
        shadowOf(form).receiveResult(it, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private GoodsBean stored() {
        // First record of page 1 of the unfiltered goods list; callers use it when only one goods
        // item remains.
        return api.getGoodsList(token, 1, 20, "", "").toBlocking().first().getData().getRecords().get(0);
    }

    /** A tire built from models picked (brand and spec added) in the pickers is listed, picked, and edited without changing its rating. */
    @Test
    public void tireFromPickedModelsIsListedPickedAndEdited() {
        AddGoodsActivity add = start(AddGoodsActivity.class);
        // The form opens on the tire type, showing the tire fields.
        assertEquals(View.VISIBLE, add.llTire.getVisibility());
        click(add.tvTirePattern);
        // Before a brand is chosen, tapping pattern starts nothing.
        assertNull(shadowOf(add).peekNextStartedActivity());
        click(add.tvTireBrand);
        addAndPick(add, "米其林");
        Model p4 = new Model();
        p4.setName("P4");
        p4.setBrandId(api.getBrandList(token, "").toBlocking().first().getData().get(0).getId());
        // The pattern is created through the api under the brand just added, as a tyre-lines
        // model, so the pattern picker below only has to select it.
        api.addModel(token, "tyre-lines", p4).toBlocking().first();
        click(add.tvTirePattern);
        Intent it = started(add);
        ModelSelectActivity patterns = start(ModelSelectActivity.class, it);
        click(row(patterns.mRecyclerView, "P4").findViewById(R.id.rl_item));
        shadowOf(add).receiveResult(it, shadowOf(patterns).getResultCode(), shadowOf(patterns).getResultIntent());
        click(add.tvTireSpec);
        addAndPick(add, "205/55R16");
        // Grade 8 is shown as 8PR in the listed name and stored rating.
        add.tvTireGrade.setText("8");
        add.tvRemark.setText("夏季胎");
        click(add.findViewById(R.id.tv_sure));
        assertTrue(idleUntil(add::isFinishing));

        GoodsListActivity list = start(GoodsListActivity.class, new Intent().putExtra("data", true));
        // The listed name joins brand, spec, grade with PR, then pattern.
        View item = row(list.rvList, "米其林 205/55R16-8PR P4");
        assertEquals("[米其林 205/55R16-8PR P4, 8PR, 夏季胎, 编辑, 删除]", texts(item).toString());
        click(item.findViewById(R.id.ll_item));
        // With "data" true a tap sets RESULT_OK and returns the item as a Serializable extra.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        GoodsBean picked = (GoodsBean) shadowOf(list).getResultIntent().getSerializableExtra("data");

        AddGoodsActivity edit = start(AddGoodsActivity.class, new Intent().putExtra("data", picked));
        // Opening the picked item prefills all four tire fields.
        assertEquals("[米其林, P4, 205/55R16, 8]", Arrays.asList(edit.tvTireBrand.getText(), edit.tvTirePattern.getText(),
                edit.tvTireSpec.getText(), edit.tvTireGrade.getText()).toString());
        click(edit.findViewById(R.id.tv_sure));
        assertTrue(idleUntil(edit::isFinishing));
        // Saving unchanged keeps the stored rating at 8PR.
        assertEquals("8PR", stored().getRating());
    }

    /** Search narrows the list, the edit button edits, a row outside selection opens the detail, delete removes. */
    @Test
    public void goodsAreSearchedEditedOpenedAndDeleted() {
        // The oil item's id is kept to match the extra of the detail intent later.
        String oilId = goods(GoodsBean.TireType.Other, "机油", null, null).getId();
        goods(GoodsBean.TireType.Other, "雨刮", null, null);
        GoodsListActivity list = start(GoodsListActivity.class, new Intent().putExtra("data", false));
        // Finding the second item first ensures the unfiltered list has loaded before the search
        // runs.
        row(list.rvList, "雨刮");
        search(list.etSearch, "机油");
        assertTrue(idleUntil(() -> list.mAdapter.getData().size() == 1));
        click(row(list.rvList, "机油").findViewById(R.id.tv_edit));
        AddGoodsActivity edit = start(AddGoodsActivity.class, started(list));
        // Editing an Other item shows the other-goods fields, filled from the stored item.
        assertTrue(idleUntil(() -> edit.llOtherGoods.getVisibility() == View.VISIBLE));
        assertEquals("博世", edit.tvOtherBrand.getText().toString());
        edit.tvOtherSpec.setText("5L");
        click(edit.findViewById(R.id.tv_sure));
        assertTrue(idleUntil(edit::isFinishing));
        assertEquals(edit.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());

        GoodsListActivity again = start(GoodsListActivity.class, new Intent().putExtra("data", false));
        // After the spec edit, the row is found as brand plus spec.
        View oil = row(again.rvList, "博世 5L");
        click(oil.findViewById(R.id.ll_item));
        Intent detail = started(again);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // With "data" false a row tap opens GoodsDetailActivity with the goods id as a string
        // extra instead of returning a result.
        assertEquals(oilId, detail.getStringExtra("data"));
        click(oil.findViewById(R.id.tv_del));
        // After delete one row remains, and the server's first record is the other item.
        assertTrue(idleUntil(() -> again.mAdapter.getData().size() == 1));
        assertEquals("雨刮", stored().getName());
    }

    /** A tire needs brand, pattern and spec; other goods need a name; neither sends anything without. */
    @Test
    public void incompleteGoodsAreRefused() {
        AddGoodsActivity add = start(AddGoodsActivity.class);
        click(add.findViewById(R.id.tv_sure));
        // The form starts on the tire type, so an empty save asks for the model first.
        assertEquals(add.getString(R.string.goods_model_hint), ShadowToast.getTextOfLatestToast());
        // Position 1 switches the form to other goods; the wait covers the layout change.
        add.goodsTypeSpinner.setSelection(1);
        assertTrue(idleUntil(() -> add.llOtherGoods.getVisibility() == View.VISIBLE));
        click(add.findViewById(R.id.tv_sure));
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        // settle() lets any pending save run; the form stays open and the server holds no goods.
        settle();
        assertFalse(add.isFinishing());
        assertTrue(api.getGoodsList(token, 1, 20, "", "").toBlocking().first().getData().getRecords().isEmpty());
    }

    /** A picked picture is uploaded and saved with the goods; the stored URL serves the same bytes. */
    @Test
    public void pickedPictureIsUploadedAndSaved() throws Exception {
        File photo = File.createTempFile("tyre", ".jpg");
        // Seven fixed bytes written to a temp file and compared byte for byte after the upload
        // round trip.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        AddGoodsActivity add = start(AddGoodsActivity.class);
        add.goodsTypeSpinner.setSelection(1);
        add.tvOtherName.setText("气门嘴");
        click(add.findViewById(R.id.iv_shop_pic));
        Intent pick = started(add);
        // The picture button asks for content with ACTION_GET_CONTENT, and the test answers with a
        // file URI.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The test treats a non-null shop_pic_path as the upload having finished before saving.
        assertTrue(idleUntil(() -> add.shop_pic_path != null));
        click(add.findViewById(R.id.tv_sure));
        assertTrue(idleUntil(add::isFinishing));
        // The saved goods keeps exactly the path the upload returned.
        assertEquals(add.shop_pic_path, stored().getPicture());
        try (InputStream in = new URL(stored().getPicture()).openStream()) {
            byte[] served = new byte[64];
            // The 64-byte buffer is larger than the seven bytes, and copyOf trims it to the count
            // that read returned before comparing.
            assertArrayEquals(bytes, Arrays.copyOf(served, in.read(served)));
        }
    }
}
