/*
 * Fetches wheel positions for a car code and hands them to the View as a list of WheelPosition.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.WheelPosition;

import java.util.List;

public interface WheelPositionPresenter {
    interface View extends BaseView {
        void getWheelListSuccess(List<WheelPosition> wheelPositionList);
    }

    interface Presenter {
        void getWheelInfo(String authorization,String carCode);
    }
}
