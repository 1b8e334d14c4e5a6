/*
 * Contract for car list screens. The Presenter pages through cars filtered by type and status
 * strings, and adds or updates a car. The View receives the list and an update signal.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.Car;

import java.util.List;

public interface CarPresenter {

    interface View extends BaseView{
        void getCarListSuccess(List<Car> data);

        void updateCarSuccess();
    }

    interface Presenter{
        void getCarList(String token, String type, String status, int page);

        void updateCar(String token, Car car);

        void addCar(String token, Car car);
    }
}
