package com.syromex.baselibrary;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vondear.rxtool.RxTool;

/**
 * Starts the router and RxTool, whose context the static helpers (toasts, UserConfig) use, then
 * lets the app add its own start-up in initCreate.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        RxTool.init(this);
        initCreate();
    }

    protected abstract void initCreate();
}
