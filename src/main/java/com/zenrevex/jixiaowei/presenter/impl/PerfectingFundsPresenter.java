/*
 * Sends a funds-completion request with a token and parameter map after showing the view's loading
 * state. A response with code 0 shows a success toast and passes the bean to the view. Any other
 * code shows the server's message instead.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

import java.util.Map;

public class PerfectingFundsPresenter extends BasePresenter<BaseDataView<BaseBean>> {
    public PerfectingFundsPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void perfectFunds(String token,Map<String,Object> params){
        getView().showLoading();
        // invoke runs the request under the LifeSubscription given at construction. Only
        // onResponse is overridden, so a non-zero code is treated as a reply to show, not as a
        // failure.
        invoke(mApiService.perfectFunds(token,params), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode()==0){
                    getView().showToast(R.string.update_success);
                    getView().refreshView(data);
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
