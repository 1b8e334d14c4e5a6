/*
 * Contract for fund setup. The Presenter pages through fund records, loads the fund info and
 * submits a Funds object under a token. The View gets records and info through their own
 * callbacks, while BaseDataView carries a plain BaseBean.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.Funds;
import com.zenrevex.jixiaowei.bean.FundsRecord;

import java.util.List;

public interface PerfectingFundsPresenter {

    interface View extends BaseDataView<BaseBean>{
        void getFundRecordsSuccess(List<FundsRecord> data);

        void getFundsInfoSuccess(Funds data);
    }

    interface Presenter{
        void getFundRecords(String token, int page);

        void getFundsInfo(String token);

        void perfectFunds(String token, Funds funds);

    }
}
