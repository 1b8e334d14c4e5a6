/*
 * Reports an available network to the listener only while the shared task holds a timer,
 * cancelling that timer first; any failure is reported as false.
 */
package com.unicom.xiaowo.login.network;

import android.net.ConnectivityManager;
import android.net.Network;

final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {
    private ResultListener listener;
    private NetworkTask task;

    NetworkAvailableCallback(NetworkTask networkTask, ResultListener resultListener) {
        this.task = networkTask;
        this.listener = resultListener;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        try {
            // With no timer on the task, the event is ignored and the listener gets no result.
            if (this.task.timer != null) {
                this.task.timer.cancel();
                NetworkTask.clearTimer(this.task);
                if (this.listener != null) {
                    this.listener.onResult(true, network);
                }
            }
        } catch (Exception e) {
            // An exception while cancelling or reporting becomes a false result with a null
            // network.
            if (this.listener != null) {
                this.listener.onResult(false, null);
            }
        }
    }
}
