/*
 * Fetches spare-tire candidates for a fleet when choosing a replacement outer tire. The two
 * queries differ only in the endpoint and the view callback that receives the records. Both send a
 * constant 0 between tireNumber and page and request 20 rows per page.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.SelectSpareTirePresenter;

/**
 * 选择转胎外胎-业务实现类
 */
public class SelectSpareTirePresenterImpl extends BasePresenter<SelectSpareTirePresenter.View> implements SelectSpareTirePresenter.Presenter{

    public SelectSpareTirePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    /**
     * Lists tires for fleetId, optionally narrowed by tireNumber. With code 0 the records go to
     * getSpareTireListSuccess; otherwise the server message is shown.
     */
    @Override
    public void getSpareTireList(String token, String fleetId, String tireNumber, int page) {
        invoke(mApiService.getSpareTireList(token, fleetId, tireNumber, 0, page, 20), new Callback<BaseBean<BaseListBean<SpareTire>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<SpareTire>> data) {
                if (data.getCode() == 0){
                    getView().getSpareTireListSuccess(data.getData().getRecords());
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Calls getExceptFleetList with the same arguments as getSpareTireList and delivers the result
     * to getExpectFleetSuccess.
     */
    @Override
    public void getExpectFleetList(String token, String fleetId, String tireNumber, int page) {
        invoke(mApiService.getExceptFleetList(token, fleetId, tireNumber, 0, page, 20), new Callback<BaseBean<BaseListBean<SpareTire>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<SpareTire>> data) {
                if (data.getCode() == 0){
                    getView().getExpectFleetSuccess(data.getData().getRecords());
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
