/*
 * Lets the user choose one of two radio buttons and submit the choice as a "gender" value of 1 or
 * 2. Callers pass the current value as the int extra "sex" through startActivityByRoute. initView
 * reads that extra and pre-checks the matching button, then creates and attaches the presenter.
 * The post button turns the checked button into sex and sends it. updateUserInfo posts a
 * UserInfoEvent and finishes on status 1, and onDestroy detaches the presenter.
 */
package com.syromex.mymodule.ui.Information;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.httplibrary.Event.UserInfoEvent;
import com.syromex.httplibrary.Model.MyModel.user.UpdateUserInfoModel;
import com.syromex.httplibrary.mvp.mine.contract.UserInfo.UpdateUserInfoContract;
import com.syromex.httplibrary.mvp.mine.presenter.UserInfo.UpdateUserInfoPresenter;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/ChangeSexActivity")
public class ChangeSexActivity extends BaseActivity implements UpdateUserInfoContract.MyView {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;
    @BindView(R2.id.mSex01)
    RadioButton mSex01;
    @BindView(R2.id.mSex02)
    RadioButton mSex02;

    /**
     * Becomes 1 or 2 once a button is read on post; 0 or any other incoming value leaves both
     * buttons unchecked.
     */
    int sex = 0;//性别：1 对应 mSex01，2 对应 mSex02

    private UpdateUserInfoPresenter updateUserInfoPresenter;

    /**
     * 启动当前的Activity
     */
    public static void startActivityByRoute(int sex) {
        // The key "sex" must match the one initView reads back.
        ARouter.getInstance()
                .build("/mine/ChangeSexActivity")
                .withInt("sex", sex)
                .navigation();
    }

    @Override
    protected void beforeInit() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_sex;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        mTitle.setText("更改性别");
        // Bundle.getInt gives 0 for a missing key, so an absent extra leaves both buttons
        // unchecked and the user must choose before posting.
        sex = getIntent().getExtras().getInt("sex");

        // For example, an extra of 2 checks mSex02.
        if (sex == 1) {
            mSex01.setChecked(true);
        } else if (sex == 2) {
            mSex02.setChecked(true);
        }

        updateUserInfoPresenter = new UpdateUserInfoPresenter();
        updateUserInfoPresenter.attachView(this);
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

            // The value comes from the checked button, not the incoming extra, so an unchanged
            // pre-checked mSex02 still sends gender "2".
            if (mSex01.isChecked()) {
                sex = 1;
            } else if (mSex02.isChecked()) {
                sex = 2;
            } else {
                // With neither button checked, a toast is shown and nothing is sent.
                showToast("请选择性别", 3);
                return;
            }

            if (updateUserInfoPresenter.isViewAttached()) {
                Map<String, String> params = new HashMap<>();
                // The presenter takes string values, so 1 or 2 is sent as "1" or "2".
                params.put("gender", String.valueOf(sex));
                updateUserInfoPresenter.setUserInfo(params);
            }
        }
    }

    @Override
    public void updateUserInfo(UpdateUserInfoModel model) {
        // Any other status keeps the screen open without a message from this method.
        if (model.getStatus() == 1) {
            showToast("更改成功", 2);
            UserInfoEvent event = new UserInfoEvent();
            event.state = UserInfoEvent.code1;
            event.msg = "更改用户昵称";
            EventBus.getDefault().post(event);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Detaching here, after super.onDestroy(), leaves the presenter with no view from this
        // screen once it is destroyed.
        super.onDestroy();
        updateUserInfoPresenter.detachView();
    }
}
