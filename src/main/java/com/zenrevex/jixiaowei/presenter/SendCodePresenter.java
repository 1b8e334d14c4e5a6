/*
 * Sends a code from a loose parameter map, and lets the View drive a countdown through start,
 * update and end callbacks.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;

import java.util.Map;

public interface SendCodePresenter {
    interface Presenter{
        void sendCode(Map<String,Object> params);
    }
    interface View extends BaseView{
        void startCountDown();
        void updateCountDown(int millisUntilFinished);
        void endCountDown();
    }
}
