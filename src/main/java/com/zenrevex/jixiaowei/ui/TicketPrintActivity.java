/*
 * Previews a sale or purchase receipt as HTML and prints it on a Bluetooth receipt printer through
 * a bound GpPrintService. Launch extras supply the order and its sale/purchase type. initViews
 * renders the preview, registers one receiver for status, discovery and connection broadcasts, and
 * binds the service. Tapping print opens a dialog, restarts discovery and lists devices named
 * "Printer_…". Choosing one posts a message whose handler opens a Bluetooth port. The receipt is
 * sent right away if the port is already open, otherwise when the connection broadcast reports
 * connected.
 */
package com.zenrevex.jixiaowei.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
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
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.utils.ToastTip;
import com.zenrevex.jixiaowei.utils.dialog.SelectPrinterDialog;
import com.zenrevex.jixiaowei.widget.MyWebView;
import com.gprinter.aidl.GpService;
import com.gprinter.command.EscCommand;
import com.gprinter.command.GpCom;
import com.gprinter.command.GpUtils;
import com.gprinter.service.GpPrintService;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class TicketPrintActivity extends BaseActivity {


    private static final String DEBUG_TAG = "TicketPrintActivity";
    /**
     * Separator line printed between receipt sections and after each item.
     */
    private static final String PRINT_LINE="--------------------------------";

    /**
     * Handler message code; the message's obj carries the chosen device's Bluetooth address.
     */
    public static final int MESSAGE_CONNECT = 1;

    /**
     * Assigned in onServiceConnected and cleared in onServiceDisconnected. The port-open and send
     * calls both go through it.
     */
    private GpService mGpService = null;

    /**
     * Only status broadcasts whose request code equals this value produce a status toast.
     */
    private static final int MAIN_QUERY_PRINTER_STATUS = 0xfe;

    /**
     * Kept so onDestroy can unbind the same connection that initViews bound.
     */
    private PrinterServiceConnection conn = null;


    @BindView(R.id.webView)
    MyWebView webView;

    /**
     * Created on the first print tap and reused afterwards. printerView and tvDialogTitle are
     * looked up from it once at that point.
     */
    SelectPrinterDialog selectPrinterDialog;
    ListView printerView;
    TextView tvDialogTitle;

    BluetoothAdapter mBluetoothAdapter;

    /**
     * Replaced on every dialog opening. The receiver checks it for null because discovery
     * broadcasts can arrive before the dialog is first shown.
     */
    ArrayAdapter<String> devicesAdapter;

    PurchaseList detailData;
    SaleBuyType fromType;

    /**
     * Kept index-aligned with devicesAdapter: row i shows the name of deviceList.get(i). The click
     * listener relies on this to map a position to an address.
     */
    List<BluetoothDevice> deviceList = new ArrayList<>();

    /**
     * Both objects are read back with getSerializableExtra, so they travel as Serializable extras
     * under "data" and "type".
     */
    public static void actionStart(Context mContext, PurchaseList data, SaleBuyType fromType) {
        mContext.startActivity(new Intent(mContext, TicketPrintActivity.class).putExtra("data", data).putExtra("type", fromType));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_print;
    }

    @Override
    protected void initViews() {
        // Type and order are read first because initData uses both to build the preview.
        fromType = (SaleBuyType) getIntent().getSerializableExtra("type");
        detailData = (PurchaseList) getIntent().getSerializableExtra("data");
        initData();

        //注册实时状态查询广播
        registerReceiver(mBroadcastReceiver, new IntentFilter("action.device.real.status"));

        // The same receiver is registered under four filters. It tells the broadcasts apart by
        // action in onReceive.
        registerReceiver(mBroadcastReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));//用BroadcastReceiver来取得搜索结果
        registerReceiver(mBroadcastReceiver, new IntentFilter(
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED));

        registerReceiver(mBroadcastReceiver, new IntentFilter(
                "action.connect.status"));

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        conn = new PrinterServiceConnection();
        Intent intent = new Intent(this, GpPrintService.class);
        // BIND_AUTO_CREATE starts the service if needed. mGpService is set later and
        // asynchronously, in onServiceConnected.
        bindService(intent, conn, Context.BIND_AUTO_CREATE); // bindService

    }

    //打印
    @OnClick(R.id.tv_print)
    public void print() {
        //常规打印信息
        showPrintDialog();
    }

    /**
     * Tracks the bound print service. It stores the AIDL proxy on connect and drops it on
     * disconnect.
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

    /**
     * The device address travels through a Message to this handler. Returning false leaves the
     * message to Handler's own handleMessage as well.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_CONNECT:
                    connectOrDisConnectToDevice((String) msg.obj);
                    break;
            }
            return false;
        }
    });

    /**
     * Opens printer port 0 as type 4 (Bluetooth, per the comment below) to the given address. The
     * int result indexes GpCom.ERROR_CODE; if a RemoteException is caught, rel stays 0 and is
     * looked up the same way. SUCCESS does nothing here, because sending waits for the connected
     * broadcast. DEVICE_ALREADY_OPEN prints at once. Any other code is logged and shown as a
     * toast.
     */
    void connectOrDisConnectToDevice(String deviceAddres) {
        int rel = 0;
        try {
            // 4: bluetooth port
            rel = mGpService.openPort(0, 4, deviceAddres, 0);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
        Log.e(DEBUG_TAG, "result :" + r);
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
     * Only read by the status toast; nothing here changes it from 0.
     */
    private int mPrinterId = 0;


    /**
     * Each call installs a fresh adapter and click listener and restarts discovery, so reopening
     * the dialog always begins a new scan.
     */
    private void showPrintDialog() {
        if (selectPrinterDialog == null) {
            selectPrinterDialog = new SelectPrinterDialog(mContext);
            printerView = selectPrinterDialog.findViewById(R.id.printerView);
            tvDialogTitle = selectPrinterDialog.findViewById(R.id.tv_scan);
        }

        // The adapter is set before discoveryDevice, because discoveryDevice clears it and the
        // receiver fills it.
        devicesAdapter = new ArrayAdapter(mContext, R.layout.item_printer_list);
        printerView.setAdapter(devicesAdapter);

        discoveryDevice();

        printerView.setOnItemClickListener((adapterView, view, position, id) -> {
            // the "no device found" placeholder has no matching device
            if (position >= deviceList.size()) {
                return;
            }
            //选择打印机相应处理
            Message msg = new Message();
            msg.what = MESSAGE_CONNECT;
            msg.obj = deviceList.get(position).getAddress();
            mHandler.sendMessage(msg);
        });

        selectPrinterDialog.show();
    }

    /**
     * Only logs the request and result codes, then defers to the default handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(DEBUG_TAG, "requestCode" + requestCode + "\nresultCode" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * A running scan is cancelled before startDiscovery so every tap restarts the search. The
     * device list and adapter are cleared together to keep them index-aligned.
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

    @Override
    protected void onDestroy() {
        // super runs first. The single unregisterReceiver call then drops all four filters
        // registered in initViews, and the service is unbound if a connection object exists.
        super.onDestroy();
        //解注册服务
        unregisterReceiver(mBroadcastReceiver);
        //解绑定
        if (conn != null) {
            unbindService(conn); // unBindService
        }
    }


    //发送电子小票
    void sendReceipt() {
        selectPrinterDialog.dismiss();
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON,
                EscCommand.ENABLE.OFF);
        esc.addText(detailData.getCustomerName());
        //换行
        esc.addPrintAndFeedLines((byte) 2);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        //默认字体
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        //虚线
        esc.addText(PRINT_LINE);

        //订单号
        esc.addText((fromType == SaleBuyType.sale ? "销售单号：" : "采购单号：") + detailData.getOrderNo());

        esc.addPrintAndLineFeed();

        //时间
        esc.addText("时间：" + detailData.getTradeDate());
        esc.addPrintAndLineFeed();

        //虚线
        esc.addText(PRINT_LINE);


        //商品信息
        for (PurchaseList.PurchaseItem item : detailData.getItems()) {
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);

            //商品名称
            esc.addText("商品：" + item.getName());

            esc.addPrintAndLineFeed();

            //单价
            esc.addText("单价：" + item.getPrice());
            esc.addPrintAndLineFeed();

            //数量
            esc.addText("数量：" + item.getCount());
            esc.addPrintAndLineFeed();
            //虚线
            esc.addText(PRINT_LINE);

        }
        //总金额
        esc.addText("总计：" + detailData.getTotalAmount());

        //实收
        esc.addPrintAndLineFeed();
        esc.addText((fromType == SaleBuyType.sale ? "实收：" : "实付：") + detailData.getRealPay());
        //未收
        esc.addPrintAndLineFeed();
        esc.addText((fromType == SaleBuyType.sale ? "未收：" : "未付：") + detailData.getNoPay());

        //虚线
        esc.addPrintAndLineFeed();
        esc.addText(PRINT_LINE);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("感谢您的本次购买，欢迎下次光临\n全国免费服务热线：" + ApiConst.EMERGENCY_PHONE + "\n");
        esc.addText(PRINT_LINE);

        //换行
        esc.addPrintAndFeedLines((byte) 5);

        // sendEscCommand takes a string. The command bytes are flattened from the Vector into a
        // byte array and Base64-encoded.
        Vector<Byte> datas = esc.getCommand();
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        String sss = Base64.encodeToString(bytes, Base64.DEFAULT);
        int rs;
        try {
            // Port 0 is the same port opened in connectOrDisConnectToDevice. The returned int is
            // looked up in ERROR_CODE the same way.
            rs = mGpService.sendEscCommand(0, sss);
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
            if (r != GpCom.ERROR_CODE.SUCCESS) {
                ToastTip.show(mContext, GpCom.getErrorText(r));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds an HTML page with the same content as the printed receipt. Header lines are centred
     * and items appear as table rows, each block ending in a dashed bottom border. A sale or
     * purchase order gets matching labels.
     */
    private void initData() {
        StringBuilder sb = new StringBuilder();
        String topStr = new StringBuilder()
                .append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                        "</head><body style=\"text-align:center;\"><h1 >").append(detailData.getCustomerName())
                .append("</h1><font size = \"3\" >----------------------------------------------------</font></br>")
                .append("<h3>").append((fromType == SaleBuyType.sale ? "销售单号：" : "采购单号：")).append(detailData.getOrderNo()).append("</h3>")
                .append("<font size = \"3\" >----------------------------------------------------</font></br>")
                .append("<font size = \"3\" >时间：").append(detailData.getTradeDate()).append("</font></br>")
                .append("<font size = \"3\" >----------------------------------------------------</font>")
                .append("<table style=\"text-align:right;\" width=\"320\" height=\"100\">")
                .toString();
        sb.append(topStr);
        for (PurchaseList.PurchaseItem item :
                detailData.getItems()) {
            String itemStr = "<tr><td>商品</td><td>" + item.getName() +
                    "</td></tr><tr><td>数量</td><td>" + item.getCount() +
                    "</td></tr><tr><td style=\"border-bottom:2px dashed #333333\">" +
                    "单价</td><td style=\"border-bottom:2px dashed #333333\">" + item.getPrice() + "</td></tr>";
            sb.append(itemStr);
        }
        String bottomStr = new StringBuilder().append("<tr><td>合计</td><td>").append(detailData.getTotalAmount())
                .append("</td></tr><tr><td>").append((fromType == SaleBuyType.sale ? "实收" : "实付")).append("</td><td>").append(detailData.getRealPay())
                .append("</td></tr><tr><td>").append((fromType == SaleBuyType.sale ? "未收" : "未付")).append("</td><td>").append(detailData.getNoPay())
                .append("</td></tr></table><font size = \"3\" >----------------------------------------------------</font></br>")
                .append("<font size = \"3\" >感谢您的本次购买，欢迎下次光临</font></br>")
                .append("<font size = \"4\" >全国免费服务热线：").append(ApiConst.EMERGENCY_PHONE).append("</font></body></html>").toString();
        sb.append(bottomStr);
        // A null base URL loads the page as data, with UTF-8 declared so the Chinese labels
        // render.
        webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
    }

    /**
     * Dispatches on the broadcast action. Printer status becomes a toast, found devices fill the
     * dialog list, discovery end updates the title, and a connected status triggers printing.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d("TAG", action);
            if (action.equals("action.device.real.status")) {

                // 业务指令状态
                int requestCode = intent.getIntExtra("printer.request_code", -1);
                // 判断请求码，是否是查询打印机状态
                if (requestCode == MAIN_QUERY_PRINTER_STATUS) {
                    String str;
                    // A missing status extra defaults to 16, so only the timeout flag is reported.
                    // Each set bit appends its own text. For example, 3 sets bits 1 and 2 and
                    // appends both the offline and out-of-paper texts.
                    int status = intent.getIntExtra("action.printer.real.status", 16);

                    if (status == 0) {
                        str = "打印机正常";
                    } else {
                        str = "打印机 ";
                        // Every mask is at most 0x10, so the byte cast keeps a set bit positive
                        // and the > 0 test works.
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

            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                //找到设备
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.e(DEBUG_TAG, "蓝牙搜索：" + device.getAddress());
                if (device != null && devicesAdapter != null) {
                    // Only named devices whose names start with "Printer_" are kept, and each only
                    // once. Adapter and list are appended together so their indexes stay aligned.
                    if (!TextUtils.isEmpty(device.getName()) && !deviceList.contains(device)
                            && device.getName().startsWith("Printer_")) {
                        devicesAdapter.add(device.getName());
                        deviceList.add(device);
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action) && devicesAdapter != null) {
                tvDialogTitle.setText(R.string.select_bluetooth_device);
                Log.i(DEBUG_TAG, "finish discovery"
                        + devicesAdapter.getCount());
                // When nothing was found, a placeholder row is added without a device. The click
                // listener ignores it because its position is not below deviceList.size().
                if (devicesAdapter.getCount() == 0) {
                    String noDevices = getResources().getText(
                            R.string.none_bluetooth_device_found).toString();
                    devicesAdapter.add(noDevices);
                }
            } else if ("action.connect.status".equals(action)) {
                //连接状态
                int type = intent.getIntExtra("connect.status", 0);
                intent.getIntExtra("printer.id", 0);
                // 5: connected
                if (type == 5) {
                    //连接成功
                    Log.e(DEBUG_TAG, "连接成功了");
                    // Printing starts from the connected status (5) that follows a fresh port
                    // open.
                    sendReceipt();
                }

            }
        }
    };

}
