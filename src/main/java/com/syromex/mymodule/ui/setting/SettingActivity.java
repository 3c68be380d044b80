/*
 * Shows a settings menu with a title and the app version. Taps on the account, problem and
 * feedback rows open those screens through their static route helpers. The views are bound with
 * ButterKnife in initView, and onViewClicked dispatches on the tapped view's id.
 */
package com.syromex.mymodule.ui.setting;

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
import com.vondear.rxtool.RxAppTool;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.mymodule.R;

@Route(path = "/mine/SettingActivity")
public class SettingActivity extends BaseActivity {

    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mAccountLayout)
    ConstraintLayout mAccountLayout;
    @BindView(R.id.mProblemLayout)
    ConstraintLayout mProblemLayout;
    @BindView(R.id.mFeedbackLayout)
    ConstraintLayout mFeedbackLayout;
    @BindView(R.id.mVersionInformation)
    TextView mVersionInformation;
    @BindView(R.id.mVersionLayout)
    ConstraintLayout mVersionLayout;

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/SettingActivity").navigation();
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("设置");
        // RxAppTool.getAppVersionCode supplies a number, so a version code of 12 is shown as
        // "V12".
        mVersionInformation.setText("V" + RxAppTool.getAppVersionCode(this));
    }

    @Override
    protected void initEvent() {

    }

    /**
     * mVersionLayout is not in this list, so tapping the version row does nothing.
     */
    @OnClick({R.id.mBack, R.id.mAccountLayout, R.id.mProblemLayout, R.id.mFeedbackLayout})
    public void onViewClicked(View view) {
        // Each branch matches one of the four ids in the annotation, so every handled tap either
        // finishes the activity or starts one of the routed screens.
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mAccountLayout) {
            AccountActivity.startActivityByRoute();
        } else if (id == R.id.mProblemLayout) {
            ProblemActivity.startActivityByRoute();
        } else if (id == R.id.mFeedbackLayout) {
            FeedbackActivity.startActivityByRoute();
        }
    }
}
