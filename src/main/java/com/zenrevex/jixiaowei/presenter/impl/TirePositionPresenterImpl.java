/*
 * Handles add, update, list and delete of TirePosition records for a View. The three write
 * operations call showLoading on the view before their request starts, while the paged list read
 * does not. No method in this class hides the indicator. Each callback treats code 0 as success
 * and otherwise shows the server's msg.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.TirePosition;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.TirePositionPresenter;

public class TirePositionPresenterImpl extends BasePresenter<TirePositionPresenter.View> implements TirePositionPresenter.Presenter {
    public TirePositionPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void addTirePosition(String token, TirePosition position) {
        // showLoading runs before invoke, so the indicator is already up before any response can
        // arrive.
        getView().showLoading();
        invoke(mApiService.addTirePosition(token, position), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    // Success text comes from R.string resources, while failures show the raw
                    // server message.
                    getView().showToast(R.string.add_success);
                    getView().updateSuccess();
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void updateTirePosition(String token, TirePosition position) {
        getView().showLoading();
        invoke(mApiService.updateTirePosition(token, position), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    getView().showToast(R.string.update_success);
                    getView().updateSuccess();
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getTirePosition(String token, int page) {
        // page passes through with a constant 20 after it. Only the records of the paged result
        // reach getPositionListSuccess, and no loading indicator is shown for this read.
        invoke(mApiService.getTirePositionList(token, page, 20), new Callback<BaseBean<BaseListBean<TirePosition>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<TirePosition>> data) {
                if (data.getCode() == 0){
                    getView().getPositionListSuccess(data.getData().getRecords());
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });

    }

    @Override
    public void deleteTirePosition(String token, TirePosition position) {
        getView().showLoading();
        invoke(mApiService.delTirePosition(token, position), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    // Unlike add and update in this class, delete calls updateSuccess before the
                    // toast, so the view is notified first.
                    getView().updateSuccess();
                    getView().showToast(R.string.delete_success);
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
