/*
 * Reads the installed app's version name and decides whether a server-supplied version name is
 * newer by comparing the dot-separated numeric parts in order.
 */
package com.zenrevex.jixiaowei.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class APKVersionUtils {

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty name, which isNeedUpdateApk treats as no update
            // needed.
            return "";
        }
    }

    /**
     * Compares dotted version names part by part; true when the server's is newer.
     */
    public static boolean isNeedUpdateApk(Context context, String serverVersionName) {
        String localVersionName = getVerName(context);
        if (TextUtils.isEmpty(localVersionName)) return false;
        String[] server = serverVersionName.split("\\.");
        String[] local = localVersionName.split("\\.");
        // Missing parts count as 0 and non-numeric parts parse to 0, so "1.2" equals "1.2.0"; for
        // server "1.10" and local "1.9" the second parts give 10 > 9, so the result is true.
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int s = i < server.length ? (int) CommonUtil.parseFloat(server[i]) : 0;
            int l = i < local.length ? (int) CommonUtil.parseFloat(local[i]) : 0;
            if (s != l) return s > l;
        }
        return false;
    }
}
