/*
 * Contract for budget screens. Presenter calls take a token and a Budget.BudgetType that selects
 * which kind of budget is meant. They add, update, page through, total and delete budgets, and
 * list the budget types. BaseDataView carries StatisticsFunds, while lists, totals and types
 * arrive through their own View callbacks.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.bean.CommonType;
import com.zenrevex.jixiaowei.bean.StatisticsFunds;

import java.util.List;

public interface BudgetPresenter {

    interface View extends BaseDataView<StatisticsFunds>{
        void addBudgetSuccess();

        void getBudgetListSuccess(List<Budget> data);

        void getBudgetTotalSuccess(String budget);

        void deleteSuccess();

        void getBudgetType(List<CommonType> data);
    }

    interface Presenter {
        void addBudget(String token, Budget.BudgetType type,Budget budget);

        void updateBudget(String token, Budget.BudgetType type,Budget budget);

        void getBudgetList(String token, Budget.BudgetType type,int page);

        void getBudgetTotal(String token, Budget.BudgetType type);

        /**
         * Deletion goes by id alone, with no budget type.
         */
        void deleteBudget(String token, String id);

        void getBudgetType(String token, Budget.BudgetType type);
    }
}
