/*
 * View contract that adds refreshView, which receives a loaded bean of type T.
 */
package com.zenrevex.jixiaowei.base;

/**
 * 这是一个带有实体类的页面接口
 */
public interface BaseDataView<T> extends BaseView {
    void refreshView(T bean);
}
