/*
 * Splits an index screen into a View that takes banner and promotion lists and a Presenter whose
 * two calls take no token or other arguments.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.IndexAdsBean;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;

import java.util.List;

public interface SaleTireIndexPresenter {
    interface View extends BaseDataView<ShopInfo> {
        void getBannerSuccess(List<IndexAdsBean> list);
        void getCaseListSuccess(List<ST_Promotion> list);
    }
    interface Presenter {
        void getBanner();
        void getIndexCase();
    }
}
