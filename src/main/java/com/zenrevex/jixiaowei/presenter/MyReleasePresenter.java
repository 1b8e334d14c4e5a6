/*
 * Contract for the user's published promotions. The Presenter pages through them by type, and
 * deletes or takes one off using the whole ST_Promotion. The View gets the list and a single
 * optionSuccess callback.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;

import java.util.List;

public interface MyReleasePresenter {

    interface View extends BaseView{
        void getListSuccess(List<ST_Promotion> data);

        void optionSuccess();
    }

    interface Presenter{
        void getList(String token, int type, int page);

        void delete(String token, ST_Promotion promotion);

        void off(String token, ST_Promotion promotion);
    }
}
