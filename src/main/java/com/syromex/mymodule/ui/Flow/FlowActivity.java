/*
 * Displays a screen reached through a router path, with a title, a tip and a post button bound
 * through ButterKnife. Back closes the screen, and post opens ChangeFlowActivity through its
 * router path.
 */
package com.syromex.mymodule.ui.Flow;

import android.os.Bundle;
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

@Route(path = "/mine/FlowActivity")
public class FlowActivity extends BaseActivity {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mTip4)
    TextView mTip4;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;

    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/mine/FlowActivity")
                .navigation();
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_flow;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fields such as mTip4 stay null before this call, because the binding class fills them
        // from the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The click ids are R2 constants for the annotation, and inside the method the same views are
     * compared by their R ids.
     */
    @OnClick({R2.id.mBack, R2.id.mBtnPost})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mBtnPost) {
            // Navigates by router path instead of starting the activity directly.
            ChangeFlowActivity.startActivityByRoute();
        }
    }
}
