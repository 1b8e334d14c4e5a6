/*
 * Serves the stock screen: a paged, searchable goods list, the submission of a stock check, and
 * the stock totals. Each method passes a service call to invoke with a Callback and branches on
 * the reply code, with 0 as success and any other code shown as a toast. Only checkStock calls
 * showLoading.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.CheckStockBean;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.StockTotalBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.StockPresenter;

import java.util.List;

public class StockPresenterImpl extends BasePresenter<StockPresenter.View>
        implements StockPresenter.Presenter {

    public StockPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }


    /**
     * Page size is fixed at 20, and searchKey and typeKey are forwarded as given; the view gets
     * only the records list from the paged reply.
     */
    @Override
    public void getGoodsList(String token, int page, String searchKey, String typeKey) {
        invoke(mApiService.getGoodsList(token, page, 20, searchKey, typeKey),
                new Callback<BaseBean<BaseListBean<GoodsBean>>>() {
                    @Override
                    public void onResponse(BaseBean<BaseListBean<GoodsBean>> data) {
                        if (data.getCode() == 0) {
                            getView().getGoodsListSuccess(data.getData().getRecords());
                        } else {
                            getView().showToast(data.getMsg());
                        }
                    }
                });
    }

    /**
     * The whole list of CheckStockBean entries goes out in one request, and checkSuccess takes no
     * data, so the view learns only that the check succeeded.
     */
    @Override
    public void checkStock(String token, List<CheckStockBean> list) {
        getView().showLoading();
        invoke(mApiService.checkStock(token, list), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().checkSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getTotal(String token) {
        invoke(mApiService.getStockTotal(token), new Callback<BaseBean<StockTotalBean>>() {
            @Override
            public void onResponse(BaseBean<StockTotalBean> data) {
                if (data.getCode() == 0) {
                    // A success reply without a body calls nothing on the view.
                    if (data.getData() != null) {
                        getView().getTotalSuccess(data.getData());
                    }
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
