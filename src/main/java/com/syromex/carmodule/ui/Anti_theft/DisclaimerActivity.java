/*
 * Shows a static disclaimer screen reached by route path, with its title set in code and a back
 * button that closes the activity.
 */
package com.syromex.carmodule.ui.Anti_theft;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;

@Route(path = "/car/DisclaimerActivity")
public class DisclaimerActivity extends BaseActivity {


    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;

    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/car/DisclaimerActivity")
                .navigation();
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_disclaimer;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come before setText, because mTitle stays null until bind fills it.
        ButterKnife.bind(this);
        mTitle.setText("免责声明");

    }

    /**
     * The handler takes no view argument because mBack is the only view routed to it.
     */
    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        finish();
    }
}
