/*
 * Runs an Alipay payment on a background thread and reports the result back on the handler's
 * thread. pay casts the stored context to Activity, builds a PayTask and calls payV2 with the
 * order string. It posts the returned map to mHandler under SDK_PAY_FLAG. The handler wraps the
 * map in PayResult, shows a toast, and calls the listener with PAY_SUCCESS when resultStatus is
 * "9000" and PAY_FAIL for anything else. If no listener is set, only the toast appears.
 */
package com.zenrevex.jixiaowei.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayUtil {
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    public static final int PAY_SUCCESS = 200;
    public static final int PAY_FAIL = 101;
    public static final int PAY_DEALING = 102;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs AlipayUtil, and handleMessage, its toasts and the listener call all run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Log.i("", "支付宝返回结果:" + msg.obj.toString());
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        if (alipayPayInterface != null) alipayPayInterface.onAlipayPay(PAY_SUCCESS);
                    } else {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (alipayPayInterface != null) alipayPayInterface.onAlipayPay(PAY_FAIL);
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Log.i("", "检查结果:" + msg.obj.toString());
                    Toast.makeText(mContext, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };
    private Context mContext;

    public AlipayUtil(Context context){
        this.mContext = context;
    }
    private OnAlipayPayInterface alipayPayInterface;

    public void setOnAlipayPayInterface(OnAlipayPayInterface alipayPayInterface){
        this.alipayPayInterface = alipayPayInterface;
    }

    /**
     * 支付宝支付
     */
    public void pay(final String alipayInfo) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // Throws ClassCastException on this worker thread if the constructor received a
                // Context that is not an Activity.
                PayTask alipay = new PayTask((Activity) mContext);
                // payV2 blocks until the payment flow ends, so it runs on its own thread rather
                // than the caller's.
                Map<String, String> result = alipay.payV2(alipayInfo,
                        true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sends the result back to the handler's thread, because Toast needs a Looper and
                // this plain worker thread has none.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
