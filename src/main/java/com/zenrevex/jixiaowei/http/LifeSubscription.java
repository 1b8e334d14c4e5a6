package com.zenrevex.jixiaowei.http;

import rx.Subscription;

/**
 * A page that keeps its request subscriptions and cancels them when it is destroyed.
 */
public interface LifeSubscription {
    void bindSubscription(Subscription subscription);
}
