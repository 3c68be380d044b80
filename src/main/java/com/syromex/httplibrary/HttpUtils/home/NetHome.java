/*
 * Creates the home-screen HomeApi client and runs its calls. getApi and getApiWithCache both build
 * an OkHttpClient, one with a token header and logging and one with a disk cache, but they share a
 * single lazily created api instance. Whichever factory runs first therefore fixes the client used
 * by every later call of either. loadData runs a call on the io scheduler and delivers results on
 * the main thread. There it reads the BaseModel status to choose between onSuccess, onFailed or
 * navigating to the login screen, and it ends with onComplete.
 */
package com.syromex.httplibrary.HttpUtils.home;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.utils.KLog;
import com.syromex.httplibrary.CookieUtils.CaheInterceptor;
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
 * 首页网络请求
 */
public class NetHome {
    /**
     * Created by whichever factory runs first. Later calls of either factory return this same
     * instance, so the first caller decides whether requests carry the token header or use the
     * HTTP cache.
     */
    private static HomeApi api;
    /**
     * Created lazily by getApiWithCache on its first call, together with cache, and reused on
     * later calls.
     */
    private static File httpCacheDirectory;
    private static Cache cache;
    // 设置超时时间为30秒
    public static long DEFAULT_TIMEOUT = 30;
    /**
     * Builds a new OkHttpClient on every call, but that client is used only while api is still
     * null. After that, the freshly built client is dropped and the existing api is returned.
     */
    public static HomeApi getApi(Context context) {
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
                .addNetworkInterceptor(new Interceptor() {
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
                .addNetworkInterceptor(new Interceptor() {
                    // A second token interceptor, placed after the logger. header() replaces the
                    // value set by the first one, so the request still carries a single token
                    // header, read again from UserConfig.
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
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15L, TimeUnit.SECONDS))
                .build();
        if (api == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(HttpConfig.BASEURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            api = retrofit.create(HomeApi.class);
        }
        return api;
    }

    /**
     * Sets up a 10 MiB disk cache (10 * 1024 * 1024 bytes) in WithCache_cache under the app cache
     * directory. The client uses it, adds CaheInterceptor as a network interceptor and sends no
     * token header. As in getApi, this client takes effect only if api is still null.
     */
    public static HomeApi getApiWithCache(Context context) {
        if (httpCacheDirectory == null) {
            httpCacheDirectory = new File(context.getCacheDir(), "WithCache_cache");
        }
        try {
            if (cache == null) {
                cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            // A failure is only logged. cache stays null, and the client is then built with
            // cache(null), which means no HTTP cache.
            Log.e("OKHttp", "Could not create http cache", e);
        }

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieManger(context))
                .cache(cache)
                .addNetworkInterceptor(new CaheInterceptor(context))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15L, TimeUnit.SECONDS))
                .build();
        if (api == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(HttpConfig.BASEURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            api = retrofit.create(HomeApi.class);
        }
        return api;
    }


    /**
     * Every T passed in must be a BaseModel subclass, because onNext casts the value to read its
     * status.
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
                        KLog.json("日志", new Gson().toJson(t));
                        BaseModel baseModel = (BaseModel) t;
                        // Status 1 is success. For 2001, the code opens the login route and calls
                        // neither onSuccess nor onFailed, so only onComplete reaches the listener.
                        // Any other status goes to onFailed; for example, status 0 with msg "x"
                        // gives onFailed(0, "x") and then onComplete.
                        if (baseModel.getStatus() == 1) {
                            listener.onSuccess(t);
                        } else if (baseModel.getStatus() == 2001) {
                            // 登录失效，跳转登录页
                            ARouter.getInstance().build("/mine/LoginActivity").navigation();
                        } else if (baseModel.getStatus() == -1) {
                            // Status -1 replaces the server's message with a fixed one but still
                            // passes the status code through.
                            listener.onFailed(baseModel.getStatus(), "服务器开小差，请稍后再来");
                        } else {
                            // Any remaining status passes the server's own code and msg through
                            // unchanged.
                            listener.onFailed(baseModel.getStatus(), baseModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.i("NetSchool日志", "onError: " + e.getLocalizedMessage());
                        // Transport failures and non-2xx HTTP responses land here and are all
                        // reported as -2; onComplete follows, as Rx does not call it after onError.
                        listener.onFailed(-2, "网络请求失败，请稍后再试");
                        listener.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Called after onNext for each finished call, including the 2001 case.
                        listener.onComplete();
                    }
                });
    }
}
