/*
 * Maintains TireNumber entries: list them by status and a bidding string, or update, add or delete
 * one entry. The View declares only updateSuccess as a change callback, with no separate add or
 * delete callback.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.TireNumber;

import java.util.List;

public interface TireNumberPresenter {
    interface Presenter {
        void getTireNumberList(String authorization,int status, String bidding);
        void updateTireNumber(String authorization, TireNumber tireNumber);
        void addTireNumber(String authorization, TireNumber tireNumber);
        void deleteTireNumber(String authorization, TireNumber tireNumber);
    }

    interface View extends BaseView {
        void updateSuccess();
        void getTireNumberListSuccess(List<TireNumber> list);
    }
}
