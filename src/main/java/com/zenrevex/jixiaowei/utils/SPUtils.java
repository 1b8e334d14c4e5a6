/*
 * Stores the user's token, nickname, username, mobile and login flag in one private
 * SharedPreferences file named "userinfo", along with named lists of Model serialized as JSON.
 * getInstance keeps a single object that is built lazily. Every setter writes through the shared
 * editor and calls commit synchronously, so the value is on disk when the call returns. clear
 * wipes every key in the file, history lists included.
 */
package com.zenrevex.jixiaowei.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrevex.jixiaowei.bean.Model;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * SharedPreferences的工具类
 *
 */
public class SPUtils {
    private SharedPreferences preferences;
    private static SPUtils instance;
    private SharedPreferences.Editor editor;


    /**
     * Opens the preference file and keeps one editor for all later writes. The constructor is
     * public, so an object built directly is separate from the cached instance.
     */
    public SPUtils(Context context) {
        this.preferences = context.getSharedPreferences("userinfo",
                Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    /**
     * The first call builds the instance with that call's context, and later calls ignore their
     * argument.
     */
    public static SPUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtils(context);
        }

        return instance;
    }

    public void setToken(String token) {
        editor.putString("token", token);
        editor.commit();
    }

    public String getToken() {
        return preferences.getString("token", "");
    }

    public void setNickName(String nickname) {
        editor.putString("nickname", nickname);
        editor.commit();
    }

    public String getNickName() {
        // Unlike the other string getters, this defaults to null rather than an empty string when
        // unset.
        return preferences.getString("nickname", null);
    }

    public void setUserName(String username) {
        editor.putString("username", username);
        editor.commit();
    }

    public String getUserName() {
        return preferences.getString("username", "");
    }

    public void setMobile(String mobile) {
        editor.putString("mobile", mobile);
        editor.commit();
    }

    public String getMobile() {
        return preferences.getString("mobile", "");
    }

    public boolean getLogStatus() {
        return preferences.getBoolean("log_status", false);
    }

    public void setLogStatus(boolean log_status) {
        editor.putBoolean("log_status", log_status);
        editor.commit();
    }


    public void setHistoryModel(String name, List<Model> historySearch) {
        editor.putString(name, DataTransUtil.parseBeanToJson(historySearch));
        editor.commit();
    }


    public List<Model> getHistoryModel(String name) {
        // An unset key yields an empty string, which Gson parses to null, so callers get null
        // rather than an empty list.
        String string = preferences.getString(name, "");
        List<Model> models = new Gson().fromJson(string, new TypeToken<List<Model>>() {
        }.getType());
        return models;
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }
}
