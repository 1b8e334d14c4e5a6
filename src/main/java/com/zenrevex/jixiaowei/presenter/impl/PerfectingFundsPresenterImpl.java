/*
 * Edits and reads a funds record and lists its history. perfectFunds sends the edited Funds,
 * getFundsInfo loads the current one, and getFundRecords loads records 20 per page. Each treats
 * code 0 as success and otherwise shows the server message as a toast.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.Funds;
import com.zenrevex.jixiaowei.bean.FundsRecord;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.PerfectingFundsPresenter;

public class PerfectingFundsPresenterImpl extends BasePresenter<PerfectingFundsPresenter.View> implements PerfectingFundsPresenter.Presenter {
    public PerfectingFundsPresenterImpl(LifeSubscription lifeSubscription) {
        super(lifeSubscription);
    }

    @Override
    public void perfectFunds(String token, Funds funds) {
        // Only this update shows loading before its request; the two reads do not.
        getView().showLoading();
        invoke(mApiService.perfectFunds(token, funds), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    // On success the toast comes before refreshView, and the view receives the raw
                    // response, which has no typed payload.
                    getView().showToast(R.string.update_success);
                    getView().refreshView(data);
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void getFundsInfo(String token) {
        invoke(mApiService.getFundsInfo(token), new Callback<BaseBean<Funds>>() {
            @Override
            public void onResponse(BaseBean<Funds> data) {
                if (data.getCode() == 0) {
                    getView().getFundsInfoSuccess(data.getData());
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void getFundRecords(String token, int pageNum) {
        invoke(mApiService.getFundsRecords(token, pageNum, 20), new Callback<BaseBean<BaseListBean<FundsRecord>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<FundsRecord>> data) {
                if (data.getCode() == 0) {
                    // Only the item list of the page reaches the view, so any paging fields in the
                    // wrapper are dropped here.
                    getView().getFundRecordsSuccess(data.getData().getList());
                } else getView().showToast(data.getMsg());
            }
        });
    }
}
