/*
 * Loads paged notices from one of two endpoints chosen by a type string, and marks a single notice
 * through setNoticeReaded. The class is generic over the view so a subclass can bind a richer
 * NoticePresenter.View. Unlike the other list presenters, it forwards each page without checking a
 * page count.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.Notice;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.NoticePresenter;

import rx.Observable;

public class NoticePresenterImpl<V extends NoticePresenter.View> extends BasePresenter<V> implements NoticePresenter.Presenter {


    public NoticePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getNoticeList(String token, final String type, final int page, int limit) {
        Observable<BaseBean<BaseListBean<Notice>>> observable;
        // Only the exact string "information" picks getInfomationList; any other value goes to
        // getNoticeList. type must not be null, since equals is called on it.
        if (type.equals("information")) {
            observable=mApiService.getInfomationList(token, page, limit);
        }
        else {
            observable=mApiService.getNoticeList(token, page, limit);
        }
        invoke(observable, new Callback<BaseBean<BaseListBean<Notice>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<Notice>> data) {
                if (data.getCode() == 0) {
                    // The two endpoints return their items in different fields: information
                    // results in getRecords(), notice results in getList(). The same type test
                    // must run again here so each response is read from its own field.
                    if (type.equals("information"))
                        getView().refreshView(data.getData().getRecords());
                    else
                        getView().refreshView(data.getData().getList());
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    @Override
    public void setNoticeUnread(String token, String id) {
        // The request body is a Notice with only its id set; on success nothing is sent back to
        // the view.
        Notice notice = new Notice();
        notice.setId(id);
        invoke(mApiService.setNoticeReaded(token, notice), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode()!=0){
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
