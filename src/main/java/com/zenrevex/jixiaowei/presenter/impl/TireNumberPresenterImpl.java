/*
 * Manages TireNumber entries for a View: a paged lookup by number, plus delete, add and update.
 * Each call goes through invoke with a Callback that checks the response code. Code 0 means
 * success, and any other value shows the server's msg as a toast. The three write operations share
 * one success path, a resource toast followed by updateSuccess, so the view gets the same signal
 * whichever change was made.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.TireNumber;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.TireNumberPresenter;

public class TireNumberPresenterImpl extends BasePresenter<TireNumberPresenter.View> implements TireNumberPresenter.Presenter {
    public TireNumberPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getTireNumberList(String token, int page, String number) {
        // Request and handling match the lookup in ThreeTirePresenterImpl: number and page pass
        // through, 20 follows page, and only getRecords() of the paged wrapper reaches the view.
        invoke(mApiService.getTireNumberList(token, page, 20, number), new Callback<BaseBean<BaseListBean<TireNumber>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<TireNumber>> data) {
                if (data.getCode() == 0) {
                    getView().getTireNumberListSuccess(data.getData().getRecords());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });

    }

    @Override
    public void deleteTireNumber(String token, TireNumber ids) {
        // The whole TireNumber object is sent to the delete call, even though the parameter is
        // named ids.
        invoke(mApiService.deleteTireNumber(token, ids), new Callback<BaseBean>() {
                    @Override
                    public void onResponse(BaseBean data) {
                        if (data.getCode() == 0) {
                            getView().showToast(R.string.delete_success);
                            getView().updateSuccess();
                        } else {
                            getView().showToast(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void addTireNumber(String token, TireNumber tireNumber) {
        invoke(mApiService.addTireNumber(token, tireNumber), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    // Here the toast comes before updateSuccess, the reverse of the order add uses
                    // in ThreeTirePresenterImpl.
                    getView().showToast(R.string.add_success);
                    getView().updateSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void updateTireNumber(String token, TireNumber tireNumber) {
        invoke(mApiService.updateTireNumber(token, tireNumber), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().showToast(R.string.update_success);
                    getView().updateSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
