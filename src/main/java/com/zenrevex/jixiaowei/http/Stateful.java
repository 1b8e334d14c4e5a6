package com.zenrevex.jixiaowei.http;

/**
 * A page that shows a load state: 2 = offline, 3 = server error or empty list.
 */
public interface Stateful {
    void setState(int state);
}
