/*
 * Drives spare-tire screens: adding, updating and batch-updating tires, paging the tire list,
 * loading one tire or wheel, loading tire history and loading the shop record. Every method builds
 * a call on mApiService, hands it to invoke with a Callback, and in onResponse treats code 0 as
 * success and any other code as a toast of the reply message. The three write methods call
 * showLoading, then on success toast a fixed string resource and call updateSuccess. The view
 * therefore handles all three write outcomes through one hook. List and history results both land
 * in getSpareTireListSuccess.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.SpareTirePresenter;

import java.util.Map;

public class SpareTirePresenterImpl extends UploadPicturePresenterImpl<SpareTirePresenter.View>
        implements SpareTirePresenter.Presenter {
    public SpareTirePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void addSpareTire(String token, SpareTire spareTire) {
        getView().showLoading();
        invoke(mApiService.addSpareTire(token, spareTire), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    // The success toast uses a string resource id, while the error branch passes
                    // the server's own text.
                    getView().showToast(R.string.add_success);
                    getView().updateSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }


    @Override
    public void updateSpareTire(String token, SpareTire spareTire) {
        getView().showLoading();
        invoke(mApiService.updateSpareTire(token, spareTire), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().showToast(R.string.update_success);
                    getView().updateSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Differs from updateSpareTire only in the service call and the success text, option_success
     * rather than update_success; both end in updateSuccess.
     */
    @Override
    public void updateSpareTireList(String token, SpareTire spareTire) {
        getView().showLoading();
        invoke(mApiService.updateSpareTireList(token, spareTire), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().showToast(R.string.option_success);
                    getView().updateSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }


    /**
     * fleetId, tireNumber and status go straight through as filters, and the page size is fixed at
     * 20, so a request for page 2 carries page 2 and size 20.
     */
    @Override
    public void getSpareTireList(String token, String fleetId, String tireNumber, int status, int page) {
        invoke(mApiService.getSpareTireList(token, fleetId, tireNumber, status, page, 20),
                new Callback<BaseBean<BaseListBean<SpareTire>>>() {
                    @Override
                    public void onResponse(BaseBean<BaseListBean<SpareTire>> data) {
                        if (data.getCode() == 0) {
                            // Only the records of the paged wrapper reach the view; the other
                            // fields of BaseListBean are not passed on.
                            getView().getSpareTireListSuccess(data.getData().getRecords());
                        } else {
                            getView().showToast(data.getMsg());
                        }
                    }
                });
    }


    @Override
    public void getSpareTireDetail(String token, String spareTireId) {
        invoke(mApiService.getSpareTireInfo(token, spareTireId), new Callback<BaseBean<SpareTire>>() {
            @Override
            public void onResponse(BaseBean<SpareTire> data) {
                if (data.getCode() == 0) {
                    getView().getSpareTireDetailSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Wheel detail comes from its own endpoint but is reported through the same
     * getSpareTireDetailSuccess hook as getSpareTireDetail, so the view cannot tell the two apart
     * by the callback alone.
     */
    @Override
    public void getCarWheelDetail(String token, String spareTireId) {
        invoke(mApiService.getCarWheelInfo(token, spareTireId), new Callback<BaseBean<SpareTire>>() {
            @Override
            public void onResponse(BaseBean<SpareTire> data) {
                if (data.getCode() == 0) {
                    getView().getSpareTireDetailSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * The caller builds the filter map and it is passed to getTireHistoryList as is; the result
     * shares getSpareTireListSuccess with the spare-tire list.
     */
    @Override
    public void getHistoryList(String token, Map<String, String> map) {
        invoke(mApiService.getTireHistoryList(token, map), new Callback<BaseBean<BaseListBean<SpareTire>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<SpareTire>> data) {
                if (data.getCode() == 0) {
                    getView().getSpareTireListSuccess(data.getData().getRecords());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }


    /**
     * Unlike the fetch in ShopInfoPresenterImpl, this one calls showLoading first and passes the
     * data body straight to getShopDetail.
     */
    @Override
    public void getShopInfo(String token) {
        getView().showLoading();
        invoke(mApiService.getShopInfo(token), new Callback<BaseBean<ShopInfo>>() {
            @Override
            public void onResponse(BaseBean<ShopInfo> data) {
                if (data.getCode() == 0) {
                    getView().getShopDetail(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
