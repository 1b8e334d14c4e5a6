/*
 * Stock screen contract: fetch a stock total, page through goods by keyword and goods code, and
 * submit a batch of CheckStockBean entries. The View's checkSuccess callback for that batch
 * carries no payload.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.CheckStockBean;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.StockTotalBean;

import java.util.List;

public interface StockPresenter {
    interface View extends BaseView {
        void getTotalSuccess(StockTotalBean stockTotalBean);
        void getGoodsListSuccess(List<GoodsBean> list);
        void checkSuccess();
    }

    interface Presenter {
        void getTotal(String authorization);
        void getGoodsList(String authorization,int page,String keyword,String goodsCode);
        void checkStock(String authorization,List<CheckStockBean> list);
    }

}
