/*
 * Goods presenter covering add, update, delete, paged search, and a per-item sales history with a
 * separate totals call. It extends UploadPicturePresenterImpl, so picture upload comes from that
 * parent while this class handles the goods records. Each callback treats code 0 as success and
 * otherwise toasts the server message. getGoodsDetail turns date groups into one section list: a
 * header row carrying the group date, then one row per sale. Two dates with 3 and 1 sales give 6
 * rows.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.GoodsDetailTotal;
import com.zenrevex.jixiaowei.bean.SaleList;
import com.zenrevex.jixiaowei.bean.SaleSectionItem;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.GoodsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsPresenterImpl extends UploadPicturePresenterImpl<GoodsPresenter.View> implements GoodsPresenter.Presenter {
    public GoodsPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void addGoods(String token, GoodsBean goodsBean) {
        getView().showLoading();
        invoke(mApiService.addGoods(token, goodsBean), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().addSuccess();
                    getView().showToast(R.string.add_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void updateGoods(String token, GoodsBean goodsBean) {
        getView().showLoading();
        // Update reports success through the same addSuccess callback as add; only the toast text
        // (update_success) differs.
        invoke(mApiService.updateGoods(token, goodsBean), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().addSuccess();
                    getView().showToast(R.string.update_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getGoodsList(String token, String searchKey, int page) {
        // The page size is fixed at 20 and an empty string goes as the last filter argument;
        // searchKey is passed through unchanged. Only the records reach the view, not the page
        // totals.
        invoke(mApiService.getGoodsList(token, page, 20, searchKey, ""), new Callback<BaseBean<BaseListBean<GoodsBean>>>() {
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

    @Override
    public void deleteGoods(String token, String goodsId) {
        // The server takes the id under the key "ids", so a single goodsId is wrapped in a map
        // instead of sent as a path or query value.
        Map<String, Object> map = new HashMap<>();
        map.put("ids", goodsId);
        // Delete shows no loading indicator, unlike add and update.
        invoke(mApiService.delGoods(token, map), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().deleteGoods();
                    getView().showToast(R.string.delete_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getGoodsDetail(String token, String goodsId, int page) {
        // Detail history is paged 20 entries per page, matching the goods list page size.
        invoke(mApiService.getGoodsDetail(token, goodsId, page, 20), new Callback<BaseBean<List<SaleList>>>() {
            @Override
            public void onResponse(BaseBean<List<SaleList>> data) {
                if (data.getCode() == 0) {
                    List<SaleSectionItem> saleSectionList = new ArrayList<>();
                    // data.getData() and each getItems() are iterated with no null check, so a
                    // success response must carry non-null lists or the loop throws.
                    for (SaleList saleItem : data.getData()) {
                        // The true flag marks this row as a section header; the item rows use the
                        // single-argument constructor.
                        saleSectionList.add(new SaleSectionItem(true, saleItem.getGroupDate()));
                        for (SaleList.SaleListItem item : saleItem.getItems()) {
                            saleSectionList.add(new SaleSectionItem(item));
                        }
                    }
                    // The flattened list is built even when empty, so an empty page reaches the
                    // view as an empty list, not null.
                    getView().getDetailSuccess(saleSectionList);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getGoodsDetailTotal(String token, String goodsId) {
        invoke(mApiService.getGoodsDetailTotal(token, goodsId), new Callback<BaseBean<GoodsDetailTotal>>() {
            @Override
            public void onResponse(BaseBean<GoodsDetailTotal> data) {
                if (data.getCode() == 0) {
                    getView().getDetailTotalSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
