/*
 * Callbacks a view implements to receive payment info, either as a WxPayBean.WxConfig or as a
 * plain string.
 */
package com.zenrevex.jixiaowei.view;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.WxPayBean;

public interface PayTypeView extends BaseView {

    void getWxPayInfoSuccess(WxPayBean.WxConfig config);

    void getAliPayInfoSuccess(String data);
}
