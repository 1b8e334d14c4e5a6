/*
 * Lists tire-repair entries by status as Budget beans, adds one Budget and fetches a repair total,
 * which the View receives as a String rather than a number.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.Budget;

import java.util.List;

public interface    TireRepairPresenter {
    interface Presenter {
        void getTireRepairList(String authorization, int status);
        void addTireRepair(String authorization, Budget budget);
        void getTireRepairTotal(String authorization);
    }

    interface View extends BaseView {
        void getTireRepairListSuccess(List<Budget> budgetList);
        void addTireRepairSuccess();
        void getTireRepairTotalSuccess(String total);
    }
}
