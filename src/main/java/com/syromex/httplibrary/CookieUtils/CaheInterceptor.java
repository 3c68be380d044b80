package com.syromex.httplibrary.CookieUtils;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * A network interceptor that lets the client's Cache keep every answer for a minute, whatever
 * cache headers the server sent.
 */
public class CaheInterceptor implements Interceptor {

    public CaheInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request()).newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=60")
                .build();
    }
}
