/*
 * Contract for related units. The Presenter lists units by an int classify with receiving and sort
 * strings, adds, updates and deletes a unit, and loads totals, budget data and order detail. The
 * View receives each of these through its own callback, and BaseDataView carries UnitDetailTotal.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.UnitDetailBudget;
import com.zenrevex.jixiaowei.bean.UnitDetailOrder;
import com.zenrevex.jixiaowei.bean.UnitDetailTotal;
import com.zenrevex.jixiaowei.bean.UnitTotalBean;

import java.util.List;
import java.util.Map;

public interface RelativeUnitPresenter {

    interface View extends BaseDataView<UnitDetailTotal>{
        void getListSuccess(List<RelativeUnit> data);

        void addSuccess();

        void getTotalSuccess(UnitTotalBean data);

        void getUnitBudgetSuccess(UnitDetailBudget data);

        void getUnitDetailSuccess(UnitDetailOrder data);

        void delSuccess();
    }

    interface Presenter{
        void getRelativeUnitList(String token, int classify, String receiving,String sort);

        void addRelativeUnit(String token, RelativeUnit unit);

        void updateRelativeUnit(String token, RelativeUnit unit);

        void getRelativeUnitTotal(String token);

        /**
         * Both this call and getUnitDetail take a from string and a key besides the unit id. This
         * one also takes an int em, and getUnitDetail a viewNum.
         */
        void getUnitBudget(String token, String from, int em,
                           String key, String id);

        void getUnitDetail(String token, String unitId, int viewNum, String from, String key);

        /**
         * Deletion takes a map of fields rather than a RelativeUnit, unlike add and update.
         */
        void delRelativeUnit(String token, Map<String, Object> unit);
    }
}
