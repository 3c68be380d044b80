/*
 * Account-security screen with a title and two tappable rows. The back icon closes it, and the
 * rows open the phone-change and password-change screens through their route helpers. ButterKnife
 * fills the view fields in initView, and the annotated click handler then branches on the tapped
 * view's id.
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
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;

@Route(path = "/mine/AccountActivity")
public class AccountActivity extends BaseActivity {


    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mChangePhoneLayout)
    ConstraintLayout mChangePhoneLayout;
    @BindView(R2.id.mLoginPwdLayout)
    ConstraintLayout mLoginPwdLayout;

    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/mine/AccountActivity")
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_account;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This must run before mTitle is used, because every @BindView field is null until
        // binding.
        ButterKnife.bind(this);
        mTitle.setText("账号安全");
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The annotation uses R2 ids because annotation values must be compile-time constants, while
     * the checks below compare R ids, which are the values the views carry at run time. An id not
     * matched by the chain is ignored.
     */
    @OnClick({R2.id.mBack, R2.id.mChangePhoneLayout, R2.id.mLoginPwdLayout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mChangePhoneLayout) {
            ChangePhoneActivity.startActivityByRoute();
        } else if (id == R.id.mLoginPwdLayout) {
            ChangePwdActivity.startActivityByRoute();
        }
    }
}
