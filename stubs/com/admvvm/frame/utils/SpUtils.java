// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** One SharedPreferences store per name; getInstance() is the app's default store. */
public class SpUtils {
    private static final String DEFAULT_STORE = "SP_DEFAULT";
    static final Map<String, SpUtils> STORES = new HashMap<>();
    private final SharedPreferences sp;

    private SpUtils(String name) {
        sp = FrameConfig.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        return getInstance(DEFAULT_STORE);
    }

    public static synchronized SpUtils getInstance(String name) {
        SpUtils store = STORES.get(name);
        if (store == null) {
            store = new SpUtils(name);
            STORES.put(name, store);
        }
        return store;
    }

    /** "" when unset. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
