/*
 * Contract for a car detail screen. One Presenter call fetches a car by id; the View gets the Car
 * through getDetail and a SpareTire list through BaseDataView.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.bean.SpareTire;

import java.util.List;

public interface CarDetailPresenter {

    interface View extends BaseDataView<List<SpareTire>>{
        void getDetail(Car car);
    }

    interface Presenter{
        void getCarInfo(String token, String carId);
    }
}
