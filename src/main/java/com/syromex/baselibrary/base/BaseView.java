package com.syromex.baselibrary.base;

import android.content.Context;

/**
 * What every presenter asks of its view, besides the contract's own methods.
 */
public interface BaseView {

    void showLoadingDialog();

    void dismissLoadingDialog();

    Context getMyContext();
}
