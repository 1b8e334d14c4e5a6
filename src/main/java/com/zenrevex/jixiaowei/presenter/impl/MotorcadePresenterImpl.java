/*
 * Lists motorcades page by page, twenty at a time with a search name, and adds new ones. Paging
 * compares the requested page with getTotalPage and reads getList. The coupon and release
 * presenters use getPages and getRecords instead, so the list response here uses different fields.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.MotorcadePresenter;

public class MotorcadePresenterImpl extends BasePresenter<MotorcadePresenter.View> implements MotorcadePresenter.Presenter {
    public MotorcadePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getMotorcadeList(String token, final int page, String searchName) {
        // The list request shows no loading state. searchName is passed as given, and the page
        // size is fixed at 20.
        invoke(mApiService.getMotorcadeList(token, page, 20, searchName)
                , new Callback<BaseBean<BaseListBean<Motorcade>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<Motorcade>> data) {
                if (data.getCode() == 0) {
                    // Example: with getTotalPage() equal to 2, requesting page 3 calls
                    // getMotorcadeListSuccess(null); pages 1 and 2 deliver getList().
                    if (page > data.getData().getTotalPage())
                        getView().getMotorcadeListSuccess(null);
                    else
                        getView().getMotorcadeListSuccess(data.getData().getList());
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    @Override
    public void addMotorcade(String token, Motorcade motorcade) {
        getView().showLoading();
        // A successful add reports through updateSuccess, after the add_success toast, so the
        // view's refresh logic lives in that one callback.
        invoke(mApiService.addMotorcade(token, motorcade), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().showToast(R.string.add_success);
                    getView().updateSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }
}
