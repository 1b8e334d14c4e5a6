/*
 * Contract for goods categories. The Presenter lists categories and adds one under a token; its
 * name parameter is a whole GoodsCategory. The View gets the list and a signal after adding.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.sale_tire.GoodsCategory;

import java.util.List;

public interface GoodsCategoryPresenter {

    interface View extends BaseView{
        void getCategoryListSuccess(List<GoodsCategory> data);

        void addCategoryListSuccess();
    }

    interface Presenter{
        void getCategoryList(String token);

        void addCategory(String token, GoodsCategory name);
    }
}
