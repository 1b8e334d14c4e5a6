/*
 * Backs the sales-record list: it loads paged records and totals, adds, edits and deletes sales,
 * and looks up a goods item's last price. Every call takes a SaleBuyType, which is passed to the
 * API unchanged. Each response with code 0 goes to a view callback, and any other code shows the
 * server message. Only the write operations show a loading state first.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.Goods;
import com.zenrevex.jixiaowei.bean.PurchaseList;
import com.zenrevex.jixiaowei.bean.Sale;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.bean.SaleTotal;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.SalePresenter;

/**
 * 销售记录列表-业务实现类
 */
public class SalePresenterImpl extends UnitDetailTotalPresenter<SalePresenter.View> implements SalePresenter.Presenter{

    public SalePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    /**
     * Loads one page of 20 records filtered by searchKey and todayKey. There is no last-page
     * check, so the view gets whatever records list the server returns.
     */
    @Override
    public void getList(String token, SaleBuyType detailType, int page, String searchKey, String todayKey) {
        invoke(mApiService.getSaleList(token, detailType, page, 20, searchKey, todayKey), new Callback<BaseBean<BaseListBean<PurchaseList>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<PurchaseList>> data) {
                if (data.getCode() == 0){
                    getView().getListSuccess(data.getData().getRecords());
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Loads the summary figures for the same filters as the list. A successful response with a
     * null body is dropped silently, so the view keeps its old totals.
     */
    @Override
    public void getTotal(String token, SaleBuyType detailType, String todayKey) {
        invoke(mApiService.getSaleTotal(token, detailType, todayKey), new Callback<BaseBean<SaleTotal>>() {
            @Override
            public void onResponse(BaseBean<SaleTotal> data) {
                if (data.getCode() == 0){
                    if (data.getData() != null){
                        getView().getTotalSuccess(data.getData());
                    }
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * On success it shows the add_success toast first and then calls addSuccess. This is the
     * reverse order from the goods presenter.
     */
    @Override
    public void addSale(String token, SaleBuyType detailType, Sale sale) {
        getView().showLoading();
        invoke(mApiService.addSale(token, detailType, sale), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    getView().showToast(R.string.add_success);
                    getView().addSuccess();
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Edits share the addSuccess callback with addSale, so the view reacts the same way to both;
     * only the toast text differs.
     */
    @Override
    public void updateSale(String token, SaleBuyType detailType, Sale sale) {
        getView().showLoading();
        invoke(mApiService.updateSale(token, detailType, sale), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    getView().showToast(R.string.update_success);
                    getView().addSuccess();
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * goodsId is final so the callback can send it back with the price. This lets the view match
     * the answer to the item that asked for it when several lookups are in flight. A null body is
     * ignored.
     */
    @Override
    public void getLastPrice(String token, SaleBuyType detailType, final String goodsId) {
        invoke(mApiService.getLastPrice(token, detailType, goodsId), new Callback<BaseBean<Goods>>() {
            @Override
            public void onResponse(BaseBean<Goods> data) {
                if (data.getCode() == 0){
                    if (data.getData() != null){
                        getView().getLastPriceSuccess(goodsId, data.getData().getPriceStr());
                    }
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * A successful delete calls delSaleSuccess without any toast, unlike the add and edit paths.
     */
    @Override
    public void delSale(String token, SaleBuyType detailType, String id) {
        getView().showLoading();
        invoke(mApiService.deleteSale(token, detailType, id), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    getView().delSaleSuccess();
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
