/*
 * A SignedInShop test that records a sale through the API, opens its detail and receipt screens,
 * and prints to a GpService defined inline. The stub's openPort reports the port as already open.
 * Its sendEscCommand decodes the Base64 payload as GB18030 text into the sent holder, and the last
 * loop searches that text for the printed lines.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.content.Intent;
import android.util.Base64;
import android.widget.ListView;

import com.gprinter.aidl.GpService;
import com.gprinter.command.GpCom;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Goods;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.PurchaseList;
import com.zenrevex.jixiaowei.bean.Sale;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.ui.SignedInShop;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.Charset;
import java.util.Collections;

import static com.zenrevex.jixiaowei.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TicketPrintActivityTest extends SignedInShop {

    /**
     * The sale's ticket opened from its detail shows the order, and printing sends its ESC/POS bytes to a
     * printer whose port is already open. The customer owes the shop 60: the label carries the direction, the amount
     * no sign.
     */
    @Test
    public void saleTicketIsShownAndPrintedUpToThePrinter() {
        // One line of 2 at 80 makes 160; with 100 paid, 60 is owed.
        Goods line = new Goods();
        line.setGoodsId(goods(GoodsBean.TireType.Other, "机油", null, null).getId());
        line.setPrice("80");
        line.setCount("2");
        Sale sale = new Sale();
        sale.setCustomerId(unit("张三车队"));
        sale.setGoodsDetails(Collections.singletonList(line));
        sale.setRealPay("100");
        sale.setRemark("月结");
        api.addSale(token, SaleBuyType.sale, sale).toBlocking().first();
        // The order is read back from page 1 of the sale list to get its order number and the bean
        // the detail screen takes.
        PurchaseList order = api.getSaleList(token, SaleBuyType.sale, 1, 20, "", "").toBlocking().first().getData().getRecords().get(0);

        // The detail is opened directly, with the order under "data" and the type under "type",
        // rather than through the list.
        SaleDetailActivity detail = start(SaleDetailActivity.class, new Intent().putExtra("data", order).putExtra("type", SaleBuyType.sale));
        assertTrue(idleUntil(() -> detail.tvTitleName.getText().toString().equals("张三车队")));
        // A one-element array, so the anonymous stub can store the payload that the test reads
        // afterwards.
        String[] sent = new String[1];
        printerService(new GpService.Stub() {
            @Override
            public int openPort(int printerId, int portType, String address, int port) {
                // Reporting DEVICE_ALREADY_OPEN lets printing go on to send without a connection
                // step.
                return GpCom.ERROR_CODE.DEVICE_ALREADY_OPEN.ordinal();
            }

            @Override
            public int sendEscCommand(int printerId, String base64) {
                // Decoded as GB18030 so the Chinese lines can be compared as plain strings.
                sent[0] = new String(Base64.decode(base64, Base64.DEFAULT), Charset.forName("GB18030"));
                return GpCom.ERROR_CODE.SUCCESS.ordinal();
            }
        });
        click(detail.tvLookTicket);
        // The ticket screen is started from the intent the detail screen started.
        TicketPrintActivity ticket = start(TicketPrintActivity.class, started(detail));
        String html = shadowOf(ticket.webView).getLastLoadDataWithBaseURL().data;
        for (String shown : new String[]{"<h1 >张三车队</h1>", "销售单号：" + order.getOrderNo(), "<td>机油</td>", "<td>2</td>", "单价</td><td style=\"border-bottom:2px dashed #333333\">80</td>",
                "<td>合计</td><td>160</td>", "<td>实收</td><td>100</td>", "<td>还欠我</td><td>60.0</td>", "<td>月结</td>", "联系电话：" + MOBILE}) {
            assertTrue(shown + " in " + html, html.contains(shown));
        }

        click(ticket.findViewById(R.id.tv_print));
        discovered("Printer_58");
        ListView printers = ShadowDialog.getLatestDialog().findViewById(R.id.printerView);
        assertEquals("Printer_58", printers.getAdapter().getItem(0));
        printers.performItemClick(null, 0, 0);
        // Sending happens asynchronously, so the test waits until the stub has captured a payload.
        assertTrue(idleUntil(() -> sent[0] != null));
        for (String printed : new String[]{"销售单号：" + order.getOrderNo(), "商品：机油\n单价：80\n数量：2\n", "总计：160", "实收：100\n还欠我：60.0\n备注：月结", "联系电话：" + MOBILE}) {
            assertTrue(printed + " in " + sent[0], sent[0].contains(printed));
        }
    }
}
