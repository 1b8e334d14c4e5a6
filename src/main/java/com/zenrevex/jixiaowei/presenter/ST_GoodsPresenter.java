/*
 * Pairs a View with callbacks for goods lists, options, picture URLs and additions with a
 * Presenter whose token-based goods actions return void, so no result comes back from the call
 * itself.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.sale_tire.ST_Goods;

import java.util.List;

public interface ST_GoodsPresenter {
    /**
     * Implementers must also provide every method of GoodsCategoryPresenter.View.
     */
    interface View extends GoodsCategoryPresenter.View{
        void getGoodsListSuccess(List<ST_Goods> list);
        void optionSuccess();
        void getPicUrlSuccess(String url);
        void addGoodsSuccess();
    }

    interface Presenter {
        void getGoodsList(String token,String title,int page,int status);
        void onOffGoods(String token,ST_Goods goods);
        void addGoods(String token,ST_Goods goods);
        void updateGoods(String token,ST_Goods goods);
        void delGoods(String token,ST_Goods goods);
    }
}
