/*
 * Tests the sale-tire main screen's three tabs (home, verification and mine) against a running
 * test server. It also holds the helpers the other sale-tire tests import statically. The seeding
 * helpers (`shop`, `goods`, `promotion`, `invite`) call the services directly and block on the
 * first answer, so data exists before a screen opens. The picking helpers play the screen another
 * one starts: they read the intent the caller just fired, run or fake the picker, and feed its
 * result back through `receiveResult`. The `row` and `page` helpers wait for lists to finish
 * binding before views are read.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.VerificationAdapter;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.sale_tire.*;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.SaleTireService;
import com.zenrevex.jixiaowei.ui.SelectMapAddressActivity;
import com.zenrevex.jixiaowei.ui.ShopInfoActivity;
import com.zenrevex.jixiaowei.ui.tire_motorcade.TireDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.next;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.AppRunner.toasted;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The sale-tire home, verification and mine tabs; the helpers shared by the area's tests. */
@RunWith(RobolectricTestRunner.class)
public class SaleTireMainActivityTest {
    /**
     * A file URI used as the head picture and the promotion image. The screens under test only
     * pass it around.
     */
    static final String PIC = "file:///pic.jpg";
    /**
     * One service instance, shared by every test that imports it, for seeding and reading back
     * data.
     */
    static final SaleTireService ST = ApiRetrofit.getInstance().getSaleTireService();
    private String token;

