/*
 * Fetches index info for the given token and passes it to a BaseDataView's refreshView on a code
 * of 0; otherwise it shows the server message as a toast, without showing a loading state first.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.IndexInfo;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

public class MinePresenter extends BasePresenter<BaseDataView<IndexInfo>>{
    public MinePresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }
    public void getIndexInfo(String token){
        invoke(mApiService.getIndexInfo(token), new Callback<BaseBean<IndexInfo>>() {
            @Override
            public void onResponse(BaseBean<IndexInfo> data) {
                if (data.getCode() == 0) {
                    getView().refreshView(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }
}
