package com.zenrevex.jixiaowei.widget.listener;

/**
 * Callback that receives an item position together with the text the user entered.
 */
public interface ItemEditGetInfoListener {
    void getUserInPutInfo(int pos, String userInfo);
}
