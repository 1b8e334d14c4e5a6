/*
 * Tests ModelSelectActivity, the brand and pattern picker, as the goods and pattern forms open it.
 * It inherits api and token from SignedInShop, and setUp adds two brands. Each pick clicks a
 * field, builds the picker from the intent that click started, taps a row, and hands the picker's
 * result back to the caller. Lists are compared as flat text lists that include section headers
 * and the 删除 buttons of each row.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Model;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.zenrevex.jixiaowei.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ModelSelectActivityTest extends SignedInShop {

    @Before
    public void setUp() {
        // Both brands are added under the "tyre-brand" kind. Patterns later go under "tyre-lines"
        // with a brand id.
        for (String brand : new String[]{"米其林", "固特异"}) {
            Model m = new Model();
            m.setName(brand);
            api.addModel(token, "tyre-brand", m).toBlocking().first();
        }
    }

    private static ActivityController<ModelSelectActivity> open(Activity from) {
        // started(from) is the intent the previous click started. Building from it gives the
        // picker the same extras the caller sent.
        return Robolectric.buildActivity(ModelSelectActivity.class, started(from)).setup();
    }

    private static void pick(Activity from, ModelSelectActivity picker, String name) {
        click(row(picker.mRecyclerView, name).findViewById(R.id.rl_item));
        // The picker's result code and intent are handed back to the caller, so the caller's field
        // is filled as if the picker had returned.
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** What the picker lists once it has reloaded (each load builds a new adapter) and laid out the rows. */
    private static String shown(ModelSelectActivity picker, Object before) {
        // The wait lasts until a different adapter is in place and every item has a laid-out row.
        // Passing null as before accepts the first adapter. The wait's result is not checked, so
        // on timeout the rows are read as they stand.
        idleUntil(() -> picker.mAdapter != before && picker.mRecyclerView.getChildCount() == picker.mAdapter.getItemCount());
        return texts(picker.mRecyclerView).toString();
    }

    /** Brands are indexed by first letter; a picked one is offered first under "常用"; search narrows; delete removes, from "常用" too. */
    @Test
    public void pickedBrandComesFirstAndDeletedBrandGoes() {
        AddGoodsActivity add = start(AddGoodsActivity.class);
        click(add.tvTireBrand);
        ModelSelectActivity brands = open(add).get();
        // Brands are grouped by first letter: 固特异 under G, 米其林 under M. Each row ends with its 删除
        // button.
        assertEquals("[G, 固特异, 删除, M, 米其林, 删除]", shown(brands, null));
        pick(add, brands, "米其林");
        assertEquals("米其林", add.tvTireBrand.getText().toString());

        click(add.tvTireBrand);
        ModelSelectActivity again = open(add).get();
        // After 米其林 has been picked once, a 常用 section with it comes before the letter groups, so
        // 米其林 appears twice.
        assertEquals("[常用, 米其林, 删除, G, 固特异, 删除, M, 米其林, 删除]", shown(again, null));
        again.etSearch.setText("固");
        // The current adapter is saved before searching, so shown() waits for the reload the
        // search triggers.
        Object before = again.mAdapter;
        click(again.findViewById(R.id.iv_search));
        // Searching 固 drops the M group, but the 常用 section with 米其林 stays.
        assertEquals("[常用, 米其林, 删除, G, 固特异, 删除]", shown(again, before));
        before = again.mAdapter;
        click(row(again.mRecyclerView, "固特异").findViewById(R.id.tv_del));
        assertEquals("[常用, 米其林, 删除]", shown(again, before));
        assertEquals(again.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        // The delete also reached the server: only one brand remains when the brand list is
        // queried with an empty name.
        assertEquals(1, api.getBrandList(token, "").toBlocking().first().getData().size());
        before = again.mAdapter;
        click(row(again.mRecyclerView, "米其林").findViewById(R.id.tv_del));
        // Deleting 米其林 removes it from both 常用 and its letter group, leaving an empty list.
        assertEquals("[]", shown(again, before));
    }

    /** A pattern saved after re-picking the brand in the pattern form goes to that brand, and the pattern picker stays on patterns; a pattern picked for one brand is not offered for another. */
    @Test
    public void patternPickerKeepsItsListAfterBrandRepickedInPatternForm() {
        Model p4 = new Model();
        p4.setName("P4");
        // The pattern P4 belongs to 米其林, found by a name search for that brand.
        p4.setBrandId(api.getBrandList(token, "米其林").toBlocking().first().getData().get(0).getId());
        api.addModel(token, "tyre-lines", p4).toBlocking().first();
        AddGoodsActivity add = start(AddGoodsActivity.class);
        click(add.tvTireBrand);
        pick(add, open(add).get(), "米其林");
        click(add.tvTirePattern);
        ActivityController<ModelSelectActivity> patterns = open(add);
        // The pattern picker starts with a 全部 header, then the patterns of the brand picked in the
        // goods form.
        assertEquals("[全部, P4, 删除]", shown(patterns.get(), null));
        click(patterns.get().tvAdd);
        PatternAddActivity form = start(PatternAddActivity.class, started(patterns.get()));
        click(form.findViewById(R.id.tv_sure));
        // Saving with no pattern name only shows a toast, and the form stays open.
        assertEquals("请输入花纹名称", ShadowToast.getTextOfLatestToast());

        click(form.findViewById(R.id.tv_brand));
        // The brand is re-picked inside the pattern form, through a second picker opened from the
        // form.
        pick(form, open(form).get(), "固特异");
        assertEquals("固特异", ((TextView) form.findViewById(R.id.tv_brand)).getText().toString());
        ((EditText) form.findViewById(R.id.tv_pattern)).setText("EG01");
        click(form.findViewById(R.id.tv_sure));
        assertTrue(idleUntil(form::isFinishing));

        Object before = patterns.get().mAdapter;
        resume(patterns);
        // After the form closes and the first picker resumes, it reloads and still lists 米其林's P4,
        // not the brand just picked in the form.
        assertEquals("[全部, P4, 删除]", shown(patterns.get(), before));
        String goodyear = api.getBrandList(token, "固特异").toBlocking().first().getData().get(0).getId();
        // EG01 was saved under 固特异, the brand chosen in the form.
        assertEquals("EG01", api.getPatternList(token, goodyear, "").toBlocking().first().getData().get(0).getName());

        pick(add, patterns.get(), "P4");
        click(add.tvTireBrand);
        pick(add, open(add).get(), "固特异");
        click(add.tvTirePattern);
        // Once the goods form's brand becomes 固特异, its pattern picker offers EG01 and no longer
        // offers P4.
        assertEquals("[全部, EG01, 删除]", shown(open(add).get(), null));
    }
}
