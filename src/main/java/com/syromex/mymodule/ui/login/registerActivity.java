/*
 * Runs the registration screen with the same flow as password reset, but with its own layout,
 * RegisterPresenter and RegisteredModel. The code button checks the phone, starts a 60-second
 * countdown and asks the presenter to send a code. The presenter's setYZMData stores the returned
 * value in code_token. Submit sends that token with a map of phone, MD5 password and code, and
 * status 1 shows a toast and closes the screen. LoginActivity opens it through
 * startActivityByRoute.
 */
package com.syromex.mymodule.ui.login;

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
import com.syromex.baselibrary.utils.CountDownTimerUtils;
import com.syromex.httplibrary.Model.MyModel.login.GetCodeModel;
import com.syromex.httplibrary.Model.MyModel.login.RegisteredModel;
import com.syromex.httplibrary.mvp.mine.contract.login.RegisterContract;
import com.syromex.httplibrary.mvp.mine.presenter.login.RegisterPresenter;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;

import java.util.HashMap;

@Route(path = "/mine/registerActivity")
public class registerActivity extends BaseActivity implements RegisterContract.MyView {

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/registerActivity").navigation();
    }

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mTopLayout)
    LinearLayout mTopLayout;
    @BindView(R2.id.mInputPhone)
    TextInputEditText mInputPhone;
    @BindView(R2.id.mInputYZM)
    TextInputEditText mInputYZM;
    @BindView(R2.id.getYZM)
    TextView getYZM;
    @BindView(R2.id.mInputPwd)
    TextInputEditText mInputPwd;
    @BindView(R2.id.inputLayout)
    ConstraintLayout inputLayout;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;

    private RegisterPresenter mPresenter;
    /**
     * Holds the value from the latest code response; subscribe receives it as a separate argument
     * on submit.
     */
    private String code_token="";
    /**
     * Only the latest countdown is kept, for cancelling in onDestroy.
     */
    private CountDownTimerUtils timer;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fields are null until this runs.
        ButterKnife.bind(this);
        mPresenter=new RegisterPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void beforeInit() {

    }

    @OnClick({R2.id.mBack, R2.id.mBtnPost,R2.id.getYZM})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id==R.id.mBack){
            finish();
        }else if(id==R.id.getYZM){
            String mobile=mInputPhone.getText().toString();
            if (TextUtils.isEmpty(mobile)){
                // Requesting a code needs just a non-empty phone in valid mobile format.
                showToast("请输入手机号码",3);
                return;
            }
            if (!RxRegTool.isMobile(mobile)){
                showToast("请输入正确的手机号码",3);
                return;
            }
            if (mPresenter.isViewAttached()){
                // 60*1000 ms with a 1000 ms interval gives 60 one-second ticks shown on getYZM.
                // The countdown starts before the request, whatever its result.
                timer=new CountDownTimerUtils(this,getYZM,60*1000,1000);
                timer.start();
                HashMap<String,String> hashMap=new HashMap<>();
                hashMap.put("phone",mobile);
                mPresenter.postYZMData(hashMap);
            }
        }else if(id==R.id.mBtnPost){
            String mobile=mInputPhone.getText().toString();
            String pwd=mInputPwd.getText().toString();
            String code=mInputYZM.getText().toString();
            // The checks stop at the first failure: phone, then password, then code, then phone
            // format. For example, a badly formatted phone with an empty code reports only the
            // missing code.
            if (TextUtils.isEmpty(mobile)){
                showToast("请输入手机号码",3);
                return;
            }
            if (TextUtils.isEmpty(pwd)){
                showToast("请输入密码",3);
                return;
            }
            if (TextUtils.isEmpty(code)){
                showToast("请输入验证码",3);
                return;
            }
            if (!RxRegTool.isMobile(mobile)){
                showToast("请输入正确的手机号码",3);
                return;
            }
            if (mPresenter.isViewAttached()){
                HashMap<String,String> hashMap=new HashMap<>();
                hashMap.put("phone",mobile);
                // The password goes out only as its MD5 hash.
                hashMap.put("password", RxTool.Md5(pwd));
                hashMap.put("code",code);
                mPresenter.subscribe(code_token,hashMap);
            }
        }
    }

    @Override
    public void setComeBackData(RegisteredModel data) {
        // Other status values leave the user on this screen with no message from this method.
        if (data.getStatus()==1){
            showToast("注册成功,请登录",2);
            finish();
        }
    }

    @Override
    public void setYZMData(GetCodeModel data) {
        code_token=data.getData();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown from touching getYZM after destruction; the timer is null
        // when no code was requested.
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
        }
    }
}
