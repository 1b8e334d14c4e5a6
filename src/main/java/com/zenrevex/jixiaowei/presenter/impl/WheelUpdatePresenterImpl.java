/*
 * Sends an edited SpareTire as a wheel update. Through UploadPicturePresenterImpl, the class can
 * also upload pictures and report their URLs to the same View.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.WheelUpdatePresenter;

public class WheelUpdatePresenterImpl extends UploadPicturePresenterImpl<WheelUpdatePresenter.View> implements WheelUpdatePresenter.Presenter {
    public WheelUpdatePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void updateWheel(String token, SpareTire spareTire) {
        // showLoading comes first. On code 0 only updateSuccess is called, with no success toast,
        // while any other code toasts the server's message.
        getView().showLoading();
        invoke(mApiService.updateWheel(token, spareTire), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().updateSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
