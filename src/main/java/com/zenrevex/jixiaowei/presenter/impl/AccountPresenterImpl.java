/*
 * Forwards account requests (list, add, update and switch) to mApiService through the inherited
 * invoke helper, each paired with a Callback whose onResponse checks the response code. A code of
 * 0 counts as success and goes to a specific view method. Any other code shows the server's
 * message as a toast. Only addAccount calls showLoading before sending, and the token is passed
 * through unchanged on every call.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.Account;
import com.zenrevex.jixiaowei.bean.AccountListBean;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.ChangeAccount;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.AccountPresenter;

/**
 * Typed on AccountPresenter.View, so getView() returns that view, and mApiService and invoke come
 * from BasePresenter.
 */
public class AccountPresenterImpl extends BasePresenter<AccountPresenter.View> implements AccountPresenter
        .Presenter {

    public AccountPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getAccountList(String token) {
        invoke(mApiService.getAccountList(token), new Callback<AccountListBean>() {
            @Override
            public void onResponse(AccountListBean data) {
                if (data.getCode() == 0) {
                    // On success the whole AccountListBean goes to the view, not an extracted
                    // list.
                    getView().getAccountSuccess(data);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void addAccount(String token, Account account) {
        getView().showLoading();
        invoke(mApiService.addAccount(token, account), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    // addAccount and updateAccount both end in updateAccountSuccess, so the view
                    // reacts the same way after either one; only the toast text differs.
                    getView().updateAccountSuccess();
                    getView().showToast(R.string.add_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void updateAccount(String token, Account account) {
        invoke(mApiService.updateAccount(token, account), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().updateAccountSuccess();
                    getView().showToast(R.string.update_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void changeAccount(String token, String id) {
        invoke(mApiService.changeAccount(token, id), new Callback<ChangeAccount>() {
            @Override
            public void onResponse(ChangeAccount data) {
                if (data.getCode() == 0) {
                    // The ChangeAccount response carries a token, which is handed to the view
                    // before the success toast is shown.
                    getView().changeAccountSuccess(data.getToken());
                    getView().showToast(R.string.option_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
