/*
 * Supplies the home dashboard with four independent requests: general info, brand statistics,
 * amount statistics and related-unit totals. Each request has its own view callback, so the view
 * may call them in any order and each part fills in as its response arrives. The class extends
 * NoticePresenterImpl, so notice requests come from the parent. Code 0 passes data to the view and
 * other codes toast the server message.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import android.util.Log;

import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.IndexAmountStatistics;
import com.zenrevex.jixiaowei.bean.IndexBrandStatistics;
import com.zenrevex.jixiaowei.bean.IndexInfo;
import com.zenrevex.jixiaowei.bean.UnitTotalBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.IndexPresenter;

import java.util.List;

public class IndexPresenterImpl extends NoticePresenterImpl<IndexPresenter.View> implements IndexPresenter.Presenter {

    public IndexPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getIndexInfo(String token) {
        invoke(mApiService.getIndexInfo(token), new Callback<BaseBean<IndexInfo>>() {
            @Override
            public void onResponse(BaseBean<IndexInfo> data) {
                if (data.getCode() == 0) {
                    getView().getIndexInfoSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getIndexBrandTotal(String token) {
        invoke(mApiService.getIndexBrandStatistics(token), new Callback<BaseBean<List<IndexBrandStatistics>>>() {
            @Override
            public void onResponse(BaseBean<List<IndexBrandStatistics>> data) {
                if (data.getCode() == 0) {
                    // The brand statistics list is handed over unchecked; a null list reaches the
                    // view as null.
                    getView().getIndexBrandSuccess(data.getData());
                } else {
                    // Only the brand request logs its failure to Logcat under the "toje" tag
                    // before the toast; the other three requests do not log.
                    Log.e("toje", "getIndexBrandStatistics failed");
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getIndexAmountTotal(String token) {
        invoke(mApiService.getIndexAmountStatistics(token), new Callback<BaseBean<List<IndexAmountStatistics>>>() {
            @Override
            public void onResponse(BaseBean<List<IndexAmountStatistics>> data) {
                if (data.getCode() == 0) {
                    getView().getIndexAmountSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getRelativeUnitTotal(String token) {
        invoke(mApiService.getUnitTotal(token), new Callback<BaseBean<UnitTotalBean>>() {
            @Override
            public void onResponse(BaseBean<UnitTotalBean> data) {
                if (data.getCode() == 0) {
                    // Unlike the other three requests, a success with null data is dropped here:
                    // neither getTotalSuccess nor a toast is called, so the view keeps whatever it
                    // showed before.
                    if (data.getData() != null){
                        getView().getTotalSuccess(data.getData());
                    }
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
