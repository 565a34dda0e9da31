/*
 * Wraps the private SharedPreferences file "fendelix": flags for first launch, login and the drill
 * game guide, the logged-in user and skin as Gson JSON, a token date, an audio position, a game
 * skin index, and the book search history as a JSON list. Setters use apply, so getters in the
 * process see a new value at once while the disk write happens later. Each instance is separate,
 * but they all read and write the same named file.
 */
package Fendelix.com.util;

import Fendelix.com.service.entity.sp.Skin;
import Fendelix.com.service.entity.sp.User;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The app's stored settings: login state and user, first launch, skins, search history.
 */
public class SPUtil {

    private SharedPreferences sp;

    public SPUtil(Context context) {
        sp = context.getSharedPreferences("fendelix", Context.MODE_PRIVATE);
    }

    public boolean isFirst() {
        // Defaults to true until setFirst(false) is stored.
        return sp.getBoolean("first", true);
    }

    public void setFirst(boolean first) {
        sp.edit().putBoolean("first", first).apply();
    }

    public boolean getIsLogin() {
        return sp.getBoolean("login", false);
    }

    /**
     * Despite its name this stores the login flag.
     */
    public void isLogin(boolean login) {
        sp.edit().putBoolean("login", login).apply();
    }

    public String getLoginUser() {
        // Returns the raw JSON from setLoginUser, or "" if no user has been stored; the caller
        // parses it.
        return sp.getString("user", "");
    }

    public void setLoginUser(User user) {
        sp.edit().putString("user", new Gson().toJson(user)).apply();
    }

    public void setTokenDate(Date date) {
        // Stored as epoch milliseconds.
        sp.edit().putLong("tokenDate", date.getTime()).apply();
    }

    public void setaudiostart(long position) {
        sp.edit().putLong("audioStart", position).apply();
    }

    public String getSkin() {
        // Raw JSON from setSkin, or "" if none was stored.
        return sp.getString("skin", "");
    }

    public void setSkin(Skin skin) {
        sp.edit().putString("skin", new Gson().toJson(skin)).apply();
    }

    public int getGameSingleSkin() {
        return sp.getInt("gameSingleSkin", 0);
    }

    public void setGameSingleSkin(int skin) {
        sp.edit().putInt("gameSingleSkin", skin).apply();
    }

    public boolean getIsDrillGameGuide() {
        return sp.getBoolean("drillGameGuide", false);
    }

    public void isDrillGameGuide(boolean guide) {
        sp.edit().putBoolean("drillGameGuide", guide).apply();
    }

    public List<String> getBookHistory() {
        // The default "[]" gives an empty list when nothing has been stored.
        List<String> list = new Gson().fromJson(sp.getString("bookHistory", "[]"), new TypeToken<List<String>>() {
        }.getType());
        // Gson returns null for the JSON "null", which this turns into an empty list.
        return list == null ? new ArrayList<String>() : list;
    }

    public void setBookHistory(List<String> history) {
        // Replaces the whole stored list, keeping its order and any duplicates as given.
        sp.edit().putString("bookHistory", new Gson().toJson(history)).apply();
    }
}
