/*
 * Screen for unbinding a smart device with a second check: the user requests a verification code,
 * which starts a 60-second countdown on getYZM and sends a request whose reply supplies
 * code_token, then submits the code and password. Submission is blocked until the code, password
 * and code_token are all non-empty; a reply with status 1 posts an IntelligentEvent and closes the
 * screen. Both presenters are attached in initView and report back through the two postDataState
 * overloads.
 */
package com.syromex.mymodule.ui.intelligent;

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
import com.syromex.baselibrary.utils.CountDownTimerUtils;
import com.syromex.httplibrary.Event.IntelligentEvent;
import com.syromex.httplibrary.Model.common.StringDataModel;
import com.syromex.httplibrary.mvp.mine.contract.other.IntelligentContract;
import com.syromex.httplibrary.mvp.mine.contract.other.UserYZMContract;
import com.syromex.httplibrary.mvp.mine.presenter.other.IntelligentPresenter;
import com.syromex.httplibrary.mvp.mine.presenter.other.UserYZMPresenter;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Reachable by this route path, which startActivityByRoute also uses; the two strings must match.
 */
@Route(path = "/mine/UnbundleActivity")
public class UnbundleActivity extends BaseActivity implements UserYZMContract.MyView, IntelligentContract.MyView {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.tip_iv_01)
    TextView tipIv01;
    @BindView(R2.id.mInputYZM)
    TextInputEditText mInputYZM;
    @BindView(R2.id.getYZM)
    TextView getYZM;
    @BindView(R2.id.tip_tv_02)
    TextView tipTv02;
    @BindView(R2.id.mInputPwd)
    TextInputEditText mInputPwd;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;

    private UserYZMPresenter userYZMPresenter;

    //验证码解绑智能设备二次验证 之 验证码token（服务器返回）
    private String code_token = "";
    /**
     * Only the most recently started timer is kept here, and it is the one onDestroy cancels.
     */
    private CountDownTimerUtils countDownTimerUtils;

    private IntelligentPresenter intelligentPresenter;

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/UnbundleActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_unbundle;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills the @BindView fields and wires the @OnClick handler; this must precede the setText
        // on mTitle, which is null until then.
        ButterKnife.bind(this);
        mTitle.setText("解除绑定");

        userYZMPresenter = new UserYZMPresenter();
        userYZMPresenter.attachView(this);

        intelligentPresenter = new IntelligentPresenter();
        intelligentPresenter.attachView(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Annotation ids come from R2 because R ids in a library module are not compile-time
     * constants; the body compares against R.id at runtime and uses an if chain for the same
     * reason, since a switch needs constant cases.
     */
    @OnClick({R2.id.mBack, R2.id.getYZM, R2.id.mBtnPost})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.getYZM) {
            //倒计时
            countDownTimerUtils = new CountDownTimerUtils(this, getYZM, 60 * 1000, 1000);
            countDownTimerUtils.start();

            Map<String, String> map = new HashMap<>();
            // The request carries an empty parameter map; its answer arrives in
            // postDataState(StringDataModel).
            userYZMPresenter.postDataState(map);

        } else if (id == R.id.mBtnPost) {

            String pwdString = mInputPwd.getText().toString();
            String yzmString = mInputYZM.getText().toString();

            if (TextUtils.isEmpty(yzmString)) {
                showToast("请输入验证码", 3);
                return;
            }
            if (TextUtils.isEmpty(pwdString)) {
                showToast("请输入密码", 3);
                return;
            }

            // An empty token means no code reply has arrived since the screen opened, because only
            // postDataState(StringDataModel) sets it.
            if (TextUtils.isEmpty(code_token)) {
                showToast("请在本机上获取验证码", 3);
                return;
            }

            Map<String, String> map = new HashMap<>();
            map.put("type", "5");
            map.put("code", yzmString);
            // The password is sent as its MD5 hash rather than as typed, together with type 5 and
            // code_token.
            map.put("password", RxTool.Md5(pwdString));
            intelligentPresenter.postDataState(code_token,map);

        }
    }

    @Override
    public void postDataState(StringDataModel data) {
        //验证码接口返回的code_token
        code_token = data.data;
    }

    @Override
    public void postDataState(BaseModel data) {
        // Any other status leaves the screen open with no message from this method.
        if (data.getStatus() == 1) {
            IntelligentEvent intelligentEvent = new IntelligentEvent();
            intelligentEvent.state = IntelligentEvent.code2;
            intelligentEvent.msg = "解绑成功";
            // Subscribers to IntelligentEvent learn of the unbinding through state code2 before
            // this screen finishes.
            EventBus.getDefault().post(intelligentEvent);
            showToast("成功", 2);
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the code button was never tapped.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }
}
