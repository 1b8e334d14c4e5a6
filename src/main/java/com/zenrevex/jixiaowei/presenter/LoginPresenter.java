/*
 * Contract for login. The View also handles send-code results and receives the UserInfo on
 * success. Both Presenter calls take their request fields as a map.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.UserInfo;

import java.util.Map;

public interface LoginPresenter {

    interface View extends SendCodePresenter.View{
        void loginSuccess(UserInfo user);
    }

    interface Presenter{
        void login(Map<String, Object> phone);

        void verifyLogin(Map<String, Object> phone);
    }
}
