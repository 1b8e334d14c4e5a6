/*
 * Backs the consumables shop: it fetches paged item lists and item details, and submits an order
 * built from the shared ShoppingCart singleton. Each request goes to mApiService through invoke,
 * with a Callback that treats code 0 as success and toasts the server message otherwise. The cart
 * is only read here, at the moment admitConsumables is called.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.AdmitConsumables;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.Consumables;
import com.zenrevex.jixiaowei.bean.ShoppingBean;
import com.zenrevex.jixiaowei.bean.ShoppingCart;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.ConsumablesPresenter;

import java.util.ArrayList;
import java.util.List;

public class ConsumablesPresenterImpl extends BasePresenter<ConsumablesPresenter.View> implements ConsumablesPresenter
        .Presenter {

    public ConsumablesPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getConsumablesList(String token, int page) {
        // Asks for 20 items per page and passes only the inner list to refreshView, with no
        // total-page check.
        invoke(mApiService.getConsumablesList(token, page, 20), new Callback<BaseBean<BaseListBean<Consumables>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<Consumables>> data) {
                if (data.getCode() == 0) {
                    getView().refreshView(data.getData().getList());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getConsumablesDetail(String id) {
        // The detail request sends only the item id and no token, and loading is shown first.
        getView().showLoading();
        invoke(mApiService.getConsumablesDetail(id), new Callback<BaseBean<Consumables>>() {
            @Override
            public void onResponse(BaseBean<Consumables> data) {
                if (data.getCode() == 0) {
                    getView().getConsumablesDetail(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void admitConsumables(String token) {
        getView().showLoading();
        // build the order from the items currently in the shopping cart
        AdmitConsumables consumables = new AdmitConsumables();
        // Each cart entry becomes one AsmitConsumablesItem holding its id and quantity, in the
        // cart's order. An empty cart still sends an order with an empty item list.
        List<AdmitConsumables.AsmitConsumablesItem> consumablesList = new ArrayList<>();
        consumables.setConsumableItemList(consumablesList);
        for (ShoppingBean bean : ShoppingCart.getInstance().getShoppingList()) {
            consumablesList.add(new AdmitConsumables.AsmitConsumablesItem(bean.getId(), bean.getQuantity()));
        }
        invoke(mApiService.addConsumables(token, consumables), new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(BaseBean<String> data) {
                if (data.getCode() == 0) {
                    // On success the toast is shown first, then the String returned in data goes
                    // to admitOrderSuccess.
                    getView().showToast(R.string.admit_success);
                    getView().admitOrderSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

}
