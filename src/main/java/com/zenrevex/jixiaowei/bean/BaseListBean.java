package com.zenrevex.jixiaowei.bean;

import java.util.List;

/**
 * One page of a list; the server sends either records with pages or list with totalPage.
 */
public class BaseListBean<T> {
    List<T> records;
    int pages;
    List<T> list;
    int totalPage;

    public List<T> getRecords() {
        return records;
    }

    public int getPages() {
        return pages;
    }

    public List<T> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
