/*
 * Supplies a tab page's setup, teardown and the BaseView callbacks. onCreateView takes the host
 * activity as context, builds preferences, the loading dialog and the presenter, inflates and
 * binds the layout, then calls initViews. isViewCreated follows the view's life, so lazyLoad only
 * runs while a view exists. Subscriptions from bindSubscription are cancelled and the presenter
 * detached in onDestroy.
 */
package com.zenrevex.jixiaowei.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevex.jixiaowei.app.ActivityCollector;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.Stateful;
import com.zenrevex.jixiaowei.ui.register.LoginActivity;
import com.zenrevex.jixiaowei.utils.SPUtils;
import com.zenrevex.jixiaowei.utils.ToastTip;
import com.zenrevex.jixiaowei.utils.dialog.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every tab page. The presenter exists and the views are bound before initViews;
 * lazyLoad runs each time the page is made visible again once its view exists; a page loads its
 * first data in initViews.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView, LifeSubscription, Stateful {
    protected Context mContext;
    protected SPUtils sp;
    protected T mPresenter;
    private LoadingDialog mLoadingDialog;
    private Unbinder unbinder;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private boolean isViewCreated;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment must be attached here, because mContext comes from getActivity and is used
        // right away.
        mContext = getActivity();
        sp = SPUtils.getInstance(mContext.getApplicationContext());
        mLoadingDialog = new LoadingDialog(mContext);
        // Created before initViews so initViews can already use mPresenter.
        mPresenter = createPresenter();
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    protected abstract T createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can set the hint before the view exists; that first call is skipped, which is
        // why a page loads its first data in initViews.
        if (isVisibleToUser && isViewCreated) lazyLoad();
    }

    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a hint arriving while the view is gone doesn't call lazyLoad.
        isViewCreated = false;
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeSubscription.unsubscribe();
        // Covers a presenter that is null, either because onCreateView never ran or because
        // createPresenter returned null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    protected void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Override
    public void bindSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // cancel dismisses the dialog shown by showLoading.
        mLoadingDialog.cancel();
    }

    /**
     * showError and setState do nothing here.
     */
    @Override
    public void showError() {
    }

    @Override
    public void showToast(String str) {
        ToastTip.show(mContext, str);
    }

    @Override
    public void showToast(int res) {
        showToast(getString(res));
    }

    @Override
    public void reLogin() {
        // Clears all stored preferences and finishes every activity ActivityCollector tracks
        // before opening LoginActivity.
        sp.clear();
        ActivityCollector.finishAll();
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    @Override
    public void setState(int state) {
    }
}
