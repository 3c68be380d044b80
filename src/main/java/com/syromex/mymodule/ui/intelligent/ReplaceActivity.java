/*
 * Replaces the bound smart box with another one after the user proves identity with a password and
 * an SMS code. Requesting a code starts a countdown on the getYZM view and asks UserYZMPresenter
 * for a token, which arrives through the StringDataModel overload and is kept in code_token.
 * Submitting checks every field, hashes the password with MD5 and sends type "4" through
 * IntelligentPresenter with that token. On status 1 it posts an IntelligentEvent so the box screen
 * reloads, then closes. A scanned activation code arrives as a ScannerEvent and fills its field.
 */
package com.syromex.mymodule.ui.intelligent;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.shehuan.niv.NiceImageView;
import com.vondear.rxtool.RxTool;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.utils.CountDownTimerUtils;
import com.syromex.httplibrary.Event.IntelligentEvent;
import com.syromex.httplibrary.Model.common.StringDataModel;
import com.syromex.httplibrary.mvp.mine.contract.other.IntelligentContract;
import com.syromex.httplibrary.mvp.mine.contract.other.UserYZMContract;
import com.syromex.httplibrary.mvp.mine.presenter.other.IntelligentPresenter;
import com.syromex.httplibrary.mvp.mine.presenter.other.UserYZMPresenter;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;
import com.syromex.mymodule.event.ScannerEvent;
import com.syromex.mymodule.ui.Sacnner.ScannerActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 更换绑定智能盒子
 */

@Route(path = "/mine/ReplaceActivity")
public class ReplaceActivity extends BaseActivity implements UserYZMContract.MyView, IntelligentContract.MyView {
    @BindView(R2.id.tip_iv_02)
    NiceImageView tipIv02;
    @BindView(R2.id.tip_iv_01)
    TextView tipIv01;
    @BindView(R2.id.tip_tv_01)
    TextView tipTv01;
    @BindView(R2.id.mInputPwd)
    TextInputEditText mInputPwd;
    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.tip_iv_05)
    ImageView tipIv05;
    @BindView(R2.id.tip_tv_02)
    TextView tipTv02;
    @BindView(R2.id.tip_tv_03)
    TextView tipTv03;
    @BindView(R2.id.mInputYZM)
    TextInputEditText mInputYZM;
    @BindView(R2.id.getYZM)
    TextView getYZM;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mInputActivationCode)
    TextInputEditText mInputActivationCode;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;

    private UserYZMPresenter userYZMPresenter;
    private IntelligentPresenter intelligentPresenter;
    /**
     * Starts empty, so a submit before any code request is refused; only the code-request response
     * fills it.
     */
    private String code_token = "";
    /**
     * Kept so onDestroy can cancel the countdown; each code request replaces it with a new one.
     */
    private CountDownTimerUtils timer;

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/ReplaceActivity")
                .navigation();
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_replace;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("更换设备");
        userYZMPresenter = new UserYZMPresenter();
        userYZMPresenter.attachView(this);

        intelligentPresenter = new IntelligentPresenter();
        intelligentPresenter.attachView(this);

        mRight02.setImageResource(R.mipmap.saoyisao);
        mRight02.setVisibility(View.VISIBLE);

        // Registration lets the scan result from ScannerActivity reach the ScannerEvent
        // subscriber.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R2.id.mBack, R2.id.mRight02, R2.id.mBtnPost, R2.id.getYZM})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mRight02) {
            ScannerActivity.startActivityByRoute();
        } else if (id == R.id.getYZM) {
            // The countdown is built from 60000 and 1000 and started before the request is sent,
            // so the getYZM view changes whatever the request's outcome.
            timer = new CountDownTimerUtils(this, getYZM, 60000, 1000);
            timer.start();
            HashMap<String, String> map = new HashMap<>();
            // The request carries an empty map; postDataState(StringDataModel) handles the
            // response.
            userYZMPresenter.postDataState(map);
        } else if (id == R.id.mBtnPost) {
            String pwd = mInputPwd.getText().toString();
            String activation_code = mInputActivationCode.getText().toString();
            String yzm = mInputYZM.getText().toString();
            // Checks run in the order code, password, activation code, token, and the first empty
            // one shows its toast and stops; for example, with all fields filled but no code
            // requested yet, the token check gives the on-this-device message.
            if (TextUtils.isEmpty(yzm)) {
                showToast("请输入验证码", 3);
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                showToast("请输入密码", 3);
                return;
            }
            if (TextUtils.isEmpty(activation_code)) {
                showToast("请输入激活码", 3);
                return;
            }
            if(TextUtils.isEmpty(code_token)){
                showToast("请在本机上获取验证码", 3);
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("type", "4");
            map.put("code", yzm);
            // The password is sent as its MD5 digest, not as typed.
            map.put("password", RxTool.Md5(pwd));
            map.put("activation_code", activation_code);
            // The stored token goes as the first argument, alongside the form fields.
            intelligentPresenter.postDataState(code_token, map);
        }
    }

    @Override
    public void postDataState(StringDataModel baseModel) {
        code_token = baseModel.data;
    }

    @Override
    public void postDataState(BaseModel baseModel) {
        // Status 1 posts state code2, which IntelligentActivity treats like any IntelligentEvent
        // and reloads on; other statuses leave the screen open with no message.
        if (baseModel.getStatus() == 1) {
            IntelligentEvent event = new IntelligentEvent();
            event.state=IntelligentEvent.code2;
            event.msg="解绑成功";
            EventBus.getDefault().post(event);
            showToast("成功", 2);
            finish();
        }
    }

    @Subscribe
    public void ScannerEvent(ScannerEvent event) {
        // Only the scan-result state fills the activation code field.
        if (event.state == ScannerEvent.code) {
            mInputActivationCode.setText(event.msg);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever requested; cancelling stops ticks from updating the view
        // after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
