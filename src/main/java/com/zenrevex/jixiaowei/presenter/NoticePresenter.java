/*
 * Contract for notices. The View adds nothing to a BaseDataView of notices. The Presenter pages by
 * type with an int read filter, and changes one notice's read flag by id.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.Notice;

import java.util.List;

public interface NoticePresenter {

    interface View extends BaseDataView<List<Notice>>{

    }

    interface Presenter{

        void getNoticeList(String token, String type, int page, int read);

        void setNoticeUnread(String token, String id);
    }

}
