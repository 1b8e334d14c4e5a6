/*
 * Asks the server for version information without a token and shows the result in a view typed as
 * a BaseDataView of VersionBean.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.VersionBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

public class VersionPresenter<V extends BaseDataView<VersionBean>> extends BasePresenter<V> {
    public VersionPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void checkVersion() {
        // Code 0 passes the unwrapped VersionBean to refreshView. No comparison against the
        // running app is made in this class.
        invoke(mApiService.checkVersion(), new Callback<BaseBean<VersionBean>>() {
            @Override
            public void onResponse(BaseBean<VersionBean> data) {
                if (data.getCode() == 0) {
                    getView().refreshView(data.getData());
                } else {
                    getView().showToast(data.getMsg());

                }
            }
        });


    }
}