    /** Picks a photo file in the chooser that takePhotoSingle opens. */
    public static void pickPhoto(Activity a) throws Exception {
        // A three-byte temporary file stands in for the photo, so the chooser result points at a
        // file that really exists.
        File f = File.createTempFile("pic", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        Intent chooser = AppRunner.started(a);
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Opens the time picker of a field and takes the time it offers (now). */
    static void pickTime(Activity a, int id) {
        // Only opens the picker and confirms it, so the field receives whatever time the dialog
        // starts with.
        click(a.findViewById(id));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Searches the map screen that ll_address opened; its search stand-in answers the keyword as a place. */
    public static void pickPlace(Activity a, String keyword) {
        // The map screen is started by hand from the intent the caller fired. Its result is then
        // copied back to the caller, as the system would do.
        click(a.findViewById(R.id.ll_address));
        Intent pick = AppRunner.started(a);
        Activity map = AppRunner.start(SelectMapAddressActivity.class, pick);
        AppRunner.search(map.findViewById(R.id.editText), keyword);
        RecyclerView places = map.findViewById(R.id.rv_list);
        // Waits until the first search result is bound before clicking it.
        row(places, 0, R.id.tv_name);
        click(places.getChildAt(0));
        shadowOf(a).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    /** Picks the first goods item in the list that selectGoods opened, and hands it back. */
    static void pickGoods(Activity from) {
        // The goods list must have been opened in select mode. Otherwise tapping an item would not
        // hand a result back.
        Intent pick = AppRunner.started(from);
        assertTrue(pick.getBooleanExtra("isFromSelect", false));
        MyGoodsActivity list = AppRunner.start(MyGoodsActivity.class, pick);
        click(row(list.findViewById(R.id.rv_list), 0, R.id.ll_item));
        shadowOf(from).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** The add tile that a goods list carries as its footer. */
    static View footer(RecyclerView rv) {
        // The footer is the last child. Its first child is the tile that opens the goods picker.
        AppRunner.idleUntil(() -> rv.getChildCount() > 0);
        return ((ViewGroup) rv.getChildAt(rv.getChildCount() - 1)).getChildAt(0);
    }

    /** A view of row i of a list, once that row shows it and the list has settled. */
    public static View row(RecyclerView rv, int i, int id) {
        // A row counts as shown only when it exists and holds the wanted view. After settling the
        // check runs again, because the list may rebind in the meantime. Returning early would
        // hand back a view from a row that is about to be replaced.
        BooleanSupplier shown = () -> rv.getChildCount() > i && rv.getChildAt(i).findViewById(id) != null;
        assertTrue(AppRunner.idleUntil(shown) && AppRunner.settle() && AppRunner.idleUntil(shown));
        return rv.getChildAt(i).findViewById(id);
    }

    /**
     * Text of a view in a bound row, read through `row` so it waits like `row` does.
     */
    public static String rowText(RecyclerView rv, int i, int id) {
        return ((TextView) row(rv, i, id)).getText().toString();
    }

    /** The list of tab i of a paged screen, once shown and settled. */
    public static RecyclerView page(Activity a, int i) {
        // Every paged screen in these tests keeps its list under `rv_list`.
        return AppRunner.page(a, i).findViewById(R.id.rv_list);
    }

    /**
     * Creates the account's shop with fixed name, address, detail and phone. The tests compare
     * these values with what the screens show, and an empty `headPic` leaves the shop incomplete.
     */
    static void shop(String token, String headPic) {
        ShopInfo s = new ShopInfo();
        s.setName("胜利轮胎");
        s.setAddress("浙江省杭州市西湖区");
        s.setDetail("文三路1号");
        s.setMobile("13900001001");
        s.setHeadPic(headPic);
        ApiRetrofit.getInstance().getApiService().createShop(token, s).toBlocking().first();
    }

    /**
     * Adds a goods item with status 1 and returns the first record of the account's goods list.
     * That record is the new item when the account has no other goods, as in every caller here.
     */
    static ST_Goods goods(String token, String name) {
        ST_Goods g = new ST_Goods();
        g.setName(name);
        g.setStatus(1);
        ST.addSTGoods(token, g).toBlocking().first();
        return ST.getSTGoodsList(token, "", 1, 1, 20).toBlocking().first().getData().getRecords().get(0);
    }

    static ST_Awards award(String name, String count, String goodsId) {
        ST_Awards w = new ST_Awards();
        w.setName(name);
        w.setCount(count);
        w.setGoodsId(goodsId);
        return w;
    }

    /** A promotion with everything a release needs, and one coupon "8折券". */
    static ST_Promotion promotion(String token, String name, int status) {
        ST_Promotion p = new ST_Promotion();
        p.setName(name);
        p.setType(PromotionType.DISCOUNT);
        p.setStatus(status);
        p.setImage(PIC);
        p.setContext("全场优惠");
        p.setLimitation("1");
        p.setBeginTime("2020-01-01 00:00");
        p.setEndTime("2099-01-01 00:00");
        p.setCouponbeginTime("2020-01-01 00:00");
        p.setCouponendTime("2099-01-01 00:00");
        p.setRaffleprizesList(Collections.singletonList(award("8折券", "10", null)));
        return ST.addSTLottery(token, p).toBlocking().first().getData();
    }

    /** Invites a shop by phone: it joins and receives the promotion's coupons. */
    static void invite(String token, String promotionId, String phone) {
        // One invitation per call, sent to the service as a one-element list.
        ST_InviteJoin j = new ST_InviteJoin();
        j.setMovableId(promotionId);
        j.setPhone(phone);
        ST.inviteJoin(token, Collections.singletonList(j)).toBlocking().first();
    }

    /**
     * Finds the view of the first fragment of the given class. A missing tab fails the test with
     * that class name instead of a null view.
     */
    private static View tab(SaleTireMainActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getName());
    }

    @Before
    public void setUp() throws Exception {
        // The server must be up before the login and the seeding that follow.
        AppRunner.server();
        token = AppRunner.login("13900001001");
    }

    @Test
    public void homeShowsTypesAndReleasedCasesAndOpensACase() {
        shop(token, PIC);
        ST_Promotion p = promotion(token, "春季折扣", 1);
        SaleTireMainActivity a = AppRunner.start(SaleTireMainActivity.class);
        View home = tab(a, SaleTireIndexFragment.class);
        RecyclerView cases = home.findViewById(R.id.caseListView);
        assertEquals("胜利轮胎", rowText(cases, 0, R.id.tv_shop_name));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.banner)).getAdapter().getCount());
        // The home screen offers seven promotion types. The banner has one page for the single
        // released case.
        assertEquals(7, ((RecyclerView) home.findViewById(R.id.promotionListView)).getAdapter().getItemCount());
        click(cases.getChildAt(0));
        Intent web = AppRunner.started(a);
        assertEquals(TireDetailActivity.class.getName(), web.getComponent().getClassName());
        // A case opens the web detail screen with a URL ending in the promotion id and the shop's
        // account id.
        assertTrue(web.getStringExtra("url").endsWith("h5/promotion?id=" + p.getId() + "&shopId=" + p.getAccountInfoId()));
    }

    @Test
    public void shareShopAsksForTheShopFirstThenOffersWeChatOrTheWebPage() {
        SaleTireMainActivity a = AppRunner.start(SaleTireMainActivity.class);
        View home = tab(a, SaleTireIndexFragment.class);
        // Without a shop, sharing sends the user to complete it and toasts the request first.
        click(home.findViewById(R.id.tv_share));
        assertEquals(ShopInfoActivity.class.getName(), next(a));
        assertEquals(a.getString(R.string.perfect_shop_info), ShadowToast.getTextOfLatestToast());

        shop(token, PIC);
        click(home.findViewById(R.id.iv_share));
        // The share dialog appears only after the shop has loaded, so the test waits for it to be
        // showing.
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_moments));
        String account = ApiRetrofit.getInstance().getApiService().getShopInfo(token).toBlocking().first().getData().getAccountInfoId();
        assertTrue(AppRunner.started(a).getStringExtra("url").endsWith("h5/shop?accountInfoId=" + account));
        click(home.findViewById(R.id.iv_share));
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing()));
        // Choosing WeChat only toasts the install prompt here, since nothing else in the test
        // environment answers that choice.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat));
        assertTrue(toasted("请先安装微信"));
    }

    @Test
    public void aTypeAsksToCompleteTheShopFirstThenOpensTheEditor() throws Exception {
        // An empty head picture makes the shop incomplete, so picking a type goes through the shop
        // form first.
        shop(token, "");
        SaleTireMainActivity a = AppRunner.start(SaleTireMainActivity.class);
        RecyclerView types = tab(a, SaleTireIndexFragment.class).findViewById(R.id.promotionListView);
        // The fifth type is the lottery. The static promotion type is set before any screen opens.
        click(types.getChildAt(4));
        assertEquals(PromotionType.LOTTERY, CreatePromotionActivity.promotionType);
        ShopInfoSureActivity form = AppRunner.start(ShopInfoSureActivity.class, AppRunner.started(a));
        assertTrue(AppRunner.idleUntil(() -> "胜利轮胎".equals(text(form, R.id.et_shop_name))));
        assertEquals(form.getString(R.string.next), text(form, R.id.tv_next));
        // The form is pre-filled with the shop name, yet still refused: the address and photo are
        // still needed.
        click(form.findViewById(R.id.tv_next));
        assertEquals(form.getString(R.string.perfect_shop_info), ShadowToast.getTextOfLatestToast());
        pickPlace(form, "文三路2号");
        click(form.findViewById(R.id.iv_select_pic));
        pickPhoto(form);
        // The picked photo counts as uploaded once its stored path contains "/files/".
        assertTrue(AppRunner.idleUntil(() -> String.valueOf(form.shop_pic_path).contains("/files/")));
        click(form.findViewById(R.id.tv_next));
        assertEquals(CreatePromotionActivity.class.getName(), next(form));
        assertTrue(form.isFinishing());
        ShopInfo shop = ApiRetrofit.getInstance().getApiService().getShopInfo(token).toBlocking().first().getData();
        assertTrue(shop.getHeadPic().contains("/files/") && shop.getDetail().endsWith("文三路2号"));
        // The address shown on the form is the one saved, and the detail ends with the searched
        // place.
        assertEquals(text(form, R.id.tv_shop_addr), shop.getAddress());

        // Once the shop is complete, a type opens the editor at once, here with full reduction as
        // the second type.
        click(types.getChildAt(1));
        assertEquals(CreatePromotionActivity.class.getName(), next(a));
        assertEquals(PromotionType.FULL_REDUCTION, CreatePromotionActivity.promotionType);
    }

    @Test
    public void verifyingACustomersCouponTakesItOffTheListAndItCannotBeVerifiedTwice() {
        ST_Promotion p = promotion(token, "春季折扣", 1);
        // Each invited customer receives one coupon, so the verification list starts with two
        // rows.
        invite(token, p.getId(), "13700000001");
        invite(token, p.getId(), "13700000002");
        SaleTireMainActivity a = AppRunner.start(SaleTireMainActivity.class);
        click(a.findViewById(R.id.rb_verification));
        View tab = tab(a, VerificationFragment.class);
        RecyclerView rows = tab.findViewById(R.id.rv_list);
        assertTrue(AppRunner.idleUntil(() -> rows.getChildCount() == 2));
        AppRunner.search(tab.findViewById(R.id.et_search), "13700000001");
        assertTrue(AppRunner.idleUntil(() -> rows.getChildCount() == 1));
        assertEquals("[13700000001, 8折券, 核销]", AppRunner.texts(rows).toString());
        VerificationAdapter list = (VerificationAdapter) rows.getAdapter();
        // The coupon code is read before verifying, because the row leaves the list once verified.
        String code = list.getItem(0).getItems().get(0).getCode();
        click(row(rows, 0, R.id.tv_verification));
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null && list.getData().isEmpty()));
        assertEquals("请在 核销-被核销 中查看", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        // The camera permission must be granted, or the scan button would not start the scanner.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(tab.findViewById(R.id.iv_scan));
        Intent scan = AppRunner.started(a);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result carries the code of the coupon already verified, so the screen refuses
        // it a second time.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", code));
        assertTrue(toasted("该券已核销"));
    }

    @Test
    public void mineTabShowsTheShopAndOpensItsMenus() {
        // Built through a controller so the test can resume the screen after creating the shop.
        // The mine tab reloads on resume.
        ActivityController<SaleTireMainActivity> c = Robolectric.buildActivity(SaleTireMainActivity.class).setup();
        SaleTireMainActivity a = c.get();
        click(a.findViewById(R.id.rb_mine));
        View mine = tab(a, SaleTireMineFragment.class);
        assertTrue(AppRunner.idleUntil(() -> "暂无门店信息".equals(text(mine, R.id.tv_name))));
        shop(token, PIC);
        AppRunner.resume(c);
        assertTrue(AppRunner.idleUntil(() -> "胜利轮胎".equals(text(mine, R.id.tv_name))));
        // The address shown is the shop's address followed directly by its detail.
        assertEquals("浙江省杭州市西湖区文三路1号", text(mine, R.id.tv_address));
        assertEquals("13900001001", text(mine, R.id.tv_phone));
        RecyclerView menu = mine.findViewById(R.id.rv_list);
        assertEquals("[我的卡券, 商品维护, 活动统计, 分销金]", AppRunner.texts(menu).toString());
        // The menu entries in order, each with the screen it opens, checked in that order in the
        // loop.
        Class<?>[] opens = {MineCouponActivity.class, MyGoodsActivity.class, PromotionAnalyseActivity.class, ShareShopAwardsActivity.class};
        for (int i = 0; i < opens.length; i++) {
            click(menu.getChildAt(i));
            assertEquals(opens[i].getName(), next(a));
        }
        click(mine.findViewById(R.id.releaseView));
        assertEquals(MyReleaseActivity.class.getName(), next(a));
        click(mine.findViewById(R.id.joinView));
        assertEquals(MyJoinActivity.class.getName(), next(a));
    }
}
