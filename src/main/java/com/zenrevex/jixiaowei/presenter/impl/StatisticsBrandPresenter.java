/*
 * Fetches the brand list with getBrand and pushes it into any view typed as a BaseDataView of a
 * StatisticsBrand list through refreshView. The type parameter V is left open, so the sale and
 * stock statistics presenters extend this class and inherit getBrand alongside their own calls.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.StatisticsBrand;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

import java.util.List;

public class StatisticsBrandPresenter<V extends BaseDataView<List<StatisticsBrand>>> extends BasePresenter<V> {

    public StatisticsBrandPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }


    public void getBrand(String token) {
        invoke(mApiService.getBrand(token), new Callback<BaseBean<List<StatisticsBrand>>>() {
            @Override
            public void onResponse(BaseBean<List<StatisticsBrand>> data) {
                if (data.getCode() == 0) {
                    getView().refreshView(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
