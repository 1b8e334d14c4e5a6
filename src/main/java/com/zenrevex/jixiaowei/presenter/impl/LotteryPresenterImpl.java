/*
 * Handles the lottery-promotion screens. Most methods first show the view's loading state, then
 * pass a sale-tire service request to invoke with a Callback. In onResponse, a code of 0 counts as
 * success and any other code shows the server message as a toast. Creating and editing a promotion
 * both report through addLotterySuccess, so the view handles both results the same way. The
 * share-count update shows no loading state and says nothing on success.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_InviteJoin;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.LotteryPresenter;

import java.util.List;

public class LotteryPresenterImpl extends UploadPicturePresenterImpl<LotteryPresenter.View>
        implements LotteryPresenter.Presenter {
    public LotteryPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void addLottery(String token, ST_Promotion lottery) {
        getView().showLoading();
        invoke(mSTService.addSTLottery(token, lottery), new Callback<BaseBean<ST_Promotion>>() {
            @Override
            public void onResponse(BaseBean<ST_Promotion> data) {
                // Only the code field decides success; the payload from getData() reaches the view
                // unchecked, so the view's handler must cope with whatever the server returns.
                if (data.getCode() == 0) {
                    getView().addLotterySuccess(data.getData());
                    getView().showToast(R.string.option_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    @Override
    public void updateLottery(String token, ST_Promotion lottery) {
        getView().showLoading();
        invoke(mSTService.updateSTLottery(token, lottery), new Callback<BaseBean<ST_Promotion>>() {
            @Override
            public void onResponse(BaseBean<ST_Promotion> data) {
                if (data.getCode() == 0) {
                    // Reuses addLotterySuccess rather than an update-specific callback, so that
                    // handler must serve both the create and the edit flows.
                    getView().addLotterySuccess(data.getData());
                    getView().showToast(R.string.option_success);
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    @Override
    public void getLotteryDetail(String token, String acId) {
        getView().showLoading();
        // The detail load succeeds without a toast; the view gets only the promotion through
        // getLotteryDetailSuccess.
        invoke(mSTService.getSTLotteryInfo(token, acId), new Callback<BaseBean<ST_Promotion>>() {
            @Override
            public void onResponse(BaseBean<ST_Promotion> data) {
                if (data.getCode() == 0) {
                    getView().getLotteryDetailSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

    @Override
    public void updateShareCount(String token, String acId) {
        // Unlike the other calls here, this one does not call showLoading, so the update runs
        // without changing the screen; only a non-zero code reaches the user, as a toast.
        invoke(mSTService.updateSTPromotionShareCount(token, acId), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() != 0)
                getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void inviteJoin(String token, List<ST_InviteJoin> inviteJoinList) {
        getView().showLoading();
        // The whole invite list goes in one request, and the success callback carries no data, so
        // the view must already hold whatever it needs to update.
        invoke(mSTService.inviteJoin(token, inviteJoinList), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().inviteJoinSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
