/*
 * Fetches SpareTire history entries and pushes their records into any view typed as a BaseDataView
 * of a SpareTire list.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

import java.util.List;
import java.util.Map;

public class TireHistoryPresenter<V extends BaseDataView<List<SpareTire>>> extends BasePresenter<V> {
    public TireHistoryPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void getHistoryList(String token, Map<String, String> map) {
        // The map is forwarded unchanged to the service call, so its keys and values are whatever
        // the caller puts in. Code 0 refreshes the view with the records list only, and any other
        // code shows the server message.
        invoke(mApiService.getTireHistoryList(token, map), new Callback<BaseBean<BaseListBean<SpareTire>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<SpareTire>> data) {
                if (data.getCode() == 0) {
                    getView().refreshView(data.getData().getRecords());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
