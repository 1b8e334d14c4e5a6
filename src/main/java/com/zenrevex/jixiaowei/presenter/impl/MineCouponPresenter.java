/*
 * Loads one page of coupons for a status, twenty per page, and pushes the records to a
 * BaseDataView. When the requested page lies beyond the page count the server reports, the view
 * receives null instead of a list.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Coupon;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

import java.util.List;

public class MineCouponPresenter extends BasePresenter<BaseDataView<List<ST_Coupon>>>{
    public MineCouponPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void getList(String token, int status, final int page){
        // Page size is fixed at 20. Example: if the server reports getPages() as 3 and page 4 is
        // requested, refreshView(null) is called. Page 3 still delivers getRecords(). The page is
        // final because the callback compares it after the response arrives.
        invoke(mSTService.getSTCouponList(token, status, page, 20), new Callback<BaseBean<BaseListBean<ST_Coupon>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<ST_Coupon>> data) {
                if (data.getCode() == 0) {
                    if (page > data.getData().getPages()){
                        getView().refreshView(null);
                    }else{
                        getView().refreshView(data.getData().getRecords());
                    }
                } else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }
}
