/*
 * A hub screen under the route /mine/MyOrderActivity: it inflates activity_my_order, binds the
 * header and three row layouts, and sends each row tap to a different destination. The first row
 * opens the shop web screen on an order page. The second and third rows start the violation and
 * recharge record screens through their own static route helpers, and the back button closes the
 * screen.
 */
package com.syromex.mymodule.ui.oreder;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;

/**
 * The route string here must equal the one built in startActivityByRoute, or navigation finds no
 * target.
 */
@Route(path = "/mine/MyOrderActivity")
public class MyOrderActivity extends BaseActivity {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mLayout01)
    ConstraintLayout mLayout01;
    @BindView(R2.id.mLayout02)
    ConstraintLayout mLayout02;
    @BindView(R2.id.mLayout03)
    ConstraintLayout mLayout03;

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/MyOrderActivity")
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must run before mTitle is used, because the fields stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this);
        mTitle.setText("全部订单");
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R2.id.mBack, R2.id.mLayout01, R2.id.mLayout02, R2.id.mLayout03})
    public void onViewClicked(View view) {
        // R.id values are not constants in a library module, so no switch here
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mLayout01) {
            // The relative page path is appended to HttpConfig.BASEURL with no separator, so
            // BASEURL has to end in a slash for the address to resolve; the result travels to the
            // web screen as the "url" extra.
            ARouter.getInstance()
                    .build("/home/ShopWebActivity")
                    .withString("url", HttpConfig.BASEURL + "wechat_v3/my-order.html")
                    .navigation();
        } else if (id == R.id.mLayout02) {
            ViolationToDoRecordActivity.startActivityByRoute();
        } else if (id == R.id.mLayout03) {
            RechargeRecordActivity.startActivityByRoute();
        }
    }
}
