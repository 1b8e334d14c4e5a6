/*
 * Walks one order through the payment screen. With no address chosen it refuses to pay. The
 * address list adds, edits and selects an address and returns it, and both payment methods fail
 * without closing the screen. The address list is kept as an ActivityController so it can be
 * resumed after the add and edit screens finish, and its result is delivered back to the payment
 * screen by hand. The server is then queried to show the order is still unpaid but carries the
 * chosen contact.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.AdmitConsumables;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.AppRunner.toasted;
import static com.zenrevex.jixiaowei.AppRunner.type;
import static com.zenrevex.jixiaowei.ui.sale_tire.SaleTireMainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order: the shipping address is added, edited and chosen; payment stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {
    private final ApiService api = ApiRetrofit.getInstance().getApiService();

    /** Places an order of the first consumable through the app's ApiService; returns its id. */
    static String order(ApiService api, String token, int count) {
        // Uses the first consumable on page 1, priced 35 as the totals in these tests show.
        String consumable = api.getConsumablesList(token, 1, 20).toBlocking().first().getData().getList().get(0).getId();
        AdmitConsumables order = new AdmitConsumables();
        order.setConsumableItemList(Collections.singletonList(new AdmitConsumables.AsmitConsumablesItem(consumable, count)));
        // The server answers with the new order's id as data.
        return api.addConsumables(token, order).toBlocking().first().getData();
    }

    @Test
    public void anAddressIsAddedEditedAndChosenThenPaymentStaysUnpaid() throws Exception {
        AppRunner.server();
        String token = AppRunner.login("13900002101");
        // Three of the 35 item give the total ￥105 shown once loading finishes.
        String orderId = order(api, token, 3);
        PayOrderActivity pay = AppRunner.start(PayOrderActivity.class, new Intent().putExtra("data", orderId));
        assertTrue(AppRunner.idleUntil(() -> "￥105".equals(text(pay, R.id.tv_total))));
        // tv_select_addr shows while no address is set, and paying without one only toasts.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_select_addr).getVisibility());
        assertEquals("补胎胶片", rowText(pay.findViewById(R.id.rv_list), 0, R.id.tv_name));
        click(pay.findViewById(R.id.tv_pay_sure));
        assertEquals(pay.getString(R.string.select_address), ShadowToast.getTextOfLatestToast());

        click(pay.findViewById(R.id.ll_address));
        Intent choose = AppRunner.started(pay);
        // The controller is kept so the list can be resumed, which brings saved changes into its
        // rows after each child screen closes.
        ActivityController<AddressListActivity> c = Robolectric.buildActivity(AddressListActivity.class, choose).setup();
        AddressListActivity list = c.get();
        // Confirming with nothing selected gives the same select-address toast.
        click(list.findViewById(R.id.ll_note));
        assertEquals(list.getString(R.string.select_address), ShadowToast.getTextOfLatestToast());
        click(list.findViewById(R.id.tv_right));
        AddressAddActivity add = AppRunner.start(AddressAddActivity.class, AppRunner.started(list));
        // An empty form is refused with a prompt for the recipient's name.
        click(add.findViewById(R.id.tv_sure));
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tv_name, "张三");
        type(add, R.id.tv_phone, "13900002109");
        pickPlace(add, "仓库1号");
        ((CheckBox) add.findViewById(R.id.cb_default)).setChecked(true);
        click(add.findViewById(R.id.tv_sure));
        assertTrue(AppRunner.idleUntil(add::isFinishing));

        // Resuming the list after the form closes brings the new address into row 0.
        AppRunner.resume(c);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        click(row(rows, 0, R.id.tv_edit));
        AddressAddActivity edit = AppRunner.start(AddressAddActivity.class, AppRunner.started(list));
        assertEquals("张三", text(edit, R.id.tv_name));
        type(edit, R.id.tv_name, "李四");
        click(edit.findViewById(R.id.tv_sure));
        assertTrue(AppRunner.idleUntil(edit::isFinishing));
        AppRunner.resume(c);
        assertTrue(AppRunner.idleUntil(() -> "李四".equals(rowText(rows, 0, R.id.tv_name))));
        // Tapping the row selects it. ll_note then confirms and sets the list's result, which is
        // handed to the payment screen as an activity result.
        click(row(rows, 0, R.id.ll_item));
        assertTrue(row(rows, 0, R.id.iv_select).isSelected());
        click(list.findViewById(R.id.ll_note));
        shadowOf(pay).receiveResult(choose, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("李四", text(pay, R.id.tv_contacts));
        // With an address set, the select prompt hides.
        assertEquals(View.GONE, pay.findViewById(R.id.tv_select_addr).getVisibility());

        ((RadioButton) pay.findViewById(R.id.tv_alipay_pay)).setChecked(true);
        // The first payment method ends in a failure toast without closing the screen; the second
        // stops at the install prompt.
        click(pay.findViewById(R.id.tv_pay_sure));
        assertTrue(toasted("支付失败"));
        assertFalse(pay.isFinishing());
        ((RadioButton) pay.findViewById(R.id.tv_wx_pay)).setChecked(true);
        click(pay.findViewById(R.id.tv_pay_sure));
        assertTrue(toasted("请先安装微信"));
        // The order is still in the unpaid list, yet its member info holds the edited name, so the
        // chosen address reached the server with the payment attempts.
        assertEquals(orderId, api.getConsumablesOrderList(token, "non", 1, 20).toBlocking().first().getData().get(0).getId());
        assertEquals("李四", api.getConsumablesOrderDetail(token, orderId).toBlocking().first().getData().getMemberInfo().getName());
    }
}
