/*
 * Manages the user's own published promotions: a paged list by status, delete, taking one offline,
 * and share counts. Delete and off both report optionSuccess, so the view refreshes the same way
 * after either. They differ only in the toast string resource shown. Paging matches the join list:
 * twenty per page, and null once the page passes getPages.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.MyReleasePresenter;

public class MyReleasePresenterImpl extends BasePresenter<MyReleasePresenter.View>
     implements MyReleasePresenter.Presenter{
    public MyReleasePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getList(String token, int status, final int page){
        // No loading state for list pages. Example: if getPages() is 1, page 1 delivers
        // getRecords() and page 2 delivers getListSuccess(null).
        invoke(mSTService.getSTPromotionList(token, status, page, 20), new Callback<BaseBean<BaseListBean<ST_Promotion>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<ST_Promotion>> data) {
                if (data.getCode() == 0) {
                    if (page > data.getData().getPages())
                        getView().getListSuccess(null);
                    else
                        getView().getListSuccess(data.getData().getRecords());
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    @Override
    public void delete(String token, ST_Promotion stPromotion) {
        getView().showLoading();
        // The whole ST_Promotion object is sent, not just an id, so the caller must pass a
        // populated promotion.
        invoke(mSTService.deleteSTPromotion(token, stPromotion), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().optionSuccess();
                    getView().showToast(R.string.delete_success);
                }else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    @Override
    public void off(String token, ST_Promotion stPromotion) {
        getView().showLoading();
        // off sends the promotion to offSTLottery. On success, optionSuccess runs before the
        // option_success toast, the same order as in delete.
        invoke(mSTService.offSTLottery(token, stPromotion), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    getView().optionSuccess();
                    getView().showToast(R.string.option_success);
                }else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    public void updateShareCount(String token,String acId){
        // Failures alone show a toast; a successful share-count update gives the view no callback.
        invoke(mSTService.updateSTPromotionShareCount(token, acId), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() != 0)
                    getView().showToast(data.getMsg());
            }
        });
    }
}
