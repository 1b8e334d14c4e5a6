/*
 * Contract for the home screen. Its View extends NoticePresenter.View, so it also takes the notice
 * list. It adds callbacks for summary info, related unit totals, and brand and amount statistics.
 * The Presenter has one token-only request for each of these blocks.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.IndexAmountStatistics;
import com.zenrevex.jixiaowei.bean.IndexBrandStatistics;
import com.zenrevex.jixiaowei.bean.IndexInfo;
import com.zenrevex.jixiaowei.bean.UnitTotalBean;

import java.util.List;

public interface IndexPresenter {

    interface View extends NoticePresenter.View{
        void getIndexInfoSuccess(IndexInfo data);

        void getTotalSuccess(UnitTotalBean data);

        void getIndexBrandSuccess(List<IndexBrandStatistics> data);

        void getIndexAmountSuccess(List<IndexAmountStatistics> data);
    }

    interface Presenter{
        void getIndexInfo(String token);

        void getRelativeUnitTotal(String token);

        void getIndexBrandTotal(String token);

        void getIndexAmountTotal(String token);
    }
}
