/*
 * Contract for opening inventory. The View also takes picture upload results, and receives a paged
 * BaseListBean of goods and an add signal. The Presenter pages the list and adds one GoodsBean.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.GoodsBean;

public interface PerfectInventoryPresenter {

    interface View extends UploadPicturePresenter.View{
        void getListSuccess(BaseListBean<GoodsBean> bean);

        void addSuccess();
    }

    interface Presenter{
        void getInitInventoryList(String token, int page);

        void addInitInventory(String token, GoodsBean goodsBean);
    }
}
