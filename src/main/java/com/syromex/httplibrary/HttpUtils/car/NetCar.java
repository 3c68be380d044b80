/*
 * Builds the Retrofit CarApi and runs its calls. Both factory methods configure an OkHttpClient
 * with a cookie jar, timeouts and a connection pool, and create CarApi only while the shared
 * static api is still null. The first factory called therefore decides which client every later
 * caller gets. loadData subscribes to a call on the IO scheduler, delivers results on the Android
 * main thread, and turns the BaseModel status into NetListener callbacks.
 */
package com.syromex.httplibrary.HttpUtils.car;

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

public class NetCar {

    // 缓存文件
    private static File httpCacheDirectory;
    // 10M的缓存大小
    private static Cache cache;
    // 设置超时时间
    public static long DEFAULT_TIMEOUT = 30;
    /**
     * Shared by getApi and getApiWithCache. It is set once by whichever runs first and never
     * reset, so later calls return it and discard the client they just built.
     */
    private static CarApi api;

    /**
     * A new client is built on every call but used only while api is null; the context feeds the
     * cookie jar and the debuggable check.
     */
    public static CarApi getApi(Context context) {

        // 创建一个Interceptor
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Writes to standard output rather than Android's Log.
                System.out.println("打印数据: " + message);
            }
        });
        // Log信息拦截器
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Full bodies are logged only in debuggable builds, and release builds log nothing.
        loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // 创建OKhttpClient
        OkHttpClient.Builder httpClientBuild = new OkHttpClient.Builder()
                .cookieJar(new CookieManger(context))
                .addNetworkInterceptor(loggingInterceptor)
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The token is read per request, so a changed UserConfig token applies
                        // without a rebuild. header() replaces any token header the call already
                        // set.
                        Request newRequest = request.newBuilder().header("token", UserConfig.getToken()).build();
                        return chain.proceed(newRequest);
                    }
                 })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT,TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        // No read timeout is set, so OkHttp's default applies. The pool keeps up to 8 idle
        // connections for 15 seconds each.
        OkHttpClient okHttpClient = httpClientBuild.build();


        // 创建Retrofit持有对象
        if (api == null) {
            Retrofit retrofit = new Retrofit.Builder().client(okHttpClient)
                    .baseUrl(HttpConfig.BASEURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            api = retrofit.create(CarApi.class);
        }
        return api;
    }

    /**
     * Follows the same sharing rule as getApi: if getApi ran first, this returns that uncached,
     * token-adding instance.
     */
    public static CarApi getApiWithCache(Context context) {
        // The directory and the cache are created once and then reused across calls.
        if (httpCacheDirectory == null) {
            httpCacheDirectory = new File(context.getCacheDir(), "WithCache_cache");
        }

        try {
            if (cache == null) {
                // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache.
                cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
            }

        } catch (Exception e) {
            // On failure cache stays null, so the client runs with no HTTP cache, and the next
            // call tries again.
            Log.e("OKHttp", "Could not create http cache", e);
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 创建OKhttpClient
        OkHttpClient.Builder httpClientBuild = new OkHttpClient.Builder()
                .cookieJar(new CookieManger(context))
                .cache(cache)
                .addNetworkInterceptor(new CaheInterceptor(context))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT,TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        OkHttpClient okHttpClient = httpClientBuild.build();

        // 创建Retrofit持有对象
        if (api == null) {
            // Unlike getApi, this builder adds no token interceptor.
            Retrofit retrofit = new Retrofit.Builder().client(okHttpClient)
                    .baseUrl(HttpConfig.BASEURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            api = retrofit.create(CarApi.class);
        }
        return api;
    }
    /**
     * Precondition: T must extend BaseModel, because onNext casts each item to read its status.
     * The work runs on the IO scheduler and callbacks arrive on the main thread.
     */
    public static <T>void loadData(Observable<T> observable, final NetListener<T> listener){
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            // The Disposable is not kept, so the subscription runs until the call ends.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T t) {
                // Each response is serialized back to JSON with a fresh Gson just for logging.
                KLog.json("日志",new Gson().toJson(t));
                // Status routing: 1 goes to onSuccess. 2001 opens the login route, and the
                // listener then gets only onComplete. -1 gets a fixed message. Any other status,
                // say 0 with msg "x", becomes onFailed(0, "x").
                int state = ((BaseModel) t).getStatus();
                if (state == 1){
                    listener.onSuccess(t);
                }else if (state == 2001){
                    //跳转登录Activity,重新进行登录
                    ARouter.getInstance().build("/mine/LoginActivity").navigation();
                }else if (state == -1){
                    listener.onFailed(state,"服务器开小差，请稍后再来");
                }else{
                    listener.onFailed(state,((BaseModel) t).getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("NetSchool日志", "onError: "+e.getLocalizedMessage());
                // -2 marks transport or parsing failures, keeping them apart from the server
                // status codes above. Rx does not call onComplete after onError, so it is
                // called here: the listener's finishing work (the loading dialog) runs either way.
                listener.onFailed(-2,"网络请求失败，请稍后再试");
                listener.onComplete();
            }

            @Override
            public void onComplete() {
                // On a normal end this follows onNext, so the listener sees its result callback
                // first and then this one.
                listener.onComplete();
            }
        });
    }
}
