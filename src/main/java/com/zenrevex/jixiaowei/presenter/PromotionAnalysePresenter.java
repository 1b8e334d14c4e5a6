/*
 * Contract for promotion analysis. The Presenter lists promotions by type, and loads detail rows
 * for one id with a viewNum and a type. The View receives the promotion list and the AnalyseDetail
 * list.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.sale_tire.AnalyseDetail;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;

import java.util.List;

public interface PromotionAnalysePresenter {

    interface View extends BaseView{
        void getAnalyseListSuccess(List<ST_Promotion> promotions);

        void getAnalyseDetailSuccess(List<AnalyseDetail> details);
    }

    interface Presenter {
        void getAnalyseList(String token,int type);

        void getAnalyseDetail(String token, String id, int viewNum, int type);
    }
}
