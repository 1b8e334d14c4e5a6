/*
 * Converts objects to and from JSON through one shared Gson instance, and turns lists into
 * comma-joined strings and back; getFirstPic builds on convertStringToList.
 */
package com.zenrevex.jixiaowei.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Gson conversions, and lists (ids, picture URLs) joined into one comma-separated string.
 */
public class DataTransUtil {
    private static final Gson gson = new Gson();

    public static boolean isCollectionEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static String parseBeanToJson(Object bean) {
        return gson.toJson(bean);
    }

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String convertListToString(List<String> list) {
        // A null list gives "", which convertStringToList turns back into an empty list.
        return list == null ? "" : TextUtils.join(",", list);
    }

    /**
     * Never null; an empty string gives an empty list.
     */
    public static List<String> convertStringToList(String str) {
        // Wrapping Arrays.asList in a new ArrayList makes the result resizable; split drops
        // trailing empty parts, so "a,b," gives [a, b].
        return TextUtils.isEmpty(str) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(str.split(",")));
    }

    public static String getFirstPic(String pictures) {
        List<String> list = convertStringToList(pictures);
        return list.isEmpty() ? "" : list.get(0);
    }
}
