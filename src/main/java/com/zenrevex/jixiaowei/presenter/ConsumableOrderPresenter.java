/*
 * Contract for consumable orders. The Presenter pages through orders by status and fetches one
 * order by id. The View gets the list and the detail through its own callbacks, while BaseDataView
 * carries LogisticsInfo.LogisticsResult.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.ConsumablesOrder;
import com.zenrevex.jixiaowei.bean.LogisticsInfo;

import java.util.List;

public interface ConsumableOrderPresenter {

    interface View extends BaseDataView<LogisticsInfo.LogisticsResult>{
        void getOrderListSuccess(List<ConsumablesOrder> data);

        void getOrderDetailSuccess(ConsumablesOrder data);
    }

    interface Presenter{
        void getConsumableOrderList(String token, String status, int page);

        void getOrderDetail(String token, String id);
    }
}
