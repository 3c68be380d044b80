/*
 * Lets the user set a vehicle's plate number in two parts: a region prefix picked on a separate
 * screen and the remaining characters typed into a field. initView splits any plate passed in the
 * launch extra into those two parts, and getCarCityCodeEvent replaces the prefix when the picker
 * posts a CarCityCodeEvent on EventBus. The field carCityStr holds the prefix between these steps.
 * onViewClicked joins it with the typed text and sends the result through UpCarInfoPresenter,
 * whose success callback upVehicleInfo broadcasts a CarManagerEvent and closes the screen.
 */
package com.syromex.carmodule.ui.CarInfo;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.carmodule.ui.CarJson.CarCityActivity;
import com.syromex.httplibrary.Event.carEvent.CarCityCodeEvent;
import com.syromex.httplibrary.Event.carEvent.CarManagerEvent;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.UpCarInfoContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.UpCarInfoPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设置车牌号
 */
@Route(path = "/car/CarPlateActivity")
public class CarPlateActivity extends BaseActivity implements UpCarInfoContract.MyView {


    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.tip_tv_11)
    TextView tipTv11;
    @BindView(R2.id.brand)
    TextView brand;
    @BindView(R2.id.tip_iv_22)
    ImageView tipIv22;
    @BindView(R2.id.mLayout01)
    ConstraintLayout mLayout01;
    @BindView(R2.id.tip_tv_21)
    TextView tipTv21;
    @BindView(R2.id.mInputNumber)
    TextInputEditText mInputNumber;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;

    private UpCarInfoPresenter upCarInfoPresenter;
    /**
     * Region prefix sent as the start of car_no. It is set from the launch extra or from the
     * picker event, and stays null until one of those happens, which blocks submission.
     */
    private String carCityStr;


    /**
     * 启动跳转的方法
     *
     * @param text 车牌号
     */
    public static void startActivityByRoute(String text) {
        // The extra key "text" must match the key initView reads back.
        ARouter.getInstance().build("/car/CarPlateActivity")
                .withString("text", text)
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_plate;
    }


    @Override
    protected void beforeInit() {
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // If any setup step throws, the exception is printed and the remaining steps in this block
        // are skipped.
        try {
            mTitle.setText("设置车牌号");
            // Registering is what lets getCarCityCodeEvent receive the picker's result.
            EventBus.getDefault().register(this);

            String text = getIntent().getExtras().getString("text", "");

            // Only a value longer than two characters is split. For "AB1234" the label and prefix
            // become "AB" and the field gets "1234". A two-character value such as "AB" leaves
            // everything empty.
            if (!TextUtils.isEmpty(text) && text.length() > 2) {
                brand.setText("" + text.substring(0, 2));
                mInputNumber.setText(text.substring(2, text.length()));

                carCityStr = text.substring(0, 2);
            }

            // The presenter is attached to this view so its result can come back through
            // upVehicleInfo.
            upCarInfoPresenter = new UpCarInfoPresenter();
            upCarInfoPresenter.attachView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initEvent() {

    }

    @OnClick({R2.id.mBack, R2.id.mLayout01, R2.id.mBtnPost})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mLayout01) {
            // Opens the region picker; its choice comes back asynchronously as a CarCityCodeEvent
            // rather than as an activity result.
            CarCityActivity.startActivityByRoute();
        } else if (id == R.id.mBtnPost) {
            // Both parts are required. The prefix is checked first, then the typed part, and each
            // failed check stops with a toast.
            if (TextUtils.isEmpty(carCityStr)) {
                showToast("请选择所属城市", 3);
                return;
            }
            String inputStr = mInputNumber.getText().toString();
            if (TextUtils.isEmpty(inputStr)) {
                showToast("车牌号码", 3);
                return;
            }
            // If the presenter has no attached view, the click does nothing.
            if (upCarInfoPresenter.isViewAttached()) {
                Map<String, String> params = new HashMap<>();
                // The prefix and typed part are joined with no separator, so "AB" and "1234" are
                // sent as "AB1234".
                params.put("car_no", carCityStr + inputStr);
                upCarInfoPresenter.upVehicleInfo(params);
            }
        }
    }


    CarCityCodeEvent eventData;

    /**
     * EventBus回掉 选择省市 车牌
     */
    @Subscribe
    public void getCarCityCodeEvent(CarCityCodeEvent eventData) {
        // Events with any other state value are ignored.
        if (eventData.state == CarCityCodeEvent.code) {
            brand.setText("" + eventData.msg);
            // The label shows msg, but the value submitted later is codeText, so the displayed
            // text and the sent prefix come from different event fields.
            carCityStr = eventData.codeText;
            this.eventData = eventData;
        }
    }


    @Override
    public void upVehicleInfo(BaseModel data) {
        showToast("更新成功", 2);
        // Posting the CarManagerEvent lets other subscribers react to the changed plate before
        // this screen closes.
        CarManagerEvent carManagerEvent = new CarManagerEvent();
        carManagerEvent.msg = "更新车牌";
        carManagerEvent.state = CarManagerEvent.code;
        EventBus.getDefault().post(carManagerEvent);
        finish();
    }
}
