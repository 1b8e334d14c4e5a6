/*
 * Links an account screen with its presenter. Presenter calls take a login token and fetch the
 * account list, add or update an account, or switch to one by id. The View receives the results on
 * top of BaseView.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.Account;
import com.zenrevex.jixiaowei.bean.AccountListBean;

public interface AccountPresenter {

    interface View extends BaseView{
        void getAccountSuccess(AccountListBean data);

        void updateAccountSuccess();

        /**
         * The switch result arrives as a plain string rather than a bean.
         */
        void changeAccountSuccess(String res);
    }

    interface Presenter{
        void getAccountList(String token);

        void updateAccount(String token, Account account);

        void addAccount(String token, Account account);

        void changeAccount(String token, String id);
    }

}
