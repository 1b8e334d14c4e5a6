/*
 * Fetches the index advertisements through mApiService and hands them to the view's getAdsSuccess
 * on a code of 0; any other code shows the server message. Other behaviour comes from
 * VersionPresenter.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.IndexAdsBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.MainPresenter;

public class MainPresenterImpl extends VersionPresenter<MainPresenter.View> implements MainPresenter.Presenter{
    public MainPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getAds(){
        // No showLoading here, so the ads request does not put the screen into a loading state.
        invoke(mApiService.getIndexAds(), new Callback<BaseBean<IndexAdsBean>>() {
            @Override
            public void onResponse(BaseBean<IndexAdsBean> data) {
                if (data.getCode()==0){
                    getView().getAdsSuccess(data.getData());
                }else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

}
