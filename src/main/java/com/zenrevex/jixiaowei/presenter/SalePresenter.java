/*
 * Contract between a sales screen and its presenter: every Presenter call takes a token and a
 * SaleBuyType and returns void. No result comes back from the call itself, so the View declares
 * separate callbacks for list, total, add, delete and last-price results.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.PurchaseList;
import com.zenrevex.jixiaowei.bean.Sale;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.bean.SaleTotal;
import com.zenrevex.jixiaowei.bean.UnitDetailTotal;

import java.util.List;

public interface SalePresenter {
    interface View extends BaseDataView<UnitDetailTotal>{
        void getListSuccess(List<PurchaseList> list);
        void getTotalSuccess(SaleTotal total);
        void addSuccess();
        void delSaleSuccess();
        /**
         * The last price arrives as two strings, a number and a unit, rather than as a bean.
         */
        void getLastPriceSuccess(String buy_number,String buy_unit);
    }

    interface Presenter {
        void getList(String token, SaleBuyType buyType, int type, String unitId, String goodsId);
        void getTotal(String token,SaleBuyType buyType,String time);
        void addSale(String token,SaleBuyType buyType,Sale sale);
        void delSale(String token,SaleBuyType buyType,String purchaseId);
        void getLastPrice(String token,SaleBuyType buyType,String goodIds);
        void updateSale(String token,SaleBuyType buyType,Sale sale);
    }
}
