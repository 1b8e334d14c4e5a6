/*
 * Fetches the account id for the current token and passes it as a plain string to refreshView on
 * the shared BaseDataView. Any non-zero code shows the server message instead.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

public class InvitePresenter extends BasePresenter<BaseDataView<String>> {

    public InvitePresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }


    /**
     * No loading indicator is shown, and the string from data.getData() is passed on as received,
     * with no null or empty check.
     */
    public void getAccountId(String token) {
        invoke(mApiService.getAccountId(token), new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(BaseBean<String> data) {
                if (data.getCode() == 0) {
                    getView().refreshView(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
