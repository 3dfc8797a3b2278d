package com.ralvorix.android.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralvorix.android.global.App;
import com.ralvorix.android.model.datasource.response.LoginResponse;

/**
 * Keeps the login in SharedPreferences as JSON. Writes use commit(), so they are on disk when the
 * call returns.
 */
public class SpHelper {
    private static final String NAME = "ralvorix";
    private static final String KEY_LOGIN = "login";

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putLogin(LoginResponse login) {
        sp().edit().putString(KEY_LOGIN, new Gson().toJson(login)).commit();
    }

    /**
     * The stored login, or null when there is none.
     */
    public static LoginResponse getLogin() {
        String json = sp().getString(KEY_LOGIN, null);
        return json == null ? null : new Gson().fromJson(json, LoginResponse.class);
    }

    public static boolean isLogin() {
        return getLogin() != null;
    }

    public static void clearLogin() {
        sp().edit().remove(KEY_LOGIN).commit();
    }
}
