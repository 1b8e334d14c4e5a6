/*
 * Drives a screen that lists, searches, adds and shows detail for ThreeTire records, and looks up
 * TireNumber entries. Each request goes through the inherited invoke with a Callback. Every
 * callback branches on the response code: 0 hands the payload to a matching View method, and any
 * other code shows the server's msg as a toast. Picture upload is inherited from
 * UploadPicturePresenterImpl, so the View has to meet that class's View bound as well.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.ThreeTire;
import com.zenrevex.jixiaowei.bean.ThreeTireList;
import com.zenrevex.jixiaowei.bean.TireNumber;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.ThreeTirePresenter;

public class ThreeTirePresenterImpl extends UploadPicturePresenterImpl<ThreeTirePresenter.View> implements ThreeTirePresenter.Presenter {
    public ThreeTirePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getList(String token, int state, int page, String key) {
        // state, page and key go to the service unchanged, with a constant 20 placed after page.
        // On success the whole ThreeTireList response reaches the view, not just a records list.
        invoke(mApiService.getThreeTireList(token, state, page, 20, key), new Callback<ThreeTireList>() {
            @Override
            public void onResponse(ThreeTireList data) {
                if (data.getCode() == 0) {
                    getView().getListSuccess(data);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getTireNumberList(String token, int page, String number) {
        invoke(mApiService.getTireNumberList(token, page, 20, number), new Callback<BaseBean<BaseListBean<TireNumber>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<TireNumber>> data) {
                if (data.getCode() == 0) {
                    // Only the records list of the paged wrapper is passed on, so paging fields
                    // such as the page count never reach the view.
                    getView().getTireNumberListSuccess(data.getData().getRecords());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void add(String token, ThreeTire threeTire) {
        invoke(mApiService.addThreeTire(token, threeTire), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    // On success the view is told before the toast appears, and the toast text
                    // comes from a string resource rather than from the server.
                    getView().addSuccess();
                    getView().showToast(R.string.add_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getDetail(String token, String id) {
        invoke(mApiService.getThreeTireDetail(token, id), new Callback<BaseBean<ThreeTire>>() {
            @Override
            public void onResponse(BaseBean<ThreeTire> data) {
                if (data.getCode() == 0) {
                    getView().getDetailSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
