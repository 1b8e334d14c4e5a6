/*
 * Contract for motorcades. The Presenter lists them under a token with an int type and a string
 * status, and adds one. The View receives the list and an update signal.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.Motorcade;

import java.util.List;

public interface MotorcadePresenter {

    interface View extends BaseView{
        void getMotorcadeListSuccess(List<Motorcade> data);

        void updateSuccess();
    }

    interface Presenter{
        void getMotorcadeList(String token, int type, String status);

        void addMotorcade(String token, Motorcade data);
    }
}
