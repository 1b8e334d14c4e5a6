/*
 * Listener that receives AlipayUtil's payment outcome as PAY_SUCCESS or PAY_FAIL.
 */
package com.zenrevex.jixiaowei.alipay;

public interface OnAlipayPayInterface {
    void onAlipayPay(int status);
}
