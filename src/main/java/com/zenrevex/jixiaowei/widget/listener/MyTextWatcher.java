package com.zenrevex.jixiaowei.widget.listener;

/**
 * Callback that receives the changed text as a single String.
 */
public interface MyTextWatcher {
    void onTextChanged(String s);
}
