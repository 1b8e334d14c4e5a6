/*
 * Builds page and share URLs by appending fixed paths to the base URL. It also reads the logistics
 * app code, WeChat app id and emergency phone from string resources. Every value is computed once,
 * when the class is first loaded, so MyApp.getContext() must be ready by then.
 */
package com.zenrevex.jixiaowei.contants;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.app.MyApp;

/**
 * Web pages are on the base URL setting (string resource api_base_url); each URL ends where the
 * caller appends its value.
 */
public class ApiConst {
    /**
     * Must stay first, because static fields initialise in order. If it moved below them, the URL
     * fields would take the text "null" in place of the base URL.
     */
    private static final String BASE_URL = MyApp.getContext().getString(R.string.api_base_url);

    public static final String AC_SHARE_URL = BASE_URL + "h5/promotion?id=";
    public static final String ST_SHOP_SHARE_URL = BASE_URL + "h5/shop?accountInfoId=";
    public static final String CONSUMABLES_URL = BASE_URL + "h5/consumable?id=";
    /**
     * These two end in "?" so the caller appends whole key=value pairs, unlike the ones ending in
     * "=value".
     */
    public static final String FLEET_DETAIL_URL = BASE_URL + "h5/fleet?";
    public static final String TIRE_DETAIL_URL = BASE_URL + "h5/tire?";
    public static final String INVITE_URL = BASE_URL + "h5/invite?accountId=";
    public static final String SHARE_URL = BASE_URL + "h5/register?accountId=";
    /**
     * No trailing parameter, so these two are used as they are.
     */
    public static final String MY_SHOP_URL = BASE_URL + "h5/myShop";
    public static final String PRIVACY_URL = BASE_URL + "h5/privacy";
    public static final String SHARE_BILL_URL = BASE_URL + "h5/bill?id=";
    public static final String TIRE_NUMBER_SHARE_URL = BASE_URL + "h5/tireNumber?id=";

    /**
     * The Authorization value for LogisticsService: the word APPCODE, a space, then the resource
     * value.
     */
    public static final String APPCODE = "APPCODE " + MyApp.getContext().getString(R.string.logistics_app_code);
    public static final String APP_ID = MyApp.getContext().getString(R.string.wx_app_id);
    public static final String EMERGENCY_PHONE = MyApp.getContext().getString(R.string.emergency_phone);
}
