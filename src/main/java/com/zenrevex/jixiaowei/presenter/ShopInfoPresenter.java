/*
 * Loads, creates and updates a shop's ShopInfo. Because the View extends
 * UploadPicturePresenter.View, any implementer must also accept getPicUrlSuccess(String, int) for
 * uploaded pictures.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.ShopInfo;

public interface ShopInfoPresenter {
    interface View extends UploadPicturePresenter.View{
        void getShopDetail(ShopInfo shopInfo);
        void createShop();
        void updateShop();
    }
    interface Presenter {
        void getShopInfo(String authorization);
        void createShopInfo(String authorization, ShopInfo shopInfo);
        void updateShopInfo(String authorization, ShopInfo shopInfo);
    }
}
