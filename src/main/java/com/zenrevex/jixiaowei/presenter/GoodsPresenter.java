/*
 * Contract for goods screens. Its View extends UploadPicturePresenter.View, so it also takes
 * picture upload results, and adds callbacks for the list, saves, paged detail sections, deletion
 * and detail totals. The Presenter lists goods by type and page, adds, updates and deletes goods,
 * and loads detail pages and totals by id.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.GoodsDetailTotal;
import com.zenrevex.jixiaowei.bean.SaleSectionItem;

import java.util.List;

public interface GoodsPresenter {

    interface View extends UploadPicturePresenter.View{
        void getGoodsListSuccess(List<GoodsBean> data);

        void addSuccess();

        void getDetailSuccess(List<SaleSectionItem> data);

        /**
         * This is the View's deletion callback; it shares its name with the Presenter request
         * below.
         */
        void deleteGoods();

        void getDetailTotalSuccess(GoodsDetailTotal data);
    }

    interface Presenter{
        void getGoodsList(String token, String type, int page);

        void addGoods(String token, GoodsBean goods);

        void updateGoods(String token,GoodsBean goods);

        void getGoodsDetail(String token, String id,int page);

        void deleteGoods(String token, String id);

        void getGoodsDetailTotal(String token, String id);
    }
}
