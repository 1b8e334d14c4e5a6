/*
 * Shows a saved tire-number batch read-only and offers to share or print it. It reuses the add
 * screen's layout, with the remark disabled, the confirm button hidden and the print/share bar
 * shown. Sharing builds a web link from the batch id and the user token. Printing binds
 * GpPrintService at start, scans for Bluetooth devices named "Printer_…", and lists them in a
 * dialog; picking one posts a message to mHandler, which opens a Bluetooth port on the service. A
 * broadcast receiver handles discovery results, printer status and connection status. sendReceipt
 * builds an ESC command receipt from the batch and sends it when the port is already open or when
 * a connect-status broadcast reports 5.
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
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.TireNumberDetailAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.TireNumber;
import com.zenrevex.jixiaowei.bean.TireNumberItem;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.utils.ToastTip;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.dialog.SelectPrinterDialog;
import com.zenrevex.jixiaowei.utils.dialog.ShareDialog;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.gprinter.aidl.GpService;
import com.gprinter.command.EscCommand;
import com.gprinter.command.GpCom;
import com.gprinter.command.GpUtils;
import com.gprinter.service.GpPrintService;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class TireNumberDetailActivity extends BaseActivity {
    private static final String DEBUG_TAG = "TicketPrintActivity";
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_number)
    RecyclerView rvNumber;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tip_view)
    RelativeLayout tipView;
    @BindView(R.id.print_share_view)
    LinearLayout printShareView;
    /**
     * The batch read from the intent; share() and sendReceipt() both read its id, fields and rows
     * later.
     */
    TireNumber tireNumber;
    public static void actionStart(Context context, TireNumber tireNumber) {
        context.startActivity(new Intent(context, TireNumberDetailActivity.class).putExtra("data",tireNumber));
    }

    @Override
    protected int getLayoutId() {
        // Same layout as the add screen; initViews hides or disables the parts that only editing
        // needs.
        return R.layout.activity_tire_number_add;
    }

    @Override
    protected void initViews() {
        tvRemark.setEnabled(false);
        tvSure.setVisibility(View.GONE);
        tipView.setVisibility(View.GONE);
        printShareView.setVisibility(View.VISIBLE);
        // Registers the receiver and binds the print service; onDestroy undoes both.
        initPrinter();
        initData();
    }

    private void initData(){
        TireNumberDetailAdapter mAdapter=new TireNumberDetailAdapter(R.layout.item_add_number);
        RecyclerViewHelper.initRecyclerViewV(mContext,rvNumber,mAdapter);
        // Without the extra, the views keep their layout defaults and tireNumber stays null.
        tireNumber=(TireNumber) getIntent().getSerializableExtra("data");
        if(tireNumber!=null){
            tvTime.setText(tireNumber.getSaveTime());
            tvRemark.setText(tireNumber.getRemark());
            mAdapter.setNewData(tireNumber.getTirenumItems());
            wTitle.setTitleText(R.string.tire_number_detail);
        }
    }

    /**
     * One receiver is registered four times, once per action, and the single unregisterReceiver
     * call in onDestroy removes all four registrations. The service is bound with
     * BIND_AUTO_CREATE, and mGpService stays null until onServiceConnected runs.
     */
    private void initPrinter() {
        //注册实时状态查询广播
        registerReceiver(mBroadcastReceiver, new IntentFilter("action.device.real.status"));
        registerReceiver(mBroadcastReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        registerReceiver(mBroadcastReceiver, new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        registerReceiver(mBroadcastReceiver, new IntentFilter("action.connect.status"));
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        conn = new PrinterServiceConnection();
        Intent intent = new Intent(this, GpPrintService.class);
        bindService(intent, conn, Context.BIND_AUTO_CREATE); // bindService
    }

    @OnClick(R.id.tv_share)
    public void share(){
        // The dialog supplies the chosen target scene; the link is TIRE_NUMBER_SHARE_URL followed
        // by the batch id, then "&token=" and the stored token.
        new ShareDialog(mContext, mTargetScene -> WXPayUtil.wxShareWeb(getString(R.string.tire_number_share_title),getString(R.string.tire_number_share_desc), ApiConst.TIRE_NUMBER_SHARE_URL+tireNumber.getId()+"&token="+sp.getToken(),mTargetScene)).show();
    }

    @OnClick(R.id.tv_print)
    public void print(){
        showPrintDialog();
    }

    /**
     * Null until the service connects and again after it disconnects; connectOrDisConnectToDevice
     * checks this before opening a port.
     */
    private GpService mGpService = null;
    private PrinterServiceConnection conn = null;
    /**
     * Holds the names shown in the dialog, while deviceList holds the devices at the same
     * positions, so a clicked index maps to its device. The one exception is the "none found"
     * placeholder, which is added only to this adapter.
     */
    ArrayAdapter<String> devicesAdapter;
    List<BluetoothDevice> deviceList = new ArrayList<>();
    ListView printerView;
    TextView tvDialogTitle;
    SelectPrinterDialog selectPrinterDialog;
    BluetoothAdapter mBluetoothAdapter;

    /**
     * Opens a Bluetooth port for mPrinterId at the given address and uses the returned int as an
     * index into GpCom.ERROR_CODE. On SUCCESS nothing more happens here, because the receipt is
     * sent when the connect-status broadcast arrives. DEVICE_ALREADY_OPEN sends the receipt at
     * once. Any other code is shown as a toast with its error text.
     */
    void connectOrDisConnectToDevice(String address) {
        int rel = 0;
        if (mGpService == null) {
            ToastTip.show(mContext, "打印服务未连接");
            return;
        }
        try {
            // port type 4: Bluetooth
            rel = mGpService.openPort(mPrinterId, 4, address, 0);
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastTip.show(mContext, "打印机连接错误");
            return;
        }
        GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
        Log.e(DEBUG_TAG, "result :" + r);
        if (r != GpCom.ERROR_CODE.SUCCESS) {
            if (r == GpCom.ERROR_CODE.DEVICE_ALREADY_OPEN) {
                Log.e(DEBUG_TAG, "打印机已在连接状态");
                sendReceipt();
                return;
            } else {
                Log.e(DEBUG_TAG, "打印机连接错误：" + GpCom.getErrorText(r));
                ToastTip.show(mContext, GpCom.getErrorText(r));
            }
        }
    }

    /**
     * The dialog and its views are created once and reused. Each time it opens, a new adapter
     * replaces the old list and discovery restarts. A tap does not connect directly: it posts
     * MESSAGE_CONNECT with the device address to mHandler.
     */
    private void showPrintDialog() {
        if (selectPrinterDialog == null) {
            selectPrinterDialog = new SelectPrinterDialog(mContext);
            printerView = (ListView) selectPrinterDialog.findViewById(R.id.printerView);
            tvDialogTitle = (TextView) selectPrinterDialog.findViewById(R.id.tv_scan);
        }
        devicesAdapter = new ArrayAdapter<String>(mContext, R.layout.item_printer_list);
        printerView.setAdapter(devicesAdapter);
        discoveryDevice();
        printerView.setOnItemClickListener((adapterView, view, i, l) -> {
            // An index past deviceList is the "none found" placeholder row, so the tap is ignored.
            if (i >= deviceList.size()) {
                return;
            }
            Message message = new Message();
            message.what = MESSAGE_CONNECT;
            message.obj = deviceList.get(i).getAddress();
            mHandler.sendMessage(message);
        });
        selectPrinterDialog.show();
    }

    /**
     * 要查询连接状态的打印机索引值
     */
    private int mPrinterId = 0;
    /**
     * Separator line printed between sections of the receipt.
     */
    private static final String PRINT_LINE = "--------------------------------";

    /**
     * 查询打印机实时状态的请求码
     */
    private static final int MAIN_QUERY_PRINTER_STATUS = 0xfe;
    /**
     * 打印机连接
     */
    public static final int MESSAGE_CONNECT = 1;


    /**
     * 得到广播得到的实时状态
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d("TAG", action);
            // Real-status broadcasts are acted on only when their request code equals
            // MAIN_QUERY_PRINTER_STATUS.
            if (action.equals("action.device.real.status")) {

                // 业务逻辑的请求码，对应哪里查询做什么操作
                int requestCode = intent.getIntExtra("printer.request_code", -1);
                // 判断请求码，是则进行业务操作
                if (requestCode == MAIN_QUERY_PRINTER_STATUS) {
                    // Status 0 reads as normal. Otherwise each set bit appends its own text: 1
                    // offline, 2 out of paper, 4 cover open, 8 printer error, 0x10 query timeout.
                    // Status 3 yields offline plus out of paper. A missing extra defaults to 16
                    // and so reads as a timeout.
                    int status = intent.getIntExtra("action.printer.real.status",
                            16);
                    String str;
                    if (status == 0) {
                        str = "打印机正常";
                    } else {
                        str = "打印机 ";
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
                Log.e("TicketPrintActivity", "蓝牙搜索：" + device.getAddress());
                if (device != null && !TextUtils.isEmpty(device.getName()) && !deviceList.contains(device) && device.getName().startsWith("Printer_")) {
                    devicesAdapter.add(device.getName());
                    deviceList.add(device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action) && devicesAdapter != null) {
                tvDialogTitle.setText(R.string.select_bluetooth_device);
                Log.i(DEBUG_TAG, "finish discovery" + devicesAdapter.getCount());
                if (devicesAdapter.getCount() == 0) {
                    String noDevices = getResources().getText(R.string.none_bluetooth_device_found).toString();
                    devicesAdapter.add(noDevices);
                }
            } else if ("action.connect.status".equals(action)) {
                int type = intent.getIntExtra("connect.status", 0);
                intent.getIntExtra("printer.id", 0);
                if (type == 5) {
                    Log.e("TicketPrintActivity", "连接成功了");
                    sendReceipt();
                }
            }
        }
    };

    /**
     * Needs tvDialogTitle and devicesAdapter, which showPrintDialog sets first. Any running scan
     * is cancelled, and both lists are cleared together so their indexes stay aligned before a new
     * scan starts.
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
     * Runs on the thread that created the activity, so the port is opened there. Only
     * MESSAGE_CONNECT is handled.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            switch (message.what) {
                case MESSAGE_CONNECT:
                    String address = (String) message.obj;
                    connectOrDisConnectToDevice(address);
                    break;
            }
            return false;
        }
    });

    /**
     * Keeps mGpService in step with the binding: it is set when the service connects and cleared
     * when it disconnects.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the request and result codes before the base class handles the result.
        Log.d(DEBUG_TAG, "requestCode" + requestCode + "\nresultCode" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what initPrinter set up: all the receiver's registrations and the service
        // binding.
        unregisterReceiver(mBroadcastReceiver);
        if (conn != null) {
            unbindService(conn); // unBindService
        }
    }

    /**
     * Expects tireNumber and mGpService to be set. The dialog is dismissed first. The receipt is a
     * centered heading with two fed lines, then left-aligned time and remark between separators.
     * Each tire number follows on its own centered line, then the user's mobile number between
     * separators, a closing line and five fed lines.
     */
    void sendReceipt() {
        selectPrinterDialog.dismiss();
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText("我店本批轮胎胎号");
        esc.addPrintAndFeedLines((byte) 2);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addText(PRINT_LINE);
        esc.addText("时间："+tireNumber.getSaveTime());
        esc.addPrintAndLineFeed();
        esc.addText("备注："+tireNumber.getRemark());
        esc.addPrintAndLineFeed();
        esc.addText(PRINT_LINE);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        for (TireNumberItem item:tireNumber.getTirenumItems()){
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addText(item.getNumber());
            esc.addPrintAndLineFeed();
        }
        esc.addText(PRINT_LINE);
        esc.addText("联系电话："+sp.getMobile() + "\n");
        esc.addText(PRINT_LINE);
        esc.addText("记小微轮胎门店智能账本为您服务");
        esc.addPrintAndFeedLines((byte) 5);
        Vector<Byte> datas = esc.getCommand(); //发送数据
        // The command bytes are collected into an array and sent as a Base64 string. The returned
        // code indexes GpCom.ERROR_CODE, and any non-success value is shown as a toast.
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        String sss = Base64.encodeToString(bytes, Base64.DEFAULT);
        int rs;
        try {
            rs = mGpService.sendEscCommand(mPrinterId, sss);
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
            if (r != GpCom.ERROR_CODE.SUCCESS) {
                ToastTip.show(mContext,GpCom.getErrorText(r));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastTip.show(mContext, "打印失败");
        }
    }
}
