/*
 * Loads and adds quick notes. getFastNoteList flattens one server page of notes grouped by time
 * into a single row list for a multi-type view. Each group adds one HEADER row holding its operate
 * time, then one row per note, with the note's own type as the row type. For example, groups of 2
 * and 1 notes give 5 rows: header, note, note, header, note. add posts a request body the caller
 * has already built and reports addSuccess.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.FastNote;
import com.zenrevex.jixiaowei.bean.FastNoteList;
import com.zenrevex.jixiaowei.bean.FastNoteMuti;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.FastNotePresenter;
import com.zenrevex.jixiaowei.utils.DataTransUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class FastNotePresenterImpl extends BasePresenter<FastNotePresenter.View>
        implements FastNotePresenter.Presenter {


    public FastNotePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getFastNoteList(String token, final int page) {
        invoke(mApiService.getFastNoteList(token, page), new Callback<BaseBean<BaseListBean<FastNoteList>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<FastNoteList>> data) {
                if (data.getCode() == 0) {
                    // A requested page beyond totalPage is reported as null rather than a list.
                    // With totalPage 2, page 2 builds rows but page 3 sends getListSuccess(null).
                    // An in-range page with no groups sends an empty list instead.
                    if (page > data.getData().getTotalPage()) {
                        getView().getListSuccess(null);
                    } else {
                        List<FastNoteMuti> list = new ArrayList<>();
                        if (!DataTransUtil.isCollectionEmpty(data.getData().getList())) {
                            for (FastNoteList note : data.getData().getList()) {
                                // time header item
                                list.add(new FastNoteMuti(FastNoteMuti.HEADER, note.getOperatetime()));
                                // getShorthands() is iterated with no check, so each group must
                                // carry a non-null notes list or this loop throws.
                                for (FastNote fastNote : note.getShorthands()) {
                                    // Using the note's own type as the row type lets the list pick
                                    // a layout per note, while headers use the fixed HEADER type.
                                    list.add(new FastNoteMuti(fastNote.getType(), fastNote));
                                }
                            }
                        }

                        getView().getListSuccess(list);
                    }
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void add(String token, RequestBody body) {
        // The RequestBody is sent as given; building it, including any files or fields, is up to
        // the caller.
        getView().showLoading();
        invoke(mApiService.addFastNote(token, body), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().addSuccess();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

}
