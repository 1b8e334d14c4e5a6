/*
 * Contract for spare-tire screens: the Presenter lists, adds, updates and fetches details of
 * SpareTire records, plus shop info and history, each call keyed by an authorization string. The
 * View receives results through its own callbacks and, through UploadPicturePresenter.View,
 * picture URLs.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.SpareTire;

import java.util.List;
import java.util.Map;

public interface SpareTirePresenter {
    interface View extends UploadPicturePresenter.View{
        void updateSuccess();
        void getSpareTireListSuccess(List<SpareTire> list);
        void getShopDetail(ShopInfo shopInfo);
        void getSpareTireDetailSuccess(SpareTire spareTire);
    }
    interface Presenter {
        void getSpareTireList(String authorization,String status,String regNumber,int page,int fiTag);
        void updateSpareTireList(String authorization,SpareTire spareTire);
        void addSpareTire(String authorization,SpareTire spareTire);
        void updateSpareTire(String authorization,SpareTire spareTire);
        void getShopInfo(String authorization);
        void getCarWheelDetail(String authorization, String wheelPosId);
        /**
         * History filters go in as a string map, so the caller chooses the keys.
         */
        void getHistoryList(String authorization,Map<String,String> map);
        void getSpareTireDetail(String authorization,String wheelId);
    }
}
