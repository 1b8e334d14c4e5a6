/*
 * Two paged lookups of spare tires, each filtered by fleet code and keyword, with results handed
 * back as SpareTire lists through separate View callbacks.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.SpareTire;

import java.util.List;

public interface SelectSpareTirePresenter {
    interface View extends BaseView {
        void getSpareTireListSuccess(List<SpareTire> list);
        void getExpectFleetSuccess(List<SpareTire> list);
    }
    interface Presenter {
        void getSpareTireList(String token,String fleetCode,String keyword,int page);
        void getExpectFleetList(String token,String fleetCode,String keyword,int page);
    }
}
