/*
 * Saves objects as JSON strings in a private SharedPreferences file named "mmkv" and reads them
 * back into a given class.
 */
package Fendelix.com.base;

import Fendelix.com.ui.MyApp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps objects between launches as JSON, under a key.
 */
public class MmkvHelperImpl {

    private SharedPreferences prefs() {
        return MyApp.getMyApplication().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public void putEntity(String key, Object entity) {
        prefs().edit().putString(key, new Gson().toJson(entity)).apply();
    }

    public <T> T getEntity(String key, Class<T> cls) {
        // A key never saved gives a null string, which Gson turns into null.
        return new Gson().fromJson(prefs().getString(key, null), cls);
    }
}
