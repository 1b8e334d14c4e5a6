/*
 * Submits verification codes and pages through past verifications using mSTService, a different
 * service field from the mApiService the other presenters here use. Each callback checks for code
 * 0 and otherwise toasts the server message.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.Verification;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.VerificationPresenter;

public class VerificationPresenterImpl extends BasePresenter<VerificationPresenter.View> implements VerificationPresenter.Presenter {
    public VerificationPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void verification(String token, String code) {
        invoke(mSTService.verification(token, code), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().verificationSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });

    }

    @Override
    public void getVerification(String token, String phone, int page) {
        invoke(mSTService.getVerificationList(token, phone, page, 20), new Callback<BaseBean<BaseListBean<Verification>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<Verification>> data) {
                if (data.getCode() == 0) {
                    // A requested page beyond the server's page count yields null instead of the
                    // records list. For example, page 3 when getPages() is 2 gives null, while
                    // page 2 gives the records. The view must accept null as the past-the-end
                    // signal.
                    if (page > data.getData().getPages()) {
                        getView().getVerificationListSuccess(null);
                    } else {
                        getView().getVerificationListSuccess(data.getData().getRecords());
                    }
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });

    }
}
