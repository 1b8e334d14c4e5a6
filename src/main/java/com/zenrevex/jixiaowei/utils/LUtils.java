package com.zenrevex.jixiaowei.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class LUtils {

    /**
     * Binds the push alias to the signed-in mobile number.
     */
    public static void bindJpushAlise(Context context, String mobile) {
        JPushInterface.setAlias(context, 0, mobile);
    }
}
