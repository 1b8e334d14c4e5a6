/*
 * Manages related units: a totals summary, a paged list, add, update and delete, plus per-unit
 * order detail and budget lists over a date range. It builds on UnitDetailTotalPresenter. Each
 * method sends one request through invoke, and its callback treats code 0 as success and otherwise
 * toasts the server's msg. Add and update both report through addSuccess, so the view handles
 * either in the same way, while each shows its own success string.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.UnitDetailBudget;
import com.zenrevex.jixiaowei.bean.UnitDetailOrder;
import com.zenrevex.jixiaowei.bean.UnitTotalBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.RelativeUnitPresenter;

import java.util.Map;

public class RelativeUnitPresenterImpl extends UnitDetailTotalPresenter<RelativeUnitPresenter.View> implements RelativeUnitPresenter.Presenter {
    public RelativeUnitPresenterImpl(LifeSubscription lifeSubscription) {
        super(lifeSubscription);
    }

    @Override
    public void getRelativeUnitTotal(String token) {
        invoke(mApiService.getUnitTotal(token), new Callback<BaseBean<UnitTotalBean>>() {
            @Override
            public void onResponse(BaseBean<UnitTotalBean> data) {
                if (data.getCode() == 0) {
                    // A successful response with no data is ignored silently: the view gets
                    // neither the totals nor a toast.
                    if (data.getData() != null)
                        getView().getTotalSuccess(data.getData());
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void getRelativeUnitList(String token, int pageNum, String moneyType, String searchShortName) {
        // moneyType and searchShortName are passed straight to the server. Pages hold 20 items,
        // and only the records reach the view.
        invoke(mApiService.getRelativeUnitList(token, pageNum, 20, moneyType, searchShortName), new Callback<BaseBean<BaseListBean<RelativeUnit>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<RelativeUnit>> data) {
                if (data.getCode() == 0) {
                    getView().getListSuccess(data.getData().getRecords());
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void addRelativeUnit(String token, RelativeUnit relativeUnit) {
        // Only add shows loading before sending; update and delete do not.
        getView().showLoading();
        invoke(mApiService.addRelativeUnit(token, relativeUnit), new Callback<BaseBean>() {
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
    public void updateRelativeUnit(String token, RelativeUnit relativeUnit) {
        invoke(mApiService.updateRelativeUnit(token, relativeUnit), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().addSuccess();
                    getView().showToast(R.string.update_success);
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void delRelativeUnit(String token, Map<String, Object> map) {
        // Delete takes a prebuilt map of request fields rather than a RelativeUnit, so the caller
        // builds what the server receives.
        invoke(mApiService.delRelativeUnit(token, map), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().delSuccess();
                    getView().showToast(R.string.delete_success);
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void getUnitDetail(String token, String customerId, int pageNum, String searchDateStart, String searchDateEnd) {
        // The API takes the dates before pageNum, an order that differs from this method's
        // parameters. The response type carries code and msg itself, so the whole UnitDetailOrder
        // goes to the view.
        invoke(mApiService.getUnitDetail(token, customerId, searchDateStart, searchDateEnd, pageNum, 20), new Callback<UnitDetailOrder>() {
            @Override
            public void onResponse(UnitDetailOrder data) {
                if (data.getCode() == 0) {
                    getView().getUnitDetailSuccess(data);
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void getUnitBudget(String token, String customerId, int pageNum, String searchDateStart, String searchDateEnd) {
        // This follows the same pattern as getUnitDetail, with the whole UnitDetailBudget response
        // passed to the view.
        invoke(mApiService.getUnitBudgetList(token, customerId, searchDateStart, searchDateEnd, pageNum, 20), new Callback<UnitDetailBudget>() {
            @Override
            public void onResponse(UnitDetailBudget data) {
                if (data.getCode() == 0) {
                    getView().getUnitBudgetSuccess(data);
                } else getView().showToast(data.getMsg());
            }
        });
    }
}
