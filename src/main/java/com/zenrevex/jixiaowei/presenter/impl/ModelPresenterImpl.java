/*
 * Backs a screen that browses and edits model entries in three lists: brands, patterns within a
 * brand, and specs. It also adds and deletes entries. All three list queries feed the same
 * refreshView, so the view must track which list it last asked for. Add and delete take an apiType
 * string that goes unchanged to the service. Every call shows loading first. A code of 0 toasts a
 * fixed string resource and then notifies the view; any other code toasts the server message.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.Model;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.ModelPresenter;

import java.util.List;

public class ModelPresenterImpl extends BasePresenter<ModelPresenter.View> implements ModelPresenter.Presenter {
    public ModelPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getBrand(String token, String key) {
        getView().showLoading();
        // The key string is passed straight to getBrandList. An empty or null key gets whatever
        // the service does with it; there is no check here.
        invoke(mApiService.getBrandList(token, key), new Callback<BaseBean<List<Model>>>() {
            @Override
            public void onResponse(BaseBean<List<Model>> data) {
                if (data.getCode() == 0) {
                    getView().refreshView(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    @Override
    public void getPattern(String token, String brandId, String key) {
        getView().showLoading();
        // Patterns are requested for one brandId. Their results land in the same refreshView as
        // brands and specs, replacing whatever list was shown.
        invoke(mApiService.getPatternList(token, brandId, key), new Callback<BaseBean<List<Model>>>() {
            @Override
            public void onResponse(BaseBean<List<Model>> data) {
                if (data.getCode() == 0) {
                    getView().refreshView(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    @Override
    public void getSpecs(String token, String key) {
        getView().showLoading();
        invoke(mApiService.getSpecsList(token, key), new Callback<BaseBean<List<Model>>>() {
            @Override
            public void onResponse(BaseBean<List<Model>> data) {
                if (data.getCode()==0){
                    getView().refreshView(data.getData());
                }else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    @Override
    public void add(String token, String apiType, Model model) {
        getView().showLoading();
        // The raw BaseBean payload is ignored; only the code matters. The add_success toast is
        // shown before addSuccess is called.
        invoke(mApiService.addModel(token, apiType, model), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().showToast(R.string.add_success);
                    getView().addSuccess();
                }else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    @Override
    public void delete(String token, String apiType, String id) {
        getView().showLoading();

        // On success, the delete_success toast comes first, then deleteSuccess; the id and apiType
        // are forwarded without checks.
        invoke(mApiService.deleteModel(token,apiType, id), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().showToast(R.string.delete_success);
                    getView().deleteSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });

    }

}
