/*
 * Builds a Retrofit proxy for MiniApi and runs its Observables so that callers get plain success
 * or failure callbacks. getApi sets up an OkHttp client that puts the current token on each
 * request and logs traffic in debuggable builds, and it caches the proxy in a static field.
 * loadData subscribes on the IO scheduler and hands results to the NetListener on the main thread.
 * It also sorts each response by its BaseModel status code.
 */
package com.syromex.httplibrary.HttpUtils.my;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.syromex.baselibrary.base.BaseModel;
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
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能： 请求接口相关操作
 */


public class NetMini {
    /**
     * Read only while a client is being built, so changing it affects only proxies created
     * afterwards.
     */
    public static long DEFAULT_TIMEOUT = 30;
    private static MiniApi api;
    private static File httpCacheDirectory;
    private static Cache cache;

    /**
     * The client is rebuilt on every call, but only the first call's client and context go into
     * the cached proxy. Every later call returns that same proxy.
     */
    public static MiniApi getApi(Context context) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                System.out.println("打印数据: " + message);
            }
        });
        //设置 Debug Log 模式
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // BODY logs headers and full bodies. NONE turns logging off in release builds.
        interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Network interceptors run in the order they are added. The logger therefore sees the
        // request after the token header has been set.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieManger(context))
                //用拦截器统一添加token
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        // The token is read when each request is sent, not when the client is
                        // built, so a token saved after login is used at once. header() replaces
                        // any existing "token" value rather than adding a second one.
                        return chain.proceed(chain.request().newBuilder()
                                .header("token", UserConfig.getToken())
                                .build());
                    }
                })
                .addNetworkInterceptor(interceptor)
                //请求连接的超时时间
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                //设置 写 数据的超时时间
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();
        // Not synchronized, so two first calls on different threads may each build a proxy.
        if (api == null) {
            api = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(HttpConfig.BASEURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(MiniApi.class);
        }
        return api;
    }


    /**
     * 请求的回调处理
     */
    public static <T> void loadData(Observable<T> observable, final NetListener<T> listener) {

        // The network call runs on the IO pool. Callbacks, and the login navigation, run on the
        // main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T t) {

                        KLog.json("日志", new Gson().toJson(t));
                        // T must be BaseModel or a subclass, or this cast throws.
                        BaseModel baseModel = (BaseModel) t;

                        // For example, status 1 goes to onSuccess. 2001 opens the login screen
                        // without calling onSuccess or onFailed. -1 sends a fixed message in place
                        // of the server's msg, and any other code passes the server's msg through.
                        if (baseModel.getStatus() == 1) {
                            listener.onSuccess(t);
                        } else if (baseModel.getStatus() == 2001) {
                            //登录失效，跳转登录页
                            ARouter.getInstance().build("/mine/LoginActivity").navigation();
                        } else if (baseModel.getStatus() == -1) {
                            listener.onFailed(baseModel.getStatus(), "服务器开小差，请稍后再来");

                        } else {
                            listener.onFailed(baseModel.getStatus(), baseModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("NetSchool日志", "onError: " + e.getLocalizedMessage());
                        // RxJava never calls onComplete after onError, so it is called here to let
                        // the listener finish in both cases. -2 marks failures that produced no
                        // server status.
                        listener.onFailed(-2, "网络请求失败，请稍后再试");
                        listener.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after a stream that did not fail, whatever status onNext saw.
                        listener.onComplete();

                    }
                });
    }
}
