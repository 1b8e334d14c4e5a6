/*
 * Callbacks a presenter uses to drive a screen: loading indicator, error, toasts and forced
 * re-login.
 */
package com.zenrevex.jixiaowei.base;

public interface BaseView {
    void showLoading();
    void hideLoading();
    void showError();
    void showToast(String str);
    void showToast(int res);
    void reLogin();

}
