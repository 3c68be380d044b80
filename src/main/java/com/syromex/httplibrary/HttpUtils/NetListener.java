package com.syromex.httplibrary.HttpUtils;

public interface NetListener<T> {
    void onSuccess(T bean);
    /**
     * From NetCar.loadData, errorCode is the server status, or -2 when the request itself failed.
     */
    void onFailed(int errorCode, String error);
    /**
     * Called once when the call has ended, after a network error too.
     */
    void onComplete();
}
