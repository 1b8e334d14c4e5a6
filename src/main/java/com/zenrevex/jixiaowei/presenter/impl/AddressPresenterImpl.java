/*
 * Sends address list, add and update requests to mApiService through invoke, with a Callback that
 * treats code 0 as success. Any other code is shown to the user through the server's message. Add
 * and update show the loading state first, but the list fetch does not.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.Address;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.AddressPresenter;

import java.util.List;

public class AddressPresenterImpl extends BasePresenter<AddressPresenter.View> implements AddressPresenter.Presenter {

    public AddressPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getAddressList(String token) {
        invoke(mApiService.getAddressList(token), new Callback<BaseBean<List<Address>>>() {
            @Override
            public void onResponse(BaseBean<List<Address>> data) {
                // Code 0 hands the List of Address inside BaseBean straight to refreshView.
                if (data.getCode() == 0)
                    getView().refreshView(data.getData());
                else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void addAddress(String token, Address address) {
        // Loading is shown before the request is made; nothing else in this class changes it.
        getView().showLoading();
        invoke(mApiService.addAddress(token, address), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0)
                    getView().addAddressSuccess();
                else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void updateAddress(String token, Address address) {
        getView().showLoading();
        invoke(mApiService.updateAddress(token, address), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                // Update reports success through addAddressSuccess, the same view callback as
                // addAddress, so the view reacts to both in the same way.
                if (data.getCode() == 0)
                    getView().addAddressSuccess();
                else getView().showToast(data.getMsg());
            }
        });
    }
}
