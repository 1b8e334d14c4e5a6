/*
 * Robolectric tests for the shop form in its two modes: registration, when started with the
 * boolean extra "data" true, and editing of an existing shop, when started without it. The helpers
 * connect the form to its child screens. ask taps a view and takes the activity it started for a
 * result. pickAddress runs the map search screen and returns its result to the form. pickPhoto
 * returns a gallery pick whose content is a registered byte stream. Each test then checks the next
 * screen, the toast and the shop the backend returns from getShopInfo.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.zenrevex.jixiaowei.*;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.http.api.*;
import com.zenrevex.jixiaowei.ui.register.PerfectingFundsActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.ByteArrayInputStream;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.AppRunner.type;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The shop form: created in registration step 1 (address from the map search, photo uploaded), and edited later. */
@RunWith(RobolectricTestRunner.class)
public class ShopInfoActivityTest {
    private final ApiService api = ApiRetrofit.getInstance().getApiService();
    private String token;

    @Before
    public void setUp() throws Exception {
        // The returned server is not needed here; the call only has to run so that a backend
        // answers.
        AppRunner.server();
        token = AppRunner.login("13900001101");
    }

    /**
     * The backend's copy of the shop, which is null while no shop has been created.
     */
    private ShopInfo stored() {
        return api.getShopInfo(token).toBlocking().first().getData();
    }

    /**
     * Taps the view, then drops the plain record of that launch, so later started-activity checks
     * see only what comes after, and returns the launch made for a result.
     */
    private static ShadowActivity.IntentForResult ask(Activity a, int id) {
        click(a, id);
        shadowOf(a).getNextStartedActivity();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** Searches the map for the keyword and takes the place found. */
    private static void pickAddress(ShopInfoActivity shop, String keyword) {
        ShadowActivity.IntentForResult asked = ask(shop, R.id.ll_address);
        // The address pick must use request code 237; receiveResult later matches the result to
        // this launch by its intent.
        assertEquals(237, asked.requestCode);
        // The map screen is started with the exact intent the form sent.
        SelectMapAddressActivity map = AppRunner.start(SelectMapAddressActivity.class, asked.intent);
        AppRunner.search(map.findViewById(R.id.editText), keyword);
        RecyclerView rv = map.findViewById(R.id.rv_list);
        // The search finishes asynchronously, and the keyword must match exactly one place.
        assertTrue(AppRunner.idleUntil(() -> rv.getChildCount() == 1));
        rv.getChildAt(0).performClick();
        // Hands the map screen's result code and intent back to the form, as its onActivityResult
        // would receive them.
        shadowOf(shop).receiveResult(asked.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    /** Picks a photo from the gallery; the screen uploads it. */
    private static void pickPhoto(ShopInfoActivity shop) {
        ShadowActivity.IntentForResult asked = ask(shop, R.id.iv_select_pic);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        // The three registered bytes are the content the screen reads when it opens the picked
        // URI.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{9, 9, 9}));
        shadowOf(shop).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The image view's tag becomes non-null once the upload has finished, so the test waits
        // for it.
        assertTrue(AppRunner.idleUntil(() -> shop.findViewById(R.id.iv_shop_pic).getTag() != null));
    }

    @Test
    public void registrationCreatesTheShopWithMapAddressAndPhoto() {
        ShopInfoActivity shop = AppRunner.start(ShopInfoActivity.class, new Intent().putExtra("data", true));
        // The title bar is hidden while the form is a registration step.
        assertEquals(View.GONE, shop.findViewById(R.id.wTitle).getVisibility());
        type(shop, R.id.et_shop_name, "老王轮胎");
        // During registration, back does not close the form.
        shop.onBackPressed();
        assertFalse(shop.isFinishing());
        type(shop, R.id.et_shop_phone, "057188886666");
        pickAddress(shop, "汽配城");
        // The picked place is split into two fields: the region joined into the address line, and
        // the street with the place name into the detail field.
        assertEquals("上海市上海市浦东新区", text(shop, R.id.tv_shop_addr));
        assertEquals("陆家嘴环路1000号汽配城", text(shop, R.id.et_addr_detail));
        pickPhoto(shop);
        click(shop, R.id.tv_next);
        Intent next = AppRunner.started(shop);
        assertEquals(PerfectingFundsActivity.class.getName(), next.getComponent().getClassName());
        // The funds step is also started as a registration step, with "data" true.
        assertTrue(next.getBooleanExtra("data", false));
        assertEquals(shop.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());

        ShopInfo s = stored();
        // Name, mobile and address are joined so that one assertion checks all three.
        assertEquals("老王轮胎057188886666上海市上海市浦东新区", s.getName() + s.getMobile() + s.getAddress());
        // Coordinates come from the place picked on the map.
        assertNotNull(s.getLat());
        // The uploaded photo's link becomes the picture in the index info.
        assertEquals(s.getHeadPic(), api.getIndexInfo(token).toBlocking().first().getData().getPicture());
    }

    @Test
    public void blankFormSkipsToTheFundsStep() {
        ShopInfoActivity shop = AppRunner.start(ShopInfoActivity.class, new Intent().putExtra("data", true));
        click(shop, R.id.tv_next);
        // With every field blank, next skips saving: it opens the funds step and finishes the
        // form.
        assertEquals(PerfectingFundsActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shop.isFinishing());
        // Nothing was created in the backend.
        assertNull(stored());
    }

    @Test
    public void editShowsTheShopAndUpdatesItKeepingThePhoto() {
        ShopInfo s = new ShopInfo();
        s.setName("老王轮胎");
        s.setDetail("汽配城3号");
        s.setAddress("上海市上海市浦东新区");
        s.setHeadPic("http://127.0.0.1/files/1.jpg");
        // Seeds the shop that the edit form loads, including an existing photo link.
        api.createShop(token, s).toBlocking().first();
        ShopInfoActivity shop = AppRunner.start(ShopInfoActivity.class);
        // In edit mode the next button reads "sure" instead.
        assertEquals(shop.getString(R.string.sure), text(shop, R.id.tv_next));
        // The form fills in after the shop is fetched, so the test waits for the name.
        assertTrue(AppRunner.idleUntil(() -> "老王轮胎".equals(text(shop, R.id.et_shop_name))));
        assertEquals("上海市上海市浦东新区汽配城3号", text(shop, R.id.tv_shop_addr) + text(shop, R.id.et_addr_detail));

        type(shop, R.id.et_shop_name, "王记轮胎");
        click(shop, R.id.tv_next);
        // Saving finishes the form asynchronously.
        assertTrue(AppRunner.idleUntil(shop::isFinishing));
        assertEquals(shop.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
        // Unlike registration, saving an edit starts no next screen.
        assertNull(shadowOf(shop).getNextStartedActivity());
        ShopInfo now = stored();
        // No new photo was picked, yet the stored head picture is the seeded link, so the update
        // keeps it.
        assertEquals("王记轮胎http://127.0.0.1/files/1.jpg上海市上海市浦东新区", now.getName() + now.getHeadPic() + now.getAddress());
    }
}
