/*
 * Lists promotions the user has joined for a status, twenty per page, and pushes them to a
 * BaseDataView. A page beyond getPages gives the view null instead of records. The class also
 * posts share-count updates, which show only failures.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

import java.util.List;

public class MyJoinPresenter extends BasePresenter<BaseDataView<List<ST_Promotion>>>{
    public MyJoinPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void getList(String token, int status, final int page){
        // The page is final because the anonymous callback reads it after the response arrives.
        // Example: with getPages() at 2, page 3 yields refreshView(null).
        invoke(mSTService.getSTMyJoinList(token, status, page, 20), new Callback<BaseBean<BaseListBean<ST_Promotion>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<ST_Promotion>> data) {
                if (data.getCode() == 0) {
                    if (page > data.getData().getPages()){
                        getView().refreshView(null);
                    }else{
                        getView().refreshView(data.getData().getRecords());
                    }
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    /**
     * Uses the same share-count endpoint as the lottery and release presenters, without a loading
     * state; success is silent.
     */
    public void updateShareCount(String token, String acId) {
        invoke(mSTService.updateSTPromotionShareCount(token, acId), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() != 0)
                    getView().showToast(data.getMsg());
            }
        });
    }
}
