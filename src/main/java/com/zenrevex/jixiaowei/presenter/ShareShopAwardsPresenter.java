/*
 * Creates, loads and updates an ST_Promotion. The View has one setSuccess callback and no separate
 * update callback, and getDetail, which takes no token, pairs with getDetailSuccess.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;

public interface ShareShopAwardsPresenter {
    interface Presenter {
        void setShopShareAwards(String token, ST_Promotion promotion);
        void getDetail(String informationId);
        void updateShopShareAwards(String token,ST_Promotion promotion);
    }
    interface View extends BaseView{
        void setSuccess();
        void getDetailSuccess(ST_Promotion promotion);
    }
}
