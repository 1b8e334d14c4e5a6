/*
 * Runs the settings screen's account-format action; other behaviour comes from VersionPresenter.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.UserInfo;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.SettingPresenter;

/**
 * 设置-业务实现类实现类
 */
public class SettingPresenterImpl extends VersionPresenter<SettingPresenter.View> implements SettingPresenter.Presenter {

    public SettingPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    /**
     * This response is parsed straight into UserInfo rather than a BaseBean wrapper. On code 0 the
     * toast is shown and the token returned in the response is passed to the view.
     */
    @Override
    public void formatAccount(String token) {
        invoke(mApiService.formatAccount(token), new Callback<UserInfo>() {
            @Override
            public void onResponse(UserInfo data) {
                if (data.getCode() == 0){
                    getView().showToast(R.string.format_account_success);
                    getView().formatAccountSuccess(data.getToken());
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
