/*
 * Loads one notice's detail as a single String for the token and id, and passes it to a
 * BaseDataView's refreshView; a non-zero code shows the server message instead.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

public class NoticeDetailPresenter extends BasePresenter<BaseDataView<String>>{
    public NoticeDetailPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void getNoticeDetail(String token, String id){
        invoke(mApiService.getNoticeDetail(token, id), new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(BaseBean<String> data){
                if (data.getCode() == 0){
                    getView().refreshView(data.getData());
                }else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }
}
