package com.syromex.httplibrary.config;

import com.google.gson.Gson;
import com.syromex.httplibrary.Model.MyModel.user.UserModel;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.RxTool;

/**
 * The signed-in user and the token every request carries, kept in shared preferences of the
 * application context RxTool holds.
 */
public class UserConfig {

    private static final String TOKEN = "TOKEN";
    private static final String USER_INFO = "USER_INFO";

    /** "" when no one is signed in: the interceptors put it in a header, which takes no null. */
    public static String getToken() {
        String token = RxSPTool.getString(RxTool.getContext(), TOKEN);
        return token == null ? "" : token;
    }

    public static void putToken(String token) {
        RxSPTool.putString(RxTool.getContext(), TOKEN, token == null ? "" : token);
    }

    public static UserModel getUserInfo() {
        return new Gson().fromJson(RxSPTool.getString(RxTool.getContext(), USER_INFO), UserModel.class);
    }

    /** null clears the stored user */
    public static void putUserInfo(UserModel user) {
        RxSPTool.putString(RxTool.getContext(), USER_INFO, user == null ? "" : new Gson().toJson(user));
    }
}
