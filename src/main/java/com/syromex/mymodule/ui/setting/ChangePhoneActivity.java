/*
 * Lets the user change the bound phone number in two steps: first request a verification code for
 * the entered number, then submit the number together with the code. YZMPresenter sends the code
 * request and hands back a model whose data string is kept in code_token. UpdatePhonePresenter
 * later sends that token along with the phone and code. Both presenters report back through the
 * MyView callbacks this class implements. On a success status the screen posts a UserInfoEvent and
 * closes.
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
import com.vondear.rxtool.RxRegTool;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.utils.CountDownTimerUtils;
import com.syromex.httplibrary.Event.UserInfoEvent;
import com.syromex.httplibrary.Model.MyModel.login.GetCodeModel;
import com.syromex.httplibrary.mvp.mine.contract.UserInfo.UpdatePhoneContract;
import com.syromex.httplibrary.mvp.mine.contract.login.YZMContract;
import com.syromex.httplibrary.mvp.mine.presenter.UserInfo.UpdatePhonePresenter;
import com.syromex.httplibrary.mvp.mine.presenter.login.YZMPresenter;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/ChangePhoneActivity")
public class ChangePhoneActivity extends BaseActivity implements UpdatePhoneContract.MyView, YZMContract.MyView {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.tip_tv_02)
    TextView tipTv02;
    @BindView(R2.id.mInputPhone)
    TextInputEditText mInputPhone;
    @BindView(R2.id.tip_iv_01)
    TextView tipIv01;
    @BindView(R2.id.mInputYZM)
    TextInputEditText mInputYZM;
    @BindView(R2.id.getYZM)
    TextView getYZM;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;

    private UpdatePhonePresenter mPresenter;

    private YZMPresenter yzmPresenter;

    /**
     * Starts empty and is replaced only in setYZMData. Submit sends whatever value it holds at
     * that moment, so a submit made before any code response sends the empty string.
     */
    private String code_token = "";

    /**
     * Null until the first code request; onDestroy checks for this before cancelling.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/mine/ChangePhoneActivity")
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("更改手机号");

    }

    @Override
    protected void initEvent() {
        // Clicks use both presenters, so this setup must run before a click is handled. attachView
        // gives each presenter this activity as its callback target.
        mPresenter = new UpdatePhonePresenter();
        mPresenter.attachView(this);
        yzmPresenter = new YZMPresenter();
        yzmPresenter.attachView(this);
    }

    @OnClick({R2.id.mBack, R2.id.getYZM, R2.id.mBtnPost})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.getYZM) {

            // Emptiness is checked before format so each case gets its own message.
            // RxRegTool.isMobile decides whether the format is valid.
            if (TextUtils.isEmpty(mInputPhone.getText().toString())) {
                showToast("请输入手机号码", 3);
                return;
            }
            if (!(RxRegTool.isMobile(mInputPhone.getText().toString()))) {
                showToast("请输入正确的手机号码", 3);
                return;
            }


            // If the presenter has no attached view, nothing follows: no countdown and no request.
            if (yzmPresenter.isViewAttached()) {

                // The values 60000 and 1000 give sixty ticks on the getYZM view. The timer starts
                // before the request is sent, whatever that request's outcome.
                mCountDownTimerUtils = new CountDownTimerUtils(this, getYZM, 60000, 1000);
                mCountDownTimerUtils.start();

                HashMap<String, String> map = new HashMap<>();
                map.put("phone", mInputPhone.getText().toString());

                yzmPresenter.postYZMData(map);
            }
        } else if (id == R.id.mBtnPost) {
            // Submit checks an empty phone, then an empty code, then the phone format; the first
            // failure shows its message and stops.
            if (TextUtils.isEmpty(mInputPhone.getText().toString())) {
                showToast("请输入手机号码", 3);
                return;
            }
            if (TextUtils.isEmpty(mInputYZM.getText().toString())) {
                showToast("请输入验证码", 3);
                return;
            }
            if (!(RxRegTool.isMobile(mInputPhone.getText().toString()))) {
                showToast("请输入正确的手机号码", 3);
                return;
            }
            if (mPresenter.isViewAttached()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("phone", mInputPhone.getText().toString());
                map.put("code", mInputYZM.getText().toString());
                // code_token is passed as its own argument, apart from the map holding the phone
                // and code.
                mPresenter.postUpdateData(code_token, map);
            }
        }
    }

    @Override
    public void updateDataState(BaseModel model) {
        // Only status 1 is acted on. Any other status leaves the screen open, and this method
        // shows no message.
        if (model.getStatus() == 1) {
            showToast("更改成功", 2);
            UserInfoEvent userInfoEvent = new UserInfoEvent();
            userInfoEvent.state = UserInfoEvent.code1;
            userInfoEvent.msg = "更改手机号";
            // Subscribers on the default EventBus are told the phone changed before this screen
            // finishes.
            EventBus.getDefault().post(userInfoEvent);
            finish();
        }
    }

    @Override
    public void setYZMData(GetCodeModel getCodeModel) {
        // Keeps the response data for the later submit. A newer code response overwrites it.
        code_token = getCodeModel.getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from ticking against this screen's views after it is
        // destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }
}
