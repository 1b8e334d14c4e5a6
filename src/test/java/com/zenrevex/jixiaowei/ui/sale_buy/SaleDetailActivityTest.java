/*
 * Robolectric tests of the order detail screen and the receipt screen opened from it. The detail
 * helper opens the order list of a type, taps the row that shows the given text, and returns the
 * activity brought to the front. The head helper joins the title and the two header fields so a
 * single string comparison covers all three. RenderedWebView swaps WebView.capturePicture for a
 * blank 320 by 480 picture, so snapshotting the receipt page works without a renderer. The second
 * test binds the printer service into the application before any screen opens, so printing can
 * reach it.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Picture;
import android.webkit.WebView;
import android.view.View;
import android.widget.ListView;

import com.gprinter.service.GpPrintService;
import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.widget.MyWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.api;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.list;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.record;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.row;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.shown;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.text;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SaleDetailActivityTest.RenderedWebView.class)
public class SaleDetailActivityTest {

    /** The host has no web renderer: a snapshot of the page is a blank receipt-sized picture. */
    @Implements(WebView.class)
    public static class RenderedWebView extends ShadowWebView {
        @Implementation
        protected Picture capturePicture() {
            Picture picture = new Picture();
            // Beginning and ending the recording at once yields an empty picture of a fixed
            // receipt-like size.
            picture.beginRecording(320, 480);
            picture.endRecording();
            return picture;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Same shop sign-in as the list tests; record and addInitInventory below need it.
        AddSaleActivityTest.shop();
    }

    /** The detail of the order in the list of that type whose row shows the text. */
    static SaleDetailActivity detail(SaleBuyType type, String shows) {
        SaleActivity orders = SaleActivityTest.start(type, null);
        // The click goes to the row's ll_item container, the part of the row that opens the
        // detail.
        row(list(orders), shows).findViewById(R.id.ll_item).performClick();
        return (SaleDetailActivity) AppRunner.front(orders);
    }

    /**
     * An empty field still gets its separator, so a header with blank left and right parts ends in
     * two spaces.
     */
    static String head(SaleDetailActivity d) {
        return text(d.findViewById(R.id.tv_title_name)) + " " + text(d.findViewById(R.id.tv_left)) + " " + text(d.findViewById(R.id.tv_right));
    }

    /** The lines and payment of an order, with what the customer owes; walk-in and initial stock have no balance. */
    @Test
    public void detailShowsTheLinesAndTheCustomersBalance() {
        // Two at 450 make 900 against 500 paid. That leaves 400 owed, which the header shows as
        // 400.0.
        record(SaleBuyType.sale, "张三", "450", "2", "500", null, null);
        // A walk-in sale of 450, later found by its amount.
        record(SaleBuyType.sale, "零散客户", "450", "1", "450", null, null);
        SaleDetailActivity d = detail(SaleBuyType.sale, "900");
        assertTrue(AppRunner.idleUntil(() -> head(d).equals("张三 应收￥400.0 交易1笔")));
        String rows = shown(list(d));
        // Each expected piece is a substring of the joined row texts, so the order number is
        // checked only by its prefix.
        for (String shows : new String[]{"订单明细 米其林 900 205/55R16 浩悦 ￥450 2 毛利￥900", "订单总额 ￥900 商品数量 2 订单毛利 900 实收金额 ￥500 收款方式 现金", "销售单号 XS"}) {
            assertTrue(rows, rows.contains(shows));
        }

        SaleDetailActivity walkIn = detail(SaleBuyType.sale, "450");
        // The walk-in header has the name and then two empty fields, because no balance is kept.
        assertTrue(AppRunner.idleUntil(() -> head(walkIn).equals("零散客户  ")));

        // Initial stock entered through the API shows up in the purchase list as its own order.
        GoodsBean init = new GoodsBean();
        init.setType(GoodsBean.TireType.Tire);
        init.setName("朝阳 185/60R14 RP18");
        init.setPrice("200");
        init.setCount("4");
        api.addInitInventory(token, init).toBlocking().first();
        SaleDetailActivity initial = detail(SaleBuyType.buy, "朝阳");
        assertEquals("期初库存  ", head(initial));
        // An initial stock order hides the share button, so it has no receipt.
        assertEquals(View.GONE, initial.findViewById(R.id.tv_share_bill).getVisibility());
    }

    /** The receipt shows the order and balance; sharing needs WeChat, printing reaches the printer stand-in, which finds no printer. */
    @Test
    public void receiptShowsTheOrderAndReachesWeChatAndThePrinter() {
        // Binds the GpPrintService component to a fresh instance's binder, so the application's
        // bindService call connects under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), GpPrintService.class), new GpPrintService().onBind(null));
        record(SaleBuyType.sale, "张三", "450", "2", "500", null, null);
        SaleDetailActivity d = detail(SaleBuyType.sale, "900");
        assertTrue(AppRunner.idleUntil(() -> head(d).startsWith("张三 应收")));
        // The share button opens the receipt screen, which front returns.
        click(d.findViewById(R.id.tv_share_bill));
        TicketPrintActivity ticket = (TicketPrintActivity) AppRunner.front(d);
        // The receipt is the HTML last passed to loadDataWithBaseURL on the web view.
        String html = shadowOf((MyWebView) ticket.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // The owed amount 900 - 500 = 400.0 appears with the shop's contact number.
        for (String shows : new String[]{"<h1 >张三</h1>", "销售单号：XS", "米其林 205/55R16 浩悦", "合计</td><td>900", "实收</td><td>500", "还欠我</td><td>400.0", "联系电话：13900001001"}) {
            assertTrue(html, html.contains(shows));
        }

        // Sharing offers WeChat, and choosing it only toasts because WeChat is absent on the host.
        click(ticket.findViewById(R.id.tv_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // Printing opens the scan dialog in its scanning state.
        click(ticket.findViewById(R.id.tv_print));
        assertEquals(ticket.getString(R.string.scanning), text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_scan)));
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer_01");
        // Discovery is fed by broadcasting ACTION_FOUND with the device and then
        // ACTION_DISCOVERY_FINISHED. The dialog then asks for a choice and lists the device by
        // name.
        ticket.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        ticket.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        AppRunner.settle();
        assertEquals(ticket.getString(R.string.select_bluetooth_device), text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_scan)));
        ListView printers = ShadowDialog.getLatestDialog().findViewById(R.id.printerView);
        assertEquals("Printer_01", printers.getAdapter().getItem(0));
        // Choosing the listed device ends in the no-printer toast asserted below.
        shadowOf(printers).performItemClick(0);
        AppRunner.settle();
        assertEquals("未找到打印机", ShadowToast.getTextOfLatestToast());
    }
}
