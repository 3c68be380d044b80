/*
 * Persists cookies across restarts. saveFromResponse reads a host's stored cookies through read,
 * merges the incoming ones over them, drops expired ones and writes the host's whole set back.
 * loadForRequest reads the same set and keeps what matches the URL. Both methods are synchronized
 * on the instance, so one call's read, merge and write-back cannot interleave with another call on
 * the same jar. encode and decode turn a cookie into hex text and back using Java serialization.
 */
package com.syromex.httplibrary.CookieUtils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies of each host in shared preferences, so that they outlive the process. Each
 * cookie is written through OkHttpCookies and stored as hex text; expired ones are dropped when
 * read.
 */
public class CookieManger implements CookieJar {

    /**
     * One preferences file for all hosts: each key is a host name, and its value is the set of
     * hex-encoded cookies for that host.
     */
    private final SharedPreferences preferences;

    public CookieManger(Context context) {
        preferences = context.getSharedPreferences("Cookies_Prefs", Context.MODE_PRIVATE);
    }

    /**
     * A cookie replaces the stored one with the same name, domain and path; one that has already
     * expired so only removes it.
     */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Starts from the host's unexpired cookies, so the write below replaces the host's whole
        // set rather than adding to it.
        List<Cookie> kept = read(url.host());
        for (Cookie cookie : cookies) {
            // The inner loop also walks cookies added earlier in this same call, so if the
            // incoming list holds two cookies with one name, domain and path, the later one wins.
            for (Iterator<Cookie> it = kept.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            kept.add(cookie);
        }
        Set<String> encoded = new HashSet<>();
        for (Cookie cookie : kept) {
            // Filtering here lets an already-expired incoming cookie delete its stored twin: it
            // removed the old entry above but is itself left out of the set.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                encoded.add(encode(cookie));
            }
        }
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a following loadForRequest already sees the new set.
        preferences.edit().putStringSet(url.host(), encoded).apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        // Only cookies stored under this exact host are considered; matches then checks each
        // cookie's domain, path and secure flag against the URL.
        for (Cookie cookie : read(url.host())) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    private List<Cookie> read(String host) {
        List<Cookie> cookies = new ArrayList<>();
        // A host with no key yields the empty set, so read returns an empty list rather than null.
        for (String text : preferences.getStringSet(host, Collections.<String>emptySet())) {
            Cookie cookie = decode(text);
            // Cookies that fail to decode or have expired are skipped here but stay stored until
            // the next save for that host rewrites the set.
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    private static String encode(Cookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new OkHttpCookies(cookie));
            out.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes.toByteArray()) {
            // b & 0xff maps the signed byte to 0 to 255 before formatting, so byte -1 becomes 255
            // and prints as ff rather than a negative number.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * null for text that is not a stored cookie.
     */
    private static Cookie decode(String hex) {
        // Two hex digits make one byte, so text of length 8 gives 4 bytes.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Pair i is characters 2i and 2i+1; "ff" parses to 255, and the cast back to byte
            // restores -1, reversing encode.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            // Reads back the OkHttpCookies object that encode wrote and returns the Cookie it
            // holds.
            return ((OkHttpCookies) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
