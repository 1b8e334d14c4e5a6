/*
 * Shows a sale or purchase order as an HTML receipt in a web view, lets the user share a snapshot
 * of it, and prints it on a Bluetooth receipt printer through a bound print service. initViews
 * reads the order and its type from the intent, renders the HTML, then registers one broadcast
 * receiver for four actions and binds the print service. Tapping print opens a printer-picking
 * dialog and starts Bluetooth discovery, and found devices named with the "Printer_" prefix fill
 * the list. Picking one posts a message to mHandler, which opens a port. An already-open port, or
 * a later connect-status broadcast of 5, leads to sendReceipt, which builds ESC commands and sends
 * them Base64-encoded.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.PurchaseList;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.utils.ToastTip;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.dialog.SelectPrinterDialog;
import com.zenrevex.jixiaowei.utils.dialog.ShareDialog;
import com.zenrevex.jixiaowei.widget.MyWebView;
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.gprinter.aidl.GpService;
import com.gprinter.command.EscCommand;
import com.gprinter.command.EscCommand.ENABLE;
import com.gprinter.command.EscCommand.FONT;
import com.gprinter.command.GpCom;
import com.gprinter.command.GpUtils;
import com.gprinter.service.GpPrintService;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class TicketPrintActivity extends BaseActivity {
    private static final String DEBUG_TAG = "TicketPrintActivity";
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.webView)
    MyWebView webView;
    /**
     * 选择蓝牙打印机的对话框
     */
    SelectPrinterDialog selectPrinterDialog;

    TextView tvDialogTitle;

    ListView printerView;
    ArrayAdapter<String> devicesAdapter;

    /**
     * Read from the intent in initViews. The value sale selects the sales labels in both the HTML
     * and the printout, and any other value selects the purchase labels.
     */
    SaleBuyType fromType;
    PurchaseList detailData;
    //私有服务对象
    private GpService mGpService = null;
    /**
     * Compared with the broadcast's printer.request_code, so a status toast appears only for
     * replies carrying this code.
     */
    private final static int MAIN_QUERY_PRINTER_STATUS = 0xfe;
    BluetoothAdapter mBluetoothAdapter;

    /**
     * The extra keys "data" and "type" must match the ones initViews reads, and both values must
     * be Serializable because they are read back with getSerializableExtra.
     */
    public static void actionStart(Context context, PurchaseList detail, SaleBuyType fromType) {
        context.startActivity(new Intent(context, TicketPrintActivity.class)
                .putExtra("data", detail)
                .putExtra("type", fromType));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_print;
    }

    @Override
    protected void initViews() {
        // Both extras must be read before initData, because it dereferences detailData and
        // compares fromType while building the HTML.
        fromType = (SaleBuyType) getIntent().getSerializableExtra("type");
        detailData = (PurchaseList) getIntent().getSerializableExtra("data");
        initData();
        initPrinter();
    }

    private void initPrinter() {
        // The same receiver object is registered with four filters, and the single
        // unregisterReceiver in onDestroy removes all of them.
        registerReceiver(mBroadcastReceiver, new IntentFilter("action.device.real.status"));
        registerReceiver(mBroadcastReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        registerReceiver(mBroadcastReceiver, new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        registerReceiver(mBroadcastReceiver, new IntentFilter("action.connect.status"));
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        conn = new PrinterServiceConnection();
        Intent intent = new Intent(this, GpPrintService.class);
        // Binding is asynchronous, so a print tap before onServiceConnected finds mGpService null
        // and only shows the "service not connected" toast.
        bindService(intent, conn,Context.BIND_AUTO_CREATE);
    }

    @OnClick(R.id.tv_share)
    public void share() {
        new ShareDialog(mContext, mTargetScene ->{
            showShare(mTargetScene);
        }).show();
    }

    /**
     * capturePicture records the whole web content, not just the visible part. It is drawn into an
     * ARGB_8888 bitmap of the same size, and that bitmap goes to the share call with the scene
     * chosen in ShareDialog.
     */
    void showShare(int mTargetScene) {
        Picture snapShot = webView.capturePicture();
        Bitmap bmp = Bitmap.createBitmap(snapShot.getWidth(), snapShot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        snapShot.draw(canvas);
        WXPayUtil.wxShareImage(bmp, mTargetScene);
    }

    @OnClick(R.id.tv_print)
    public void print() {
        showPrintDialog();
    }

    /**
     * Opens printer port 0 to the chosen address. On SUCCESS nothing is printed here; printing
     * waits for the connect-status broadcast. An already-open port prints at once, and any other
     * code shows its error text.
     */
    void connectOrDisConnectToDevice(String deviceAddress) {
        int rel = 0;
        if (mGpService == null) {
            ToastTip.show(mContext, "打印服务未连接");
            return;
        }
        try {
            rel = mGpService.openPort(0, 4, deviceAddress, 0);
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastTip.show(mContext, "打印机连接错误");
            return;
        }
        // The int result is mapped by ordinal onto ERROR_CODE. A failed remote call returns before
        // this point.
        GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
        Log.e(DEBUG_TAG,"result :" + r);
        // SUCCESS falls through silently because the receipt is sent later, when
        // "action.connect.status" arrives with type 5.
        if (r != GpCom.ERROR_CODE.SUCCESS) {
            if (r == GpCom.ERROR_CODE.DEVICE_ALREADY_OPEN) {
                Log.e(DEBUG_TAG, "打印机已在连接状态");
                sendReceipt();
            } else {
                Log.e(DEBUG_TAG, "打印机连接错误：" + GpCom.getErrorText(r));
                ToastTip.show(mContext, GpCom.getErrorText(r));
            }
        }
    }

    /**
     * Shown only in the status toast, and not assigned anywhere else in this class.
     */
    private int mPrinterId = 0;
    /**
     * Kept index-aligned with devicesAdapter, so a list position maps to the device at the same
     * index.
     */
    List<BluetoothDevice> deviceList = new ArrayList<>();

    /**
     * The dialog and its two views are created once and then reused. The adapter is rebuilt on
     * every show, so earlier results disappear and a new discovery starts each time.
     */
    private void showPrintDialog() {
        if(selectPrinterDialog == null) {
            selectPrinterDialog = new SelectPrinterDialog(mContext);
            printerView = selectPrinterDialog.findViewById(R.id.printerView);
            tvDialogTitle = selectPrinterDialog.findViewById(R.id.tv_scan);
        }
        // The receiver skips found and finished broadcasts while devicesAdapter is null, so scan
        // broadcasts before the first dialog are ignored.
        devicesAdapter = new ArrayAdapter<>(mContext, R.layout.item_printer_list);
        printerView.setAdapter(devicesAdapter);
        discoveryDevice();
        printerView.setOnItemClickListener((adapterView, view, position, l) ->{
            // “未找到设备”提示项没有对应的蓝牙设备
            if (position >= deviceList.size()) {
                return;
            }
            // The connect is routed through mHandler instead of being called directly, so it runs
            // as a separate message on the handler's looper.
            Message message = new Message();
            message.what = MESSAGE_CONNECT;
            message.obj = deviceList.get(position).getAddress();
            mHandler.sendMessage(message);
        });
        selectPrinterDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(DEBUG_TAG, "requestCode" + requestCode +"\n" + "resultCode" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A running discovery is cancelled first so that the new scan begins fresh. Both lists are
     * cleared together to keep their positions aligned before any new ACTION_FOUND results arrive.
     */
    private void discoveryDevice() {
        tvDialogTitle.setText(R.string.scanning);
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        deviceList.clear();
        devicesAdapter.clear();
        mBluetoothAdapter.startDiscovery();
    }

    /**
     *广播监听打印机几种状态
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d("TAG", action);
            if (action.equals("action.device.real.status")) {

                //the type of data received from the broadcast
                int requestCode = intent
                        .getIntExtra("printer.request_code", -1);
                if (requestCode == MAIN_QUERY_PRINTER_STATUS) {
                    // A missing extra defaults to 16, which sets only the 0x10 bit and reads as
                    // 查询超时. For example, status 3 sets bits 1 and 2 and gives "打印机 脱机缺纸".
                    int status = intent.getIntExtra("action.printer.real.status", 16);
                    String str;
                    if (status == 0) {
                        str = "打印机正常";
                    } else {
                        str = "打印机 ";
                        // Each mask keeps at most one bit no higher than 0x10, which fits in a
                        // positive byte, so > 0 means that bit is set.
                        if ((byte) (status & 1) > 0) {
                            str += "脱机";
                        }
                        if ((byte) (status & 2) > 0) {
                            str += "缺纸";
                        }
                        if ((byte) (status & 4) > 0) {
                            str += "打印机开盖";
                        }
                        if ((byte) (status & 8) > 0) {
                            str += "打印机出错";
                        }
                        if ((byte) (status & 0x10) > 0) {
                            str += "查询超时";
                        }
                    }

                    ToastTip.show(mContext, "打印机：" + mPrinterId + " 状态：" + str);
                }
            } else if (BluetoothDevice.ACTION_FOUND.equals(action) && devicesAdapter != null) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.e(DEBUG_TAG, "蓝牙搜索：" + device.getAddress());
                if (device != null) {
                    if (!TextUtils.isEmpty(device.getName())){
                        // BluetoothDevice equality compares addresses, so repeated ACTION_FOUND
                        // broadcasts for one printer add it once. Unnamed devices and names
                        // without the "Printer_" prefix are skipped.
                        if (!deviceList.contains(device) && device.getName().startsWith("Printer_")) {
                            devicesAdapter.add(device.getName());
                            deviceList.add(device);
                        }
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action) && devicesAdapter != null) {
                tvDialogTitle.setText(R.string.select_bluetooth_device);
                Log.i(DEBUG_TAG, "finish discovery"+devicesAdapter.getCount());
                // The placeholder text goes only into the adapter and not into deviceList. This is
                // why the click listener bounds-checks the position.
                if (devicesAdapter.getCount() == 0) {
                    String noDevices = getResources().getText(R.string.none_bluetooth_device_found)
                            .toString();
                    devicesAdapter.add(noDevices);
                }
            } else if ("action.connect.status".equals(action)) {
                int type = intent.getIntExtra("connect.status", 0);
                intent.getIntExtra("printer.id", 0);
                // Only status 5 leads to sendReceipt; every other connect status is ignored.
                if (type == 5) {
                    // 连接成功
                    Log.e(DEBUG_TAG, "连接成功了");
                    sendReceipt();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);

        if (conn != null) {
            unbindService(conn);
        }
    }

    /**
     * Keeps mGpService in step with the bind state; it is the only code that assigns the field.
     */
    class PrinterServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ServiceConnection", "onServiceDisconnected() called");
            mGpService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i("ServiceConnection", "onServiceConnected() called");
            mGpService = GpService.Stub.asInterface(service);
        }
    }

    public static final int MESSAGE_CONNECT = 0x1;

    /**
     * Built with a Callback, so it runs on the looper of the thread that creates the activity.
     * Returning false also lets Handler.handleMessage run, which does nothing by default.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_CONNECT:
                    connectOrDisConnectToDevice((String) msg.obj);
                    break;

                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Assigned in initPrinter. The null check in onDestroy guards the unbind.
     */
    private PrinterServiceConnection conn = null;

    /**
     * Closes the picker, then builds the receipt. A centred header with the customer name comes
     * first, followed by a left-aligned block with the order number and time, one block per item,
     * the totals, debt, remark, and a centred footer. The command vector becomes a byte array and
     * then a Base64 string for printer 0, and the result code is mapped by ordinal just as in
     * connectOrDisConnectToDevice.
     */
    void sendReceipt(){
        selectPrinterDialog.dismiss();
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.ON, ENABLE.ON, ENABLE.ON, ENABLE.OFF);
        esc.addText(detailData.getCustomerName());// 打印文字
        esc.addPrintAndFeedLines((byte) 2);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);// 取消倍高倍宽
        String line_sign = "--------------------------------";
        esc.addText(line_sign);
        // The same sale-or-purchase choice as in initData keeps the printed labels matching the
        // on-screen receipt.
        esc.addText((fromType == SaleBuyType.sale ? "销售单号：" : "采购单号：") + detailData.getOrderNo());
        esc.addPrintAndLineFeed();
        esc.addText("时间：" + detailData.getTradeDate());
        esc.addPrintAndLineFeed();
        esc.addText(line_sign);
        for (PurchaseList.PurchaseItem item : detailData.getItems()) {
            // Applied again before every item, so each item block starts with the same motion-unit
            // setting.
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addText("商品：" + item.getName());
            esc.addPrintAndLineFeed();
            esc.addText("单价：" + item.getPrice());
            esc.addPrintAndLineFeed();
            esc.addText("数量：" + item.getCount());
            esc.addPrintAndLineFeed();
            esc.addText(line_sign);
        }

        esc.addText("总计：" + detailData.getTotalAmount());
        esc.addPrintAndLineFeed();
        esc.addText((fromType == SaleBuyType.sale ? "实收：" : "实付：") + detailData.getRealPay());
        esc.addPrintAndLineFeed();
        // A positive amount selects 还欠你, while zero or negative selects 还欠我. The label carries the
        // direction, so the amount is printed without its sign: -20 gives 还欠我：20.
        esc.addText((detailData.getCustomerAmount() > 0 ? "还欠你：" : "还欠我：") +Math.abs(detailData.getCustomerAmount()));
        esc.addPrintAndLineFeed();
        esc.addText("备注：" + detailData.getRemark());
        esc.addPrintAndLineFeed();
        esc.addText(line_sign);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("感谢您的本次购买，欢迎下次光临\n联系电话：" + sp.getMobile() + "\n");
        esc.addText(line_sign);
        esc.addText("记小微轮胎门店智能账本为您服务");
        // The trailing feed lines advance the paper so the footer clears the printer before the
        // receipt is torn off.
        esc.addPrintAndFeedLines((byte) 5);
        // The service takes the commands as a Base64 string, so the Vector<Byte> is first
        // flattened into a byte array.
        Vector<Byte> datas = esc.getCommand();
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        String sss = Base64.encodeToString(bytes, Base64.DEFAULT);
        int rs;
        try {
            rs = mGpService.sendEscCommand(0, sss);
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
            if (r != GpCom.ERROR_CODE.SUCCESS) {
                ToastTip.show(mContext, GpCom.getErrorText(r));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastTip.show(mContext, "打印失败");
        }
    }

    /**
     * Builds an HTML version of the printed receipt. Text fields go through htmlText, while the
     * numeric totals are appended directly. Loading with a null base URL treats the string as
     * standalone HTML in UTF-8.
     */
    private void initData() {
        StringBuilder sb = new StringBuilder();
        sb.append("<html>")
                .append("<head>")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ")
                .append("</head>")
                .append("<body style=\"text-align:center;\">")
                .append("<h1 >").append(htmlText(detailData.getCustomerName())).append("</h1>")
                .append("<font size = \"3\" >----------------------------------------------------</font></br>")
                .append("<h3>").append((fromType == SaleBuyType.sale ? "销售单号：" : "采购单号：")).append(htmlText(detailData.getOrderNo()))
                .append("</h3>")
                .append("<font size = \"3\" >----------------------------------------------------</font></br>")
                .append("<font size = \"3\" >时间：").append(htmlText(detailData.getTradeDate())).append("</font></br>")
                .append("<font size = \"3\" >----------------------------------------------------</font>")
                .append("<table style=\"text-align:right;\" width=\"320\" height=\"100\">");
        // Each item gives three table rows. The dashed bottom border on the price row separates
        // one item from the next.
        for (PurchaseList.PurchaseItem item : detailData.getItems()) {
            sb.append("<tr><td>商品</td><td>").append(htmlText(item.getName())).append("</td></tr>")
                    .append("<tr><td>数量</td><td>").append(htmlText(item.getCount())).append("</td></tr>")
                    .append("<tr><td style=\"border-bottom:2px dashed #333333\">单价</td><td style=\"border-bottom:2px dashed #333333\">").append(htmlText(item.getPrice())).append("</td></tr>");
        }
        // Uses the same debt label and absolute value as the printout, so both show, for example,
        // 还欠我 20 for an amount of -20.
        sb.append("<tr><td>合计</td><td>").append(detailData.getTotalAmount()).append("</td></tr>")
                .append("<tr><td>").append((fromType == SaleBuyType.sale ? "实收" : "实付")).append("</td><td>").append(detailData.getRealPay()).append("</td></tr>")
                .append("<tr><td>").append((detailData.getCustomerAmount() > 0 ? "还欠你" : "还欠我")).append("</td><td>").append(Math.abs(detailData.getCustomerAmount())).append("</td></tr>")
                .append("<tr><td>备注</td><td>").append(htmlText(detailData.getRemark())).append("</td></tr>")
                .append("</table>")
                .append("<font size = \"3\" >----------------------------------------------------</font></br>")
                .append("<font size = \"2\" >感谢您的本次购买，欢迎下次光临</font></br>")
                .append("<font size = \"2\" >联系电话：").append(htmlText(sp.getMobile())).append("</font></br>")
                .append("</body></html>");
        webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
    }

    /**
     * String.valueOf turns null into the text "null". htmlEncode then escapes markup, so "A&B"
     * becomes "A&amp;B".
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

}
