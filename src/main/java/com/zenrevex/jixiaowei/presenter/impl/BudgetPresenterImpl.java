/*
 * Drives the budget screens by sending add, update, delete, paged list, total, type and monthly
 * fund requests to mApiService through invoke. Each Callback treats code 0 as success and passes
 * the unwrapped data to a matching view method. Any other code toasts the server's message. Most
 * calls carry a Budget.BudgetType that selects which budget kind the server works on. Only the
 * three write operations call showLoading first.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.bean.CommonType;
import com.zenrevex.jixiaowei.bean.StatisticsFunds;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.BudgetPresenter;
import com.zenrevex.jixiaowei.utils.CommonUtil;

import java.util.Date;
import java.util.List;

/**
 * Typed on BudgetPresenter.View, so getView() exposes that view's success callbacks.
 */
public class BudgetPresenterImpl extends BasePresenter<BudgetPresenter.View> implements BudgetPresenter.Presenter {


    public BudgetPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }


    @Override
    public void addBudget(String token, Budget.BudgetType type, Budget budget) {
        getView().showLoading();
        // The BudgetType and the Budget body are both forwarded, so the server learns the kind
        // separately from the object.
        invoke(mApiService.addBudget(token, type, budget), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().addBudgetSuccess();
                    getView().showToast(R.string.add_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void updateBudget(String token, Budget.BudgetType type, Budget budget) {
        getView().showLoading();
        invoke(mApiService.updateBudget(token, type, budget), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    // Update reuses addBudgetSuccess, so the view handles a finished add and a
                    // finished update the same way; only the toast differs.
                    getView().addBudgetSuccess();
                    getView().showToast(R.string.update_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void deleteBudget(String token, String id) {
        // Delete shows loading like add and update, but on success it calls deleteSuccess with no
        // toast.
        getView().showLoading();
        invoke(mApiService.deleteBudget(token, id), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().deleteSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getBudgetList(String token, Budget.BudgetType budgetType, int page) {
        // Pages are requested 20 items at a time, and only the inner list of the BaseListBean
        // reaches the view. There is no total-page comparison like the one in getCarList, so
        // whatever list the server returns for a page is passed on as is.
        invoke(mApiService.getBudgetList(token, budgetType, page, 20), new Callback<BaseBean<BaseListBean<Budget>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<Budget>> data) {
                if (data.getCode() == 0) {
                    getView().getBudgetListSuccess(data.getData().getList());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getBudgetTotal(String token, Budget.BudgetType budgetType) {
        invoke(mApiService.getBudgetTotal(token, budgetType), new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(BaseBean<String> data) {
                if (data.getCode() == 0) {
                    // The total arrives as a String and is passed to the view unchanged, without
                    // any parsing here.
                    getView().getBudgetTotalSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getBudgetType(String token, Budget.BudgetType budgetType) {
        invoke(mApiService.getBudgetType(token, budgetType), new Callback<BaseBean<List<CommonType>>>() {
            @Override
            public void onResponse(BaseBean<List<CommonType>> data) {
                if (data.getCode() == 0) {
                    // The list of CommonType entries for the chosen budget kind goes to the view
                    // as received.
                    getView().getBudgetType(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Asks for fund statistics for the month of the current date. CommonUtil.getDateMonth(new
     * Date()) is evaluated at call time, so the month follows the system clock when the request is
     * made.
     */
    public void getFund(String token) {
        invoke(mApiService.getStatisticsFunds(token, CommonUtil.getDateMonth(new Date())), new Callback<BaseBean<StatisticsFunds>>() {
            @Override
            public void onResponse(BaseBean<StatisticsFunds> data) {
                if (data.getCode() == 0) {
                    // The StatisticsFunds object feeds refreshView, which this view gets from
                    // BudgetPresenter.View.
                    getView().refreshView(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
