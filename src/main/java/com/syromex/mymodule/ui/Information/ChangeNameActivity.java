/*
 * Lets the user type a new nickname and submit it through UpdateUserInfoPresenter, closing the
 * screen once the update succeeds. initView binds the views with ButterKnife and then creates and
 * attaches the presenter. Clicks on back or post reach onViewClicked, which sends a non-empty
 * nickname as a "nick_name" parameter map. The presenter answers through updateUserInfo, which on
 * status 1 posts a UserInfoEvent to the default EventBus and finishes.
 */
package com.syromex.mymodule.ui.Information;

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

/**
 * ARouter finds this screen by this path, so it must equal the path built in startActivityByRoute.
 */
@Route(path = "/mine/ChangeNameActivity")
public class ChangeNameActivity extends BaseActivity implements UpdateUserInfoContract.MyView {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.tip_tv_03)
    TextView tipTv03;
    @BindView(R2.id.mInputActivationCode)
    TextInputEditText mInputActivationCode;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;

    private UpdateUserInfoPresenter mPresenter;

    /**
     * 启动当前的Activity
     */
    public static void startActivityByRoute() {
        // No extras are attached, because this screen reads nothing from its intent.
        ARouter.getInstance()
                .build("/mine/ChangeNameActivity")
                .navigation();
    }

    @Override
    protected void beforeInit() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding has to happen before mTitle is touched, since the bound fields stay null until
        // then.
        ButterKnife.bind(this);
        mTitle.setText("更改昵称");

        // onViewClicked uses the presenter without a null check, so it is created here alongside
        // the view binding.
        mPresenter = new UpdateUserInfoPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initEvent() {

    }


    /**
     * The annotation takes R2 ids, while the body compares view.getId() against the matching R ids
     * at runtime.
     */
    @OnClick({R2.id.mBack, R2.id.mBtnPost})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mBtnPost) {
            // The nickname is read from mInputActivationCode, the only text field on this screen.
            String inputNickName = mInputActivationCode.getText().toString();

            // Empty text shows a toast and sends nothing, but whitespace such as "  " is not empty
            // to TextUtils.isEmpty and is sent as typed.
            if (TextUtils.isEmpty(inputNickName)) {
                showToast("请输入昵称", 3);
                return;
            }

            // If the presenter reports no attached view, the tap does nothing and shows no
            // message.
            if (mPresenter.isViewAttached()) {
                Map<String, String> params = new HashMap<>();
                params.put("nick_name", inputNickName);
                mPresenter.setUserInfo(params);
            }

        }
    }

    @Override
    public void updateUserInfo(UpdateUserInfoModel model) {

        // Any status other than 1 leaves the screen open, and this method shows no message for it.
        if (model.getStatus() == 1) {
            showToast("更改成功", 2);
            // The event is posted before finish() so other subscribers learn of the change while
            // this screen closes.
            UserInfoEvent event = new UserInfoEvent();
            event.state = UserInfoEvent.code1;
            event.msg = "更改用户昵称";
            EventBus.getDefault().post(event);

            finish();
        }

    }
}
