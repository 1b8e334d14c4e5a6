/*
 * Sends add, update and paged list requests for cars to mApiService through invoke. Code 0 marks
 * success and anything else toasts the server's message. Add and update share the view's
 * updateCarSuccess and differ only in the toast. The list call also compares the requested page
 * with the server's total page count, so the view can tell when paging has run out.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.CarPresenter;

public class CarPresenterImpl extends BasePresenter<CarPresenter.View> implements CarPresenter.Presenter {


    public CarPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void addCar(String token, Car car) {
        getView().showLoading();
        invoke(mApiService.addCar(token, car), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                // The success toast is shown before updateCarSuccess is called, in both add and
                // update.
                if (data.getCode() == 0) {
                    getView().showToast(R.string.add_success);
                    getView().updateCarSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void updateCar(String token, Car car) {
        getView().showLoading();
        invoke(mApiService.updateCar(token, car), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().showToast(R.string.update_success);
                    getView().updateCarSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getCarList(String token, String fleetId, String carNumber, final int page) {
        // Asks for 20 cars per page, filtered by fleetId and carNumber. page is final so the
        // anonymous Callback can read it. For example, with totalPage 3, page 3 delivers its list
        // but page 4 delivers null. With no results and totalPage 0, even page 1 delivers null.
        invoke(mApiService.getCarList(token, fleetId, carNumber, page, 20), new Callback<BaseBean<BaseListBean<Car>>>
                () {
            @Override
            public void onResponse(BaseBean<BaseListBean<Car>> data) {
                if (data.getCode() == 0) {
                    // past the last page: signal that no more cars are available
                    if (page > data.getData().getTotalPage())
                        getView().getCarListSuccess(null);
                    else getView().getCarListSuccess(data.getData().getList());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

}
