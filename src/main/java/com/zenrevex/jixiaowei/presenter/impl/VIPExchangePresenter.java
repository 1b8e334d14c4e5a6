/*
 * Redeems a VIP exchange number and reports the result to a view typed as a BaseDataView of
 * BaseBean.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

public class VIPExchangePresenter extends BasePresenter<BaseDataView<BaseBean>> {

    public VIPExchangePresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void vipExchange(String token, String number) {
        // On code 0 a resource toast is shown, and then the whole BaseBean response goes to
        // refreshView rather than an inner payload. Other codes only toast the server's message.
        invoke(mApiService.vipExchange(token, number), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().showToast(R.string.exchange_success);
                    getView().refreshView(data);
                } else {
                    getView().showToast(data.getMsg());
                }

            }
        });

    }
}
