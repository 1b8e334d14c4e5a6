/*
 * Exercises buying consumables. Adding and removing items updates counts, totals and the cart
 * sheet, and submitting creates an unpaid order and opens payment. The detail page adds to the
 * same cart, shares, and orders only once the stored sign-in flag is true. The ShoppingCart
 * singleton carries items across activities, which the second test relies on when a fresh detail
 * screen orders what an earlier one added. Orders are checked through the server's unpaid list as
 * well as on screen.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.ConsumablesOrder;
import com.zenrevex.jixiaowei.bean.ShoppingCart;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.ui.register.LoginActivity;
import com.zenrevex.jixiaowei.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.next;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.AppRunner.toasted;
import static com.zenrevex.jixiaowei.ui.sale_tire.SaleTireMainActivityTest.*;
import static org.junit.Assert.*;

/** Browsing consumables, the cart, the detail page and placing an order. */
@RunWith(RobolectricTestRunner.class)
public class BuyConsumablesListActivityTest {
    private String token;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        token = AppRunner.login("13900002001");
        // ShoppingCart is a process-wide singleton, so it is emptied before each test; otherwise
        // counts and totals would start from the previous test's items.
        ShoppingCart.getInstance().clearAll();
    }

    /**
     * Fetches page 1, up to 20, of the orders filtered by non, which these tests use as the unpaid
     * list.
     */
    private List<ConsumablesOrder> unpaid() {
        return ApiRetrofit.getInstance().getApiService().getConsumablesOrderList(token, "non", 1, 20).toBlocking().first().getData();
    }

    @Test
    public void cartCountsAndTotalsFollowTheRowsAndTheOrderGoesToPayment() {
        BuyConsumablesListActivity a = AppRunner.start(BuyConsumablesListActivity.class);
        RecyclerView rows = a.findViewById(R.id.rv_list);
        assertEquals("￥35.0", rowText(rows, 0, R.id.tv_price));
        assertEquals("气门嘴", rowText(rows, 1, R.id.tv_name));
        click(rows.getChildAt(0).findViewById(R.id.iv_add));
        click(rows.getChildAt(0).findViewById(R.id.iv_add));
        click(rows.getChildAt(1).findViewById(R.id.iv_add));
        // Two adds on the first row and one on the second give 3 selected items. With the first at
        // 35.0, the total of 82.0 means the second costs 12.0 (2 × 35 + 12).
        assertTrue(AppRunner.idleUntil(() -> "2".equals(rowText(rows, 0, R.id.tv_count))));
        assertEquals("3", text(a, R.id.tv_selected_count));
        assertEquals("82.0", text(a, R.id.tv_total_price));
        click(rows.getChildAt(1).findViewById(R.id.iv_minus));
        // Removing the second item drops the total to 70.0 and hides its count view, since that
        // row is back at zero.
        assertTrue(AppRunner.idleUntil(() -> "70.0".equals(text(a, R.id.tv_total_price))));
        assertFalse(rows.getChildAt(1).findViewById(R.id.tv_count).isShown());
        click(a.findViewById(R.id.rl_shopping_info));
        assertTrue(((BottomSheetLayout) a.findViewById(R.id.bottom_sheet_layout)).isSheetShowing());

        // Submitting turns the cart into one order whose id travels to the payment screen as data.
        // Only the first item remains, so the stored order has one line and totals 70.
        click(a.findViewById(R.id.tv_admit));
        Intent pay = AppRunner.started(a);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(a.getString(R.string.admit_success), ShadowToast.getTextOfLatestToast());
        ConsumablesOrder order = unpaid().get(0);
        assertEquals(order.getId(), pay.getStringExtra("data"));
        assertEquals("70", order.getTotalPrice());
        assertEquals(1, order.getItemList().size());
        // Tapping the row body opens the item's detail, and the right-hand icon opens the order
        // list.
        click(rows.getChildAt(0));
        assertEquals(ConsumablesDetailActivity.class.getName(), next(a));
        click(a.findViewById(R.id.iv_right));
        assertEquals(ConsumableOrderListActivity.class.getName(), next(a));
    }

    @Test
    public void detailAddsToTheCartSharesAndOrdersOnlyWhenSignedInAlsoFromALink() {
        // Takes the id of the second listed consumable, the 12.0 item.
        String id = ApiRetrofit.getInstance().getApiService().getConsumablesList(token, 1, 20).toBlocking().first().getData().getList().get(1).getId();
        ConsumablesDetailActivity a = AppRunner.start(ConsumablesDetailActivity.class, new Intent().putExtra("data", id));
        assertTrue(AppRunner.idleUntil(() -> "气门嘴".equals(text(a, R.id.tv_name))));
        assertEquals("真空胎气门嘴", text(a, R.id.tv_desc));
        assertEquals(View.GONE, a.findViewById(R.id.sold_out_view).getVisibility());
        // With nothing of this item in the cart, submit starts disabled.
        assertFalse(a.findViewById(R.id.tv_admit).isEnabled());
        click(a.findViewById(R.id.iv_add));
        click(a.findViewById(R.id.iv_add));
        // Two adds give 24.0 (2 × 12).
        assertTrue(AppRunner.idleUntil(() -> "24.0".equals(text(a, R.id.tv_total_price))));
        assertEquals("2", text(a, R.id.tv_count));
        click(a.findViewById(R.id.iv_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_moments));
        assertTrue(toasted("请先安装微信"));

        // Even with a token from login, submitting opens LoginActivity and creates no order,
        // because the stored sign-in flag is not yet true. Setting it through SPUtils lets the
        // next attempt through.
        click(a.findViewById(R.id.tv_admit));
        assertEquals(LoginActivity.class.getName(), next(a));
        assertTrue(a.isFinishing() && unpaid().isEmpty());
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setLogStatus(true);
        // The second screen is opened from a VIEW intent whose URI carries the id as goodId. It
        // finds the two items already in the cart singleton, so the order holds a count of 2
        // without a new add.
        ConsumablesDetailActivity again = AppRunner.start(ConsumablesDetailActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("http://h5/c?goodId=" + id)));
        assertTrue(AppRunner.idleUntil(() -> "气门嘴".equals(text(again, R.id.tv_name))));
        click(again.findViewById(R.id.tv_admit));
        assertEquals(PayOrderActivity.class.getName(), next(again));
        assertEquals("2", unpaid().get(0).getItemList().get(0).getCount());
    }
}
