/*
 * Drives the phone-and-password sign-in screen, opened through the router path on its @Route
 * annotation. A tap on the submit button reads both fields and checks them. If they pass,
 * postLogin sends the phone and an MD5 hash of the password to LoginPresenter. The presenter
 * answers through setComeBackData, which stores the user and token in UserConfig, posts a
 * UserInfoEvent and a CarInfoEvent on the default EventBus, and closes the screen. The same click
 * handler also opens the register and password-reset screens through their own static route
 * helpers.
 */
package com.syromex.mymodule.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxTool;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.httplibrary.Event.CarInfoEvent;
import com.syromex.httplibrary.Event.UserInfoEvent;
import com.syromex.httplibrary.Model.MyModel.login.LoginModel;
import com.syromex.httplibrary.config.UserConfig;
import com.syromex.httplibrary.mvp.mine.contract.login.LoginContract;
import com.syromex.httplibrary.mvp.mine.presenter.login.LoginPresenter;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/LoginActivity")
public class LoginActivity extends BaseActivity implements LoginContract.MyView {

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/LoginActivity").navigation();
    }
    /**
     * The clear-task flag only takes effect together with the new-task flag, which is why both are
     * set.
     */
    public static void startActivityByRouteWithFlags(){
        //在新的任务栈中打开登录界面，并清空原有界面
        ARouter.getInstance()
                .build("/mine/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mRight01)
    TextView mRight01;

    @BindView(R2.id.inputLayout)
    ConstraintLayout inputLayout;

    @BindView(R2.id.topLayout)
    LinearLayout topLayout;
    @BindView(R2.id.tip)
    TextView tip;
    @BindView(R2.id.mInputPhone)
    TextInputEditText mInputPhone;
    @BindView(R2.id.mInputPwd)
    TextInputEditText mInputPwd;
    @BindView(R2.id.line2)
    View line2;
    @BindView(R2.id.line1)
    View line1;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;

    /**
     * Created and attached in initView; postLogin checks isViewAttached before each use.
     */
    LoginPresenter mPresenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first: mRight01 stays null until ButterKnife fills it, and the next
        // lines use it.
        ButterKnife.bind(this);
        mPresenter=new LoginPresenter();
        mPresenter.attachView(this);

        mRight01.setText("注册");
        mRight01.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The annotation uses R2 ids because it needs compile-time constants in a library module,
     * while the comparisons below use the runtime R ids.
     */
    @OnClick({R2.id.mBack, R2.id.mBtnPost, R2.id.mRight01,R2.id.mForget})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id==R.id.mBack){
            finish();
        }else if(id==R.id.mBtnPost){
            String mobile=mInputPhone.getText().toString();
            String pwd=mInputPwd.getText().toString();
            // Checks run in order: empty phone, then empty password, then phone format. The first
            // failure shows one toast and stops, so an empty phone with an empty password reports
            // only the phone.
            if (TextUtils.isEmpty(mobile)){
                showToast("请输入手机号",3);
                return;
            }
            if (TextUtils.isEmpty(pwd)){
                showToast("请输入密码",3);
                return;
            }
            if (!RxRegTool.isMobile(mobile)){
                showToast("请输入正确格式的手机号码",3);
                return;
            }
            postLogin(mobile,pwd);
        }else if(id==R.id.mRight01){
            registerActivity.startActivityByRoute();
        }else if(id==R.id.mForget){
            UpdatePwdActivity.startActivityByRoute();
        }

    }

    /**
     * Does nothing if the view has been detached. Only the MD5 hash of the password goes into the
     * request map.
     */
    private void postLogin(String mobile, String pwd) {
        if (mPresenter.isViewAttached()){
            HashMap<String,String> hashMap=new HashMap<>();
            hashMap.put("phone",mobile);
            hashMap.put("password", RxTool.Md5(pwd));
            mPresenter.subscribe(hashMap);
        }
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    public void setComeBackData(LoginModel data) {
        // Reads data.userModel without a null check, so a successful response must carry it. The
        // token is stored apart from the user info.
        UserConfig.putUserInfo(data.userModel);
        UserConfig.putToken(data.userModel.getToken());
        UserInfoEvent event=new UserInfoEvent();
        event.msg="登录成功";
        event.state=UserInfoEvent.code;
        // Both events are posted before finish, so subscribers on other screens can refresh while
        // this one closes.
        EventBus.getDefault().post(event);
        CarInfoEvent carEvent=new CarInfoEvent();
        carEvent.msg="车秘书页面更新";
        carEvent.state=CarInfoEvent.code1;
        EventBus.getDefault().post(carEvent);

        finish();

    }
}
