package com.syromex.baselibrary.utils;

import android.util.Log;

/**
 * Log lines under one tag; json() writes a JSON text as it is.
 */
public class KLog {

    private static final String TAG = "KLog";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void json(String json) {
        Log.d(TAG, String.valueOf(json));
    }

    public static void json(String tag, String json) {
        Log.d(tag, String.valueOf(json));
    }
}
