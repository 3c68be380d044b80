/*
 * Builds CommonApi clients and runs their calls. getApi targets a caller-given base URL and adds a
 * token header to each request. getApiInMain targets HttpConfig.BASEURL and adds no token header.
 * Both factories build a new OkHttpClient and Retrofit on every call and store the result in the
 * static api field. loadData runs any of the resulting Observables off the main thread, then hands
 * the parsed body to a NetListener on the main thread without checking any status field.
 */
package com.syromex.httplibrary.HttpUtils.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.syromex.baselibrary.utils.KLog;
import com.syromex.httplibrary.CookieUtils.CookieManger;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.httplibrary.config.UserConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 公共网络请求
 */
public class NetCommon {
    /**
     * Both factories set this field on every call and return it at once, and nothing else here
     * reads it. It therefore holds only the most recently built instance.
     */
    private static CommonApi api;
    private static File httpCacheDirectory;
    private static Cache cache;
    // 设置超时时间为30秒
    public static long DEFAULT_TIMEOUT = 30;

    /**
     * Builds a fresh client and Retrofit against url on each call. Retrofit's baseUrl throws
     * IllegalArgumentException unless url ends with '/'.
     */
    public static CommonApi getApi(Context context, String url) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                System.out.println("打印数据: " + message);
            }
        });
        // Only debuggable builds log, at BODY level: the full headers (the token header too, as it
        // is added before this logger) and bodies of every exchange go to System.out.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);


        // 动态 url 使用本方法
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieManger(context))
                .addNetworkInterceptor(new Interceptor() {
                    // Runs once per network request and reads UserConfig.getToken() each time, so
                    // a token that changes after login is sent without rebuilding the client.
                    // header() replaces any token header already on the request rather than adding
                    // a second one.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request oldRequest = chain.request();

                        Request.Builder builder = oldRequest.newBuilder()
                                .header("token",
                                        UserConfig.getToken());
                        Request newRequest = builder.build();
                        return chain.proceed(newRequest);
                    }
                })
                .addNetworkInterceptor(interceptor)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15L, TimeUnit.SECONDS))
                .build();
        // The client above keeps up to 8 idle connections for 15 seconds and gives connect and
        // write DEFAULT_TIMEOUT seconds each; the read timeout stays at OkHttp's default.
        // DEFAULT_TIMEOUT is a public non-final field read at build time, so changing it affects
        // only clients built afterwards.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(CommonApi.class);
        return api;
    }

    /**
     * Same client setup as getApi, but pinned to HttpConfig.BASEURL and without the token
     * interceptor, so requests carry only the cookies managed by CookieManger. It also overwrites
     * the shared api field.
     */
    public static CommonApi getApiInMain(Context context) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                System.out.println("打印数据: " + message);
            }
        });
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);


        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieManger(context))
                .addNetworkInterceptor(interceptor)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15L, TimeUnit.SECONDS))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(HttpConfig.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(CommonApi.class);
        return api;
    }


    /**
     * Subscribes on the io scheduler and delivers every callback on the Android main thread. The
     * Disposable is not kept, so the request cannot be cancelled from here. Unlike
     * NetHome.loadData, no status is checked: any body that parses reaches onSuccess.
     */
    public static <T> void loadData(Observable<T> observable, final NetListener<T> listener) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T t) {
                        // Serializes the model back to JSON only for logging, on the main thread,
                        // before the listener sees it.
                        KLog.json("日志" + new Gson().toJson(t));
                        listener.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("NetSchool日志", "onError: " + e.getLocalizedMessage());
                        // Every failure, including non-2xx HTTP responses and parse errors, is
                        // reported as code -2 with a fixed message, then onComplete, which Rx does
                        // not call after an error.
                        listener.onFailed(-2, "网络请求失败，请稍后再试");
                        listener.onComplete();
                    }

                    @Override
                    public void onComplete() {

                        // Reached after onNext for a normal reply, so the listener gets onSuccess
                        // followed by onComplete.
                        listener.onComplete();
                    }
                });
    }
}
