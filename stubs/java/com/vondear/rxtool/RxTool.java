// Stand-in for RxTool's RxTool (library com.vondear.rxtool, not served by any registry here):
// only the members this app calls, written from its callers.
package com.vondear.rxtool;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keeps the application context for the helpers that take none, and hashes passwords.
 */
public class RxTool {

    private static Context context;

    /** Called once from the Application; the application context is kept. */
    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("RxTool.init(Context) has not been called");
        }
        return context;
    }

    /** The MD5 digest of the string's UTF-8 bytes, as 32 lowercase hex digits. */
    public static String Md5(String string) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
