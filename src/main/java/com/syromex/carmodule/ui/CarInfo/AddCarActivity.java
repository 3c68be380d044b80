/*
 * Lets the user enter a mileage and pick a car type, then submits both through UpCarInfoPresenter.
 * Values passed by route prefill the mileage input and brand label. Tapping the brand row opens
 * SelectCarActivity, and its choice comes back as a CarTypeEvent over EventBus, replacing the held
 * type. On submit both values must be non-empty. The presenter answers through upVehicleInfo,
 * which on success posts two EventBus events and closes the screen.
 */
package com.syromex.carmodule.ui.CarInfo;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import com.syromex.carmodule.ui.CarJson.SelectCarActivity;
import com.syromex.httplibrary.Event.CarInfoEvent;
import com.syromex.httplibrary.Event.carEvent.CarManagerEvent;
import com.syromex.httplibrary.Event.carEvent.CarTypeEvent;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.UpCarInfoContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.UpCarInfoPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/car/AddCarActivity")
public class AddCarActivity extends BaseActivity implements UpCarInfoContract.MyView {


    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.tip_iv_22)
    ImageView tipIv22;
    @BindView(R2.id.brand)
    TextView brand;
    @BindView(R2.id.brandLayout)
    ConstraintLayout brandLayout;
    @BindView(R2.id.mInputPwd)
    TextInputEditText mInputPwd;
    @BindView(R2.id.tip_iv_01)
    ImageView tipIv01;
    @BindView(R2.id.tip_tv_01)
    TextView tipTv01;
    @BindView(R2.id.tip_tv_11)
    TextView tipTv11;
    @BindView(R2.id.tip_tv_12)
    TextView tipTv12;
    @BindView(R2.id.tip_tv_21)
    TextView tipTv21;

    /**
     * Mileage as received from the route and used only to prefill; the submitted mileage is read
     * fresh from the input field.
     */
    private String mileage;
    /**
     * Sent as brand_and_type. It starts from the route extra and each CarTypeEvent overwrites it,
     * so the latest selection wins.
     */
    private String type;
    private CarTypeEvent carTypeEvent;
    private UpCarInfoPresenter upCarInfoPresenter;

    /**
     * Passes mileage under the extra key num and type under type, the same keys initView reads. A
     * null value comes back as the empty default, so that view is left blank.
     */
    public static void startActivityByRoute(String mileage, String type) {

        ARouter.getInstance().build("/car/AddCarActivity")
                .withString("num", mileage)
                .withString("type", type)
                .navigation();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views must be bound before the setText calls below. Registering here is what lets
        // CarTypeEvent reach this instance.
        ButterKnife.bind(this);
        // 注册EventBus
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        mileage = bundle.getString("num", "");
        type = bundle.getString("type", "");

        if (!TextUtils.isEmpty(mileage)) {
            mInputPwd.setText(mileage + "");
        }

        if (!TextUtils.isEmpty(type)) {
            brand.setText(type + "");
        }


        mTitle.setText("添加车型");

        // Attached before any click can arrive; onViewClicked sends only while isViewAttached is
        // true.
        upCarInfoPresenter = new UpCarInfoPresenter();
        upCarInfoPresenter.attachView(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * EventBus接收选择的车型
     */
    @Subscribe
    public void CarTypeEvent(CarTypeEvent carTypeEvent) {
        // The label and the submitted type are updated together, so the type shown is the type
        // that gets sent.
        brand.setText(carTypeEvent.msg + "");
        this.carTypeEvent = carTypeEvent;
        this.type = carTypeEvent.msg;
    }


    @OnClick({R2.id.mBack, R2.id.brandLayout, R2.id.mBtnPost})
    public void onViewClicked(View view) {
        // One handler serves three views. The annotation needs the constant R2 ids, while this
        // chain compares against the R ids that the binding class looks views up with.
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.brandLayout) {
            SelectCarActivity.startActivityByRoute();
        } else if (id == R.id.mBtnPost) {
            // Reads the current text, so edits made after the prefill are what gets submitted.
            String mileage = mInputPwd.getText().toString();
            if (TextUtils.isEmpty(mileage)) {
                showToast("请输入行驶里程", 3);
                return;
            }

            // The type has no input of its own; it stays empty until it is passed by route or set
            // by a CarTypeEvent.
            if (TextUtils.isEmpty(type)) {
                showToast("请选择车型", 3);
                return;
            }

            // If the view is not attached, the click does nothing and shows no message.
            if (upCarInfoPresenter.isViewAttached()) {
                Map<String, String> map = new HashMap<>();
                map.put("mileage", mileage);
                map.put("brand_and_type", type);
                upCarInfoPresenter.upVehicleInfo(map);

            }
        }
    }


    @Override
    public void upVehicleInfo(BaseModel baseModel) {
        // Only status 1 counts as success. Any other status leaves the screen open and shows
        // nothing here.
        if (baseModel.getStatus() == 1) {
            showToast("提交成功", 2);

            /**
             * EventBus发布
             * msg 消息
             * state 状态
             */

            CarManagerEvent carManagerEvent = new CarManagerEvent();
            carManagerEvent.msg = "更改距离";
            carManagerEvent.state = CarManagerEvent.code;
            // Both events are posted before finish, so subscribers elsewhere are notified even
            // though this screen is closing.
            EventBus.getDefault().post(carManagerEvent);

            CarInfoEvent carInfoEvent = new CarInfoEvent();
            carInfoEvent.msg = "车秘书页面更新";
            carInfoEvent.state = CarInfoEvent.code1;
            EventBus.getDefault().post(carInfoEvent);


            finish();
        }
    }
}
