/*
 * Lets the user edit a vehicle's engine number, reusing the frame-number layout and relabelling
 * its prompt. initView fills the field from the "num" launch extra and attaches an
 * UpCarInfoPresenter. The title-bar save action sends the text as engine_number. On success,
 * upVehicleInfo posts a CarManagerEvent on EventBus and finishes.
 */
package com.syromex.carmodule.ui.CarInfo;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.httplibrary.Event.carEvent.CarManagerEvent;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.UpCarInfoContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.UpCarInfoPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置发动机号
 */
@Route(path = "/car/EngineActivity")
public class EngineActivity extends BaseActivity implements UpCarInfoContract.MyView {


    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.tip_tv_21)
    TextView tipTv21;
    @BindView(R2.id.mInputNumber)
    TextInputEditText mInputNumber;
    /**
     * Value received at launch, used only to prefill the field.
     */
    private String num;
    private UpCarInfoPresenter mPresenter;

    /**
     * 启动跳转的方法
     *
     * @param num 发动机号
     */
    public static void startActivityByRoute(String num) {
        // The extra key "num" must match the key initView reads.
        ARouter.getInstance().build("/car/EngineActivity")
                .withString("num", num)
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        // The layout is shared with ChassisNumberActivity, so it must keep every id bound here;
        // the prompt text is changed in initView.
        return R.layout.activity_chassis_number;
    }

    @Override
    protected void beforeInit() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        mTitle.setText("设置发动机号");
        mRight01.setText("保存");
        mRight01.setVisibility(View.VISIBLE);
        // Overrides the shared layout's prompt so it names the engine number.
        tipTv21.setText("发动机号");
        num = getIntent().getExtras().getString("num", "");
        // An empty or absent value leaves the field blank.
        if (!TextUtils.isEmpty(num)) {
            mInputNumber.setText(num);
        }
        mPresenter = new UpCarInfoPresenter();
        // Attaching here lets the save click pass the isViewAttached check and lets the result
        // return through upVehicleInfo.
        mPresenter.attachView(this);
    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R2.id.mBack, R2.id.mRight01})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mRight01) {
            String inputNum = mInputNumber.getText().toString();
            // Empty input stops with a toast and nothing is sent. Whitespace-only input is not
            // empty and passes.
            if (TextUtils.isEmpty(inputNum)) {
                showToast("请输入值", 3);
                return;
            }
            if (mPresenter.isViewAttached()) {
                Map<String, String> params = new HashMap<>();
                // engine_number is the only key sent in this update.
                params.put("engine_number", inputNum);
                mPresenter.upVehicleInfo(params);
            }
        }
    }

    @Override
    public void upVehicleInfo(BaseModel data) {
        showToast("更新成功", 2);
        // The event tells other subscribers the vehicle changed before this screen closes.
        CarManagerEvent carManagerEvent = new CarManagerEvent();
        carManagerEvent.msg = "更新车架号";
        carManagerEvent.state = CarManagerEvent.code;
        EventBus.getDefault().post(carManagerEvent);
        finish();
    }


}
