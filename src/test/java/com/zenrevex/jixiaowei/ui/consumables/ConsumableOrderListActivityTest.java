/*
 * Checks the consumable order list and order detail against two orders of the same item. One is
 * left unpaid; the other's server record is overwritten to look paid, addressed and shipped with
 * one tracking step. The list's first page routes an unpaid row to payment, and its second page
 * routes a paid row to its detail. The detail shows address, payment and tracking before opening
 * the logistics timeline.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Address;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.ApiService;
import com.zenrevex.jixiaowei.ui.MainActivity;

import backend.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.AppRunner.next;
import static com.zenrevex.jixiaowei.AppRunner.text;
import static com.zenrevex.jixiaowei.AppRunner.toasted;
import static com.zenrevex.jixiaowei.ui.sale_tire.SaleTireMainActivityTest.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ConsumableOrderListActivityTest {
    private final ApiService api = ApiRetrofit.getInstance().getApiService();
    private String unpaid;
    private String shipped;

    /**
     * One order left unpaid and one that the shop paid and got shipped: payment needs Alipay or WeChat, which stay
     * unpaid here, so the paid and shipped state is written into the stand-in's stored order.
     */
    @Before
    public void setUp() throws Exception {
        Server server = AppRunner.server();
        String token = AppRunner.login("13900002201");
        // Both orders are two of the first consumable at 35 each, hence the total 70 shown later.
        unpaid = PayOrderActivityTest.order(api, token, 2);
        shipped = PayOrderActivityTest.order(api, token, 2);
        Address a = new Address();
        a.setName("张三");
        a.setMobile("13900002209");
        a.setLocation("浙江省杭州市");
        a.setDetail("文三路1号");
        api.addAddress(token, a).toBlocking().first();
        String addressId = api.getAddressList(token).toBlocking().first().getData().get(0).getId();
        // Requesting payment with the address id ties the new address to the shipped order, which
        // the detail test reads back; the response itself is ignored.
        api.alipayConsumablesOrder(token, shipped, addressId).toBlocking().first();
        // Writes paid state, payment details and tracking straight into the stored order. The JSON
        // uses unquoted keys and single quotes, which JsonParser accepts because it parses
        // leniently.
        server.store.update("consumable-order", shipped, new JsonParser().parse("{state:'paid',payType:'支付宝',payTime:'2024-05-01 09:00:00',"
                + "trackNumber:'YT1234567',expressType:2,expName:'圆通速递',traces:[{time:'2024-05-02 10:00:00',status:'已签收'}]}").getAsJsonObject());
    }

    @Test
    public void unpaidOrdersGoToPaymentAndPaidOnesToTheirDetail() {
        ConsumableOrderListActivity a = AppRunner.start(ConsumableOrderListActivity.class);
        // The first page lists the unpaid order; its row shows name, item count, total and a pay
        // prompt.
        RecyclerView rows = page(a, 0);
        row(rows, 0, R.id.tv_name);
        assertEquals("[补胎胶片, 共1件商品, 70, 去支付]", AppRunner.texts(rows.getChildAt(0)).toString());
        click(rows.getChildAt(0));
        assertEquals(unpaid, AppRunner.started(a).getStringExtra("data"));

        // The rb_cost tab switches to the second page, where the paid order is listed.
        click(a.findViewById(R.id.rb_cost));
        RecyclerView paid = page(a, 1);
        row(paid, 0, R.id.tv_name);
        click(paid.getChildAt(0));
        Intent detail = AppRunner.started(a);
        assertEquals(ConsumableOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shipped, detail.getStringExtra("data"));
        click(a.findViewById(R.id.iv_back));
        // Going back from the list opens MainActivity.
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void detailShowsAddressPaymentAndTrackingAndOpensTheTimeline() {
        ConsumableOrderDetailActivity a = AppRunner.start(ConsumableOrderDetailActivity.class, new Intent().putExtra("data", shipped));
        RecyclerView track = a.findViewById(R.id.rv_logistics_detail);
        // Four children are four label-value pairs: company, number, status and update time,
        // matching the eight texts checked below.
        assertTrue(AppRunner.idleUntil(() -> track.getChildCount() == 4));
        assertEquals("张三", text(a, R.id.tv_contacts));
        // The address line joins location and detail with no separator.
        assertEquals("浙江省杭州市文三路1号", text(a, R.id.tv_addr));
        RecyclerView payment = a.findViewById(R.id.rv_pay_detail);
        assertEquals("[支付金额, 70, 支付方式, 支付宝, 支付时间, 2024-05-01 09:00:00]", AppRunner.texts(payment).subList(0, 6).toString());
        // The payment block shows amount, method and time in its first six texts and holds a
        // fourth entry beyond them.
        assertEquals(4, payment.getAdapter().getItemCount());
        // Status and update time come from the single trace written in setUp.
        assertEquals("[物流公司, 圆通速递, 物流单号, YT1234567, 物流状态, 已签收, 更新时间, 2024-05-02 10:00:00]", AppRunner.texts(track).toString());

        click(a.findViewById(R.id.logistics_view));
        LogisticsDetailActivity timeline = AppRunner.start(LogisticsDetailActivity.class, AppRunner.started(a));
        RecyclerView steps = timeline.findViewById(R.id.rv_logistics_detail);
        // The timeline has one step per trace, so one here.
        assertTrue(AppRunner.idleUntil(() -> steps.getChildCount() == 1));
        assertEquals("YT1234567", text(timeline, R.id.tv_logistics_no));
        assertEquals("圆通速递", text(timeline, R.id.tv_logistics_name));
        assertTrue(AppRunner.texts(steps).contains("已签收"));

        // A tracking number the server does not know produces a toast saying no logistics
        // information exists.
        AppRunner.start(LogisticsDetailActivity.class, new Intent().putExtra("data", "NO-SUCH"));
        assertTrue(toasted("没有该单号的物流信息"));
    }
}
