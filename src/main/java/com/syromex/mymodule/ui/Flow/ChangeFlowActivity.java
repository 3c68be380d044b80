/*
 * Displays a screen reached through a router path and binds its header, tip, money and button
 * views with ButterKnife. Clicks on the back view and the post button both go to onViewClicked,
 * which tells them apart by view id; back closes the screen.
 */
package com.syromex.mymodule.ui.Flow;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;

@Route(path = "/mine/ChangeFlowActivity")
public class ChangeFlowActivity extends BaseActivity {
    /**
     * These fields stay null until ButterKnife.bind runs in initView, and the binding class fills
     * them from the layout.
     */
    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mTopLayout)
    AppBarLayout mTopLayout;
    @BindView(R2.id.tip_iv_01)
    ImageView tipIv01;
    @BindView(R2.id.tip_tv_01)
    TextView tipTv01;
    @BindView(R2.id.mtip1)
    ConstraintLayout mtip1;
    @BindView(R2.id.tip5)
    TextView tip5;
    @BindView(R2.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;
    @BindView(R2.id.mMoney)
    TextView mMoney;
    @BindView(R2.id.mMoneyTipText)
    TextView mMoneyTipText;

    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/mine/ChangeFlowActivity")
                .navigation();
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_flow;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding needs the content view already set, since it searches the window's decor view
        // for every annotated id.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The annotation takes R2 ids, which are constants usable in annotations, while the body
     * compares against R ids at runtime; both name the same views.
     */
    @OnClick({R2.id.mBack, R2.id.mBtnPost})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mBack) {
            finish();
        }else if (view.getId() == R.id.mBtnPost) {

        }
    }
}
