/*
 * Lists goods categories and adds new ones through mSTService, a different service field from the
 * mApiService used by most presenters here. The class is generic in its view type V, so a subclass
 * can bind a view that extends GoodsCategoryPresenter.View and still reuse both requests. Code 0
 * passes the records or the add signal to the view. Other codes show the server message.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.sale_tire.GoodsCategory;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.GoodsCategoryPresenter;

public class GoodsCategoryPresenterImpl<V extends GoodsCategoryPresenter.View>
        extends BasePresenter<V> implements GoodsCategoryPresenter.Presenter {

    public GoodsCategoryPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getCategoryList(String token) {
        invoke(mSTService.getCategoryList(token), new Callback<BaseBean<BaseListBean<GoodsCategory>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<GoodsCategory>> data) {
                if (data.getCode() == 0) {
                    // Only getRecords() from the list wrapper reaches the view; no page number is
                    // sent and any paging totals in the wrapper are dropped.
                    getView().getCategoryListSuccess(data.getData().getRecords());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void addCategory(String token, GoodsCategory goodsCategory) {
        // Loading is shown only for the add, not for the list fetch.
        getView().showLoading();
        invoke(mSTService.addGoodsCategory(token, goodsCategory), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    // On success addCategoryListSuccess fires before the add_success toast, so the
                    // view can reload the category list.
                    getView().addCategoryListSuccess();
                    getView().showToast(R.string.add_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
