/*
 * Runs the two sign-in requests, login and verifyLogin, each sending the caller-built parameter
 * map. Both show loading first and hand the whole UserInfo to loginSuccess when its code is 0. The
 * response type is UserInfo itself rather than a BaseBean wrapper, so it carries the code and msg
 * checked here.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.bean.UserInfo;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.presenter.LoginPresenter;

import java.util.Map;

public class LoginPresenterImpl extends SendCodePresenterImpl<LoginPresenter.View> implements LoginPresenter.Presenter {

    public LoginPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void login(Map<String, Object> map) {
        getView().showLoading();
        invoke(mApiService.login(map), new com.zenrevex.jixiaowei.http.utils.Callback<UserInfo>() {
            @Override
            public void onResponse(UserInfo data) {
                if (data.getCode() == 0) {
                    // The whole UserInfo response goes to the view, including its code and message
                    // fields, not just a data payload.
                    getView().loginSuccess(data);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void verifyLogin(Map<String, Object> map) {
        getView().showLoading();
        // verifyLogin shares the exact success and failure handling of login and differs only in
        // the endpoint called.
        invoke(mApiService.verifyLogin(map), new com.zenrevex.jixiaowei.http.utils.Callback<UserInfo>() {
            @Override
            public void onResponse(UserInfo data) {
                if (data.getCode() == 0) {
                    getView().loginSuccess(data);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
