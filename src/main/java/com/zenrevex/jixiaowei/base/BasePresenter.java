/*
 * Base presenter that holds the two Retrofit service interfaces and the view it drives. The
 * constructor receives the view as a LifeSubscription and casts it to V, so the same object must
 * be both. invoke hands that view, the observable and the callback to HttpUtils. detachView clears
 * the weak reference, the strong mView and the last callback, so getView returns null afterwards.
 */
package com.zenrevex.jixiaowei.base;

import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.Stateful;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.ApiService;
import com.zenrevex.jixiaowei.http.api.SaleTireService;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.http.utils.HttpUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import javax.annotation.Nullable;

import rx.Observable;

public class BasePresenter<V extends BaseView> {
    protected ApiService mApiService;
    protected SaleTireService mSTService;
    protected V mView;
    protected Reference<V> mReferenceView;
    private Callback callback;

    public BasePresenter(LifeSubscription mLifeSubscription){
        mApiService = ApiRetrofit.getInstance().getApiService();
        mSTService = ApiRetrofit.getInstance().getSaleTireService();
        attachView(mLifeSubscription);
    }

    public void attachView(LifeSubscription mLifeSubscription){
        mReferenceView = new WeakReference<>((V) mLifeSubscription);
        // mView is also a strong reference, so the WeakReference alone does not free the view;
        // only detachView releases both.
        mView = mReferenceView.get();
    }

    protected <T extends BaseBean> void invoke(Observable<T> observable, Callback<T> callback) {
        // Only the most recent callback is remembered, so detachView detaches only that one.
        this.callback = callback;
        HttpUtils.invoke((LifeSubscription) mView, observable, callback);
    }

    public void detachView(){
        if (mReferenceView != null) mReferenceView.clear();
        mReferenceView = null;
        if (mView != null) mView = null;
        if (callback != null) callback.detachView();
    }

    @Nullable
    protected V getView(){
        return mView;
    }

    /**
     * An empty list sets a Stateful view to state 3, and a non-empty list leaves the state
     * unchanged. A null list throws NullPointerException.
     */
    public void checkState(List list) {
        if (list.size() == 0) {
            if (mView instanceof Stateful) {
                ((Stateful)mView).setState(3);
            }
        }
    }
}
