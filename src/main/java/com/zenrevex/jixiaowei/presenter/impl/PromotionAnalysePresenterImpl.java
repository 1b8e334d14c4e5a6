/*
 * Loads promotion analysis data from mSTService in pages of 20: a list of promotions and, for one
 * promotion id and type, its detail rows. Both callbacks treat a page number beyond the server's
 * page count as the end of data. In that case they hand the view null instead of records, and any
 * non-zero code shows the server message.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.sale_tire.AnalyseDetail;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.PromotionAnalysePresenter;

public class PromotionAnalysePresenterImpl extends BasePresenter<PromotionAnalysePresenter.View> implements PromotionAnalysePresenter.Presenter {
    public PromotionAnalysePresenterImpl(LifeSubscription lifeSubscription) {
        super(lifeSubscription);
    }

    @Override
    public void getAnalyseList(String token, int pageNum) {
        invoke(mSTService.getSTAnalyseList(token, pageNum, 20), new Callback<BaseBean<BaseListBean<ST_Promotion>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<ST_Promotion>> data) {
                if (data.getCode() == 0) {
                    // Example: with getPages() of 3, pageNum 4 gives null and pageNum 3 gives the
                    // records. With 0 pages even pageNum 1 gives null, so an empty result also
                    // arrives as null.
                    if (pageNum > data.getData().getPages()) {
                        getView().getAnalyseListSuccess(null);
                    } else getView().getAnalyseListSuccess(data.getData().getRecords());
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void getAnalyseDetail(String token, String id, int type, int pageNum) {
        // The type argument is passed to the server unchanged alongside the id; this class gives
        // it no meaning of its own.
        invoke(mSTService.getSTAnalyseDetail(token, id, type, pageNum, 20), new Callback<BaseBean<BaseListBean<AnalyseDetail>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<AnalyseDetail>> data) {
                if (data.getCode() == 0) {
                    if (pageNum > data.getData().getPages()) {
                        getView().getAnalyseDetailSuccess(null);
                    } else getView().getAnalyseDetailSuccess(data.getData().getRecords());
                } else getView().showToast(data.getMsg());
            }
        });
    }
}
