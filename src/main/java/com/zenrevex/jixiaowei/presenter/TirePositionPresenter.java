/*
 * Same shape as the tire-number contract, for TirePosition: list by status, or update, add or
 * delete one position, with updateSuccess as the View's only change callback.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.TirePosition;

import java.util.List;

public interface TirePositionPresenter {
    interface Presenter {
        void getTirePosition(String authorization, int status);
        void updateTirePosition(String authorization, TirePosition tirePosition);
        void addTirePosition(String authorization, TirePosition tirePosition);
        void deleteTirePosition(String authorization, TirePosition tirePosition);
    }

    interface View extends BaseView {
        void updateSuccess();
        void getPositionListSuccess(List<TirePosition> list);
    }
}
