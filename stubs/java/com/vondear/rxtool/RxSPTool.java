// Stand-in for RxTool's RxSPTool (library com.vondear.rxtool, not served by any registry here):
// only the members this app calls, written from its callers.
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in shared preferences: strings and ints in one file, JSON caches in another.
 */
public class RxSPTool {

    private static final String FILE = "rx_sp";
    private static final String JSON_CACHE = "rx_json_cache";

    private static SharedPreferences preferences(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context, FILE).edit().putString(key, value).apply();
    }

    /** "" when nothing is stored under the key. */
    public static String getString(Context context, String key) {
        return preferences(context, FILE).getString(key, "");
    }

    public static void putContent(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context, FILE).edit().putInt(key, value).apply();
    }

    /** -1 when nothing is stored under the key. */
    public static int getInt(Context context, String key) {
        return preferences(context, FILE).getInt(key, -1);
    }

    public static void putJSONCache(Context context, String key, String json) {
        preferences(context, JSON_CACHE).edit().putString(key, json).apply();
    }

    /** null when nothing is cached under the key. */
    public static String readJSONCache(Context context, String key) {
        return preferences(context, JSON_CACHE).getString(key, null);
    }
}
