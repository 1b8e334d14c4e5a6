/*
 * Contract for quick notes. The Presenter pages through notes and adds one from a ready-built
 * OkHttp RequestBody, so the caller assembles the request content. The View receives the list and
 * an add signal.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.FastNoteMuti;

import java.util.List;

import okhttp3.RequestBody;

public interface FastNotePresenter {

    interface View extends BaseView{
        void getListSuccess(List<FastNoteMuti> data);

        void addSuccess();
    }

    interface Presenter{
        void getFastNoteList(String token, int page);

        void add(String token, RequestBody body);
    }

}
