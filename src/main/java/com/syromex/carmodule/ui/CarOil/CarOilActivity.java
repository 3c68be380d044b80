/*
 * Screen titled "我的油点" that binds its layout views and sets the title; nothing else is loaded when
 * the screen opens. Of its clickable views, only the back arrow acts, closing the screen. The
 * static launcher opens it through the router path declared on the class.
 */
package com.syromex.carmodule.ui.CarOil;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.R;

/**
 * Must match the path built in startActivityByRoute, or navigation will not find this screen.
 */
@Route(path = "/car/CarOilActivity")
public class CarOilActivity extends BaseActivity {
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRight01)
    TextView mRight01;
    @BindView(R.id.mRight02)
    ImageView mRight02;
    @BindView(R.id.mTip1)
    ImageView mTip1;
    @BindView(R.id.mTip2)
    TextView mTip2;
    @BindView(R.id.mTip21)
    ImageView mTip21;
    @BindView(R.id.mTip22)
    TextView mTip22;
    @BindView(R.id.mTip23)
    TextView mTip23;
    @BindView(R.id.mMore)
    TextView mMore;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTip3)
    TextView mTip3;
    @BindView(R.id.mTip33)
    TextView mTip33;

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_oil;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Binding must come before the title is set, because mTitle is assigned only by the bind.
        ButterKnife.bind(this);
        mTitle.setText("我的油点");

    }

    @Override
    protected void initEvent() {

    }


    /**
     * Opens the screen with no extras, since nothing here reads any.
     */
    public static void startActivityByRoute() {
        ARouter.getInstance().build("/car/CarOilActivity").navigation();
    }

    /**
     * Back closes the screen, and the mMore branch performs no action.
     */
    @OnClick({R.id.mBack, R.id.mMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.mBack:
                finish();
                break;
            case R.id.mMore:
                break;
        }
    }
}
