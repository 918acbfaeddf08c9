package com.app.wantlist.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.wantlist.constant.PrefsConstant;

/**
 * The app's stored settings (login state, user id, profile fields, auth token...), kept in one
 * SharedPreferences file. Use as PrefsUtil.with(context).write(key, value) and .readString(key).
 */
public class PrefsUtil {

    private static final String PREFS_NAME = "wantlist_prefs";

    private SharedPreferences preferences;

    private PrefsUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PrefsUtil with(Context context) {
        return new PrefsUtil(context);
    }

    public void write(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void write(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void write(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * "" when the key is not set.
     */
    public String readString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * 0 when the key is not set.
     */
    public int readInt(String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * false when the key is not set.
     */
    public boolean readBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Removes every stored key but the device's push token, which belongs to the device, not the
     * account (only a new token from the push service writes it).
     */
    public void clearPrefs() {
        String token = readString(PrefsConstant.FIREBASE_TOKEN);
        preferences.edit().clear().putString(PrefsConstant.FIREBASE_TOKEN, token).apply();
    }
}
