/*
 * Loads the wheel positions of one car, identified by carId, for a View.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.WheelPosition;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.WheelPositionPresenter;

import java.util.List;

public class WheelPositionPresenterImpl extends BasePresenter<WheelPositionPresenter.View> implements WheelPositionPresenter.Presenter {
    public WheelPositionPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getWheelInfo(String token,String carId) {
        // showLoading is called before the request starts. The response data is a plain List of
        // WheelPosition rather than a paged wrapper, so on code 0 it goes to getWheelListSuccess
        // directly. Any other code toasts the server message.
        getView().showLoading();
        invoke(mApiService.getWheelPositionList(token,carId), new Callback<BaseBean<List<WheelPosition>>>() {
            @Override
            public void onResponse(BaseBean<List<WheelPosition>> data) {
               if (data.getCode() == 0){
                   getView().getWheelListSuccess(data.getData());
               }else {
                   getView().showToast(data.getMsg());
               }
            }
        });
    }
}
