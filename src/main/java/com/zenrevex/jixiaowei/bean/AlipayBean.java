/*
 * Response envelope from BaseBean, plus the alipay_info string.
 */
package com.zenrevex.jixiaowei.bean;

public class AlipayBean extends BaseBean {
    String alipay_info;

    public String getAlipay_info() {
        return alipay_info;
    }
}
