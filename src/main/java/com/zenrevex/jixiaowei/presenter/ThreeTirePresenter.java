/*
 * Lists, adds and loads ThreeTire records, filtered by status, page and car number, and pages
 * through tire numbers. The View also inherits the picture-URL callback from
 * UploadPicturePresenter.View.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.ThreeTire;
import com.zenrevex.jixiaowei.bean.ThreeTireList;
import com.zenrevex.jixiaowei.bean.TireNumber;

import java.util.List;

public interface ThreeTirePresenter {
    interface Presenter {
        void getList(String authorization, int threeTireStatus, int page, String carNum);
        void add(String authorization,ThreeTire threeTire);
        void getTireNumberList(String authorization, int page, String number);
        void getDetail(String authorization,String contentId);
    }

    interface View extends UploadPicturePresenter.View {
        /**
         * The list result comes as one ThreeTireList bean, while tire numbers come as a plain
         * list.
         */
        void getListSuccess(ThreeTireList threeTireList);
        void addSuccess();
        void getTireNumberListSuccess(List<TireNumber> list);
        void getDetailSuccess(ThreeTire threeTire);
    }
}
