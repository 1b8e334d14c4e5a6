/*
 * Keeps one static list of activities so they can all be finished at once, for example on
 * re-login. addActivity and removeActivity lock the list while changing it, but finishAll iterates
 * without taking that lock.
 */
package com.zenrevex.jixiaowei.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是一个活动管理器
 */
public class ActivityCollector {
    public static List<Activity> mActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        synchronized (mActivities) {
            mActivities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        synchronized (mActivities) {
            mActivities.remove(activity);
        }
    }

    public static void finishAll() {
        for (Activity activity : mActivities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
