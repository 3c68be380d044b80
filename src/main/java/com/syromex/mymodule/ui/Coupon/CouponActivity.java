/*
 * Shows the coupon screen: it registers under a router path and only inflates its layout.
 */
package com.syromex.mymodule.ui.Coupon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.mymodule.R;

@Route(path = "/mine/CouponActivity")
public class CouponActivity extends AppCompatActivity {
    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/mine/CouponActivity")
                .navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
    }
}
