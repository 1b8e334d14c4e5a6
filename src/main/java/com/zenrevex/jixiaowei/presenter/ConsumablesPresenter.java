/*
 * Contract for consumables. The Presenter pages through consumables with a token, and fetches
 * details or submits by order number alone. The View gets the list through BaseDataView and a code
 * after submitting.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.Consumables;

import java.util.List;

public interface ConsumablesPresenter {

    interface View extends BaseDataView<List<Consumables>>{
        void getConsumablesDetail(Consumables orderDetail);

        void admitOrderSuccess(String code);
    }

    interface Presenter{
        void getConsumablesDetail(String orderNo);

        void getConsumablesList(String token, int page);

        void admitConsumables(String orderNo);
    }
}
