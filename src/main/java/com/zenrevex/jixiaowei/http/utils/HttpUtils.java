/*
 * Starts a request for a caller. If the caller is Stateful, it becomes the callback's target. With
 * no network, a toast is shown and nothing is subscribed, so the callback never runs. Otherwise
 * the work runs on the IO scheduler, results arrive on the Android main thread, and the
 * subscription is handed back to the caller.
 */
package com.zenrevex.jixiaowei.http.utils;

import com.zenrevex.jixiaowei.app.MyApp;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.Stateful;
import com.zenrevex.jixiaowei.utils.ToastTip;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpUtils {

    public static <T extends BaseBean> void invoke(LifeSubscription lifeSubscription, Observable<T> observable,
                                                   final Callback<T> callback){
        if (lifeSubscription instanceof Stateful) {
            // This is set before subscribing, so hideLoading and state changes can reach the view
            // from the first event.
            callback.setTarget((Stateful)lifeSubscription);
        }

        if (!NetWorkUtils.isNetworkAvailable(MyApp.getContext())){
            ToastTip.show(MyApp.getContext(), "网络连接已断开");
        }else {
            Subscription subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
            lifeSubscription.bindSubscription(subscription);
        }
    }

}
