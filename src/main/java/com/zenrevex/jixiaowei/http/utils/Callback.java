/*
 * Turns RxJava reply and error events into UI feedback for an optional Stateful target, which it
 * casts to BaseView to hide loading or ask for re-login. A reply with code 205 shows its message
 * and triggers re-login; every other reply goes to the subclass's onResponse. Errors are logged
 * and shown in a toast, then onfail sets state 2 or 3.
 */
package com.zenrevex.jixiaowei.http.utils;

import android.util.Log;

import com.zenrevex.jixiaowei.app.MyApp;
import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.http.Stateful;
import com.zenrevex.jixiaowei.utils.ToastTip;

import rx.Subscriber;

public abstract class Callback<T extends BaseBean> extends Subscriber<T> {

    /**
     * Null until setTarget and again after detachView; while null, view calls are skipped but
     * toasts still show.
     */
    private Stateful target;

    public void setTarget(Stateful target) {
        this.target = target;
    }

    public void detachView(){
        if (target != null){
            target = null;
        }
    }

    @Override
    public void onCompleted() {
        if (target != null){
            ((BaseView)target).hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Log.e("CallbackError", e.toString());
        if (target != null){
            ((BaseView)target).hideLoading();
        }
        ToastTip.show(MyApp.getContext(), e.toString());
        // onfail picks its message and state from current connectivity, not from the kind of
        // error.
        onfail();
    }

    @Override
    public void onNext(T t) {
        // A 205 reply goes to re-login and never reaches onResponse.
        if (t.getCode() == 205){
            ToastTip.show(MyApp.getContext(), t.getMsg());
            if (target != null){
                ((BaseView)target).reLogin();
            }
        }else {
            onResponse(t);
        }
    }

    public void onfail(){
        if (!NetWorkUtils.isNetworkAvailable(MyApp.getContext())){
            ToastTip.show(MyApp.getContext(), "网络异常");
            if (target != null){
                // State 2 means no network; state 3 goes with the server error message when the
                // network is up.
                target.setState(2);
            }
        }else {
            ToastTip.show(MyApp.getContext(), "服务器异常");
            if (target != null){
                target.setState(3);
            }
        }
    }

    public abstract void onResponse(T t);
}
