/*
 * Saves opening-stock goods and lists them page by page, on top of what it inherits from
 * UploadPicturePresenterImpl. Both requests go through invoke; code 0 counts as success, and any
 * other code shows the server message as a toast.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.PerfectInventoryPresenter;

public class PerfectInventoryPresenterImpl extends UploadPicturePresenterImpl<PerfectInventoryPresenter.View> implements PerfectInventoryPresenter.Presenter {
    public PerfectInventoryPresenterImpl(LifeSubscription lifeSubscription) {
        super(lifeSubscription);
    }

    @Override
    public void addInitInventory(String token, GoodsBean goodsBean) {
        // Loading is shown before the add request is sent; the list request does not do this.
        getView().showLoading();
        invoke(mApiService.addInitInventory(token, goodsBean), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().addSuccess();
                    getView().showToast(R.string.add_success);
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void getInitInventoryList(String token, int pageNum) {
        // Pages are fixed at 20 items. The whole BaseListBean wrapper, not only its items, is
        // handed to the view.
        invoke(mApiService.getInitInventoryList(token, pageNum, 20), new Callback<BaseBean<BaseListBean<GoodsBean>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<GoodsBean>> data) {
                if (data.getCode() == 0) {
                    getView().getListSuccess(data.getData());
                } else getView().showToast(data.getMsg());
            }
        });
    }
}
