/*
 * Keeps the logged-in user's values in a private preferences file named butler and reads them back
 * by Constant keys.
 */
package com.fenvolix.butlermanger.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvolix.butlermanger.App;
import com.fenvolix.butlermanger.api.Constant;

/**
 * 保存登录用户的信息, keys from Constant
 */
public class SpUtil {

    private static SharedPreferences getSp() {
        return App.getAppInstance().getSharedPreferences("butler", Context.MODE_PRIVATE);
    }

    public static void putValue(String key, String value) {
        // apply writes the file in the background, while the in-memory value is visible to
        // getValue at once.
        getSp().edit().putString(key, value).apply();
    }

    public static String getValue(String key) {
        // A missing key gives an empty string, never null, so getRole and the other getters return
        // empty text when nothing is stored.
        return getSp().getString(key, "");
    }

    public static String getUserId() {
        return getValue(Constant.USERID);
    }

    public static String getRole() {
        return getValue(Constant.ROLE);
    }

    public static String getNickName() {
        return getValue(Constant.NICKNAME);
    }

    public static String getUserHeader() {
        return getValue(Constant.HEADERIMG);
    }

    public static String getCommunityName() {
        return getValue(Constant.COMMUNITYNAME);
    }
}
