/*
 * Application class on BaseApplication whose initCreate hook adds nothing.
 */
package com.syromex.acarwith;

import com.syromex.baselibrary.BaseApplication;

public class MyApplication extends BaseApplication {

    @Override
    protected void initCreate() {
    }
}
