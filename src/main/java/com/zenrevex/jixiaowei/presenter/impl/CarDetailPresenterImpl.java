/*
 * Loads one car's details by id and hands them to the view. It inherits from TireHistoryPresenter,
 * typed on CarDetailPresenter.View, so invoke, mApiService and getView come from that superclass
 * chain.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.CarDetailPresenter;

public class CarDetailPresenterImpl extends TireHistoryPresenter<CarDetailPresenter.View> implements CarDetailPresenter
        .Presenter {

    public CarDetailPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getCarInfo(String token, String carId) {
        invoke(mApiService.getCarInfo(token, carId), new Callback<BaseBean<Car>>() {
            @Override
            public void onResponse(BaseBean<Car> data) {
                // Code 0 passes the Car object to getDetail; otherwise the server message is
                // toasted.
                if (data.getCode() == 0) {
                    getView().getDetail(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
