/*
 * Lets the user change the login password. The old, new and confirm inputs are checked locally,
 * then all three are MD5-hashed and sent through UpdatePwdPresenter. The presenter reports back
 * through updateDataState, where a success status shows a message and closes the screen. The
 * presenter is created in initView, right after ButterKnife binding.
 */
package com.syromex.mymodule.ui.setting;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vondear.rxtool.RxTool;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.httplibrary.mvp.mine.contract.UserInfo.UpdatePwdContract;
import com.syromex.httplibrary.mvp.mine.presenter.UserInfo.UpdatePwdPresenter;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;

import java.util.HashMap;

@Route(path = "/mine/ChangePwdActivity")
public class ChangePwdActivity extends BaseActivity implements UpdatePwdContract.MyView {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.tip_tv_01)
    TextView tipTv01;
    @BindView(R2.id.mInputOldPwd)
    TextInputEditText mInputOldPwd;
    @BindView(R2.id.tip_tv_02)
    TextView tipTv02;
    @BindView(R2.id.mInputNewPwd)
    TextInputEditText mInputNewPwd;
    @BindView(R2.id.tip_tv_03)
    TextView tipTv03;
    @BindView(R2.id.mInputOkNewPwd)
    TextInputEditText mInputOkNewPwd;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;

    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/mine/ChangePwdActivity")
                .navigation();
    }

    /**
     * Set in initView; onViewClicked expects it to be non-null.
     */
    private UpdatePwdPresenter mPwdPresenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("更改密码");
        // Attaching ties the presenter's callbacks to this activity, which isViewAttached checks
        // before each request.
        mPwdPresenter = new UpdatePwdPresenter();
        mPwdPresenter.attachView(this);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R2.id.mBack, R2.id.mBtnPost})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mBtnPost) {

            // Checks run in this order: old, new and confirm for emptiness, then equality. The
            // first failure shows its message and returns.
            if (TextUtils.isEmpty(mInputOldPwd.getText().toString())) {
                showToast("请输入旧密码", 3);
                return;
            }
            if (TextUtils.isEmpty(mInputNewPwd.getText().toString())) {
                showToast("请输入新密码", 3);
                return;
            }
            if (TextUtils.isEmpty(mInputOkNewPwd.getText().toString())) {
                showToast("请输入确认密码", 3);
                return;
            }
            // For example, new "abc" with confirm "abd" passes every emptiness check but fails
            // here.
            if (!(mInputOkNewPwd.getText().toString().equals(mInputNewPwd.getText().toString()))) {
                showToast("两次密码不一致", 3);
                return;
            }
            // Without an attached view the click does nothing further.
            if (mPwdPresenter.isViewAttached()) {
                HashMap<String, String> map = new HashMap<>();
                // Each field is hashed separately with RxTool.Md5, so the map never holds the
                // plain passwords. confirm_password always equals new_password here, because the
                // plain texts already matched above.
                map.put("old_password", RxTool.Md5(mInputOldPwd.getText().toString()));
                map.put("new_password", RxTool.Md5(mInputNewPwd.getText().toString()));
                map.put("confirm_password", RxTool.Md5(mInputOkNewPwd.getText().toString()));
                mPwdPresenter.postUpdateData(map);
            }

        }
    }

    @Override
    public void updateDataState(BaseModel model) {
        // Only status 1 closes the screen; any other status leaves the inputs as they are.
        if (model.getStatus() == 1) {
            showToast("更改成功", 2);
            finish();
        }
    }
}
