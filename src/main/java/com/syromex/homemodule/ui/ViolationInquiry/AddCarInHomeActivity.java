/*
 * Edit form for a vehicle's plate, frame number, engine number and plate type, prefilled from a
 * vehicle JSON string passed in the launch extras. The city prefix of the plate arrives as a
 * CarCityCodeEvent after the city picker, and the plate type comes from a fixed popup list.
 * Submitting checks each field in order and sends the four values through UpCarInfoPresenter. Its
 * upVehicleInfo callback, on status 1, posts a ViolationEvent and closes the screen.
 */
package com.syromex.homemodule.ui.ViolationInquiry;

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
import com.google.gson.Gson;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.view.poup.ListListen;
import com.syromex.baselibrary.view.poup.PopupView;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;
import com.syromex.httplibrary.Event.carEvent.CarCityCodeEvent;
import com.syromex.httplibrary.Event.homeEvent.ViolationEvent;
import com.syromex.httplibrary.Model.CarModel.VehicleInfoModel;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.UpCarInfoContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.UpCarInfoPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/AddCarInHomeActivity")
public class AddCarInHomeActivity extends BaseActivity implements UpCarInfoContract.MyView {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.tip_tv_01)
    TextView tipTv01;
    @BindView(R2.id.brand)
    TextView brand;
    @BindView(R2.id.tip_iv_22)
    ImageView tipIv22;
    @BindView(R2.id.mLayout00)
    ConstraintLayout mLayout00;
    @BindView(R2.id.tip_tv_11)
    TextView tipTv11;
    @BindView(R2.id.mInput11)
    TextInputEditText mInput11;
    @BindView(R2.id.tip_tv_21)
    TextView tipTv21;
    @BindView(R2.id.mInput21)
    TextInputEditText mInput21;
    @BindView(R2.id.tip_tv_31)
    TextView tipTv31;
    @BindView(R2.id.mInput31)
    TextInputEditText mInput31;
    @BindView(R2.id.tip_tv_04)
    TextView tipTv04;
    @BindView(R2.id.vehicleType)
    TextView vehicleType;
    @BindView(R2.id.mLayout04)
    ConstraintLayout mLayout04;
    @BindView(R2.id.mPostBtn)
    Button mPostBtn;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    /**
     * Raw VehicleInfoModel.DataBean JSON from the launch extras; empty when none was passed.
     */
    private String json;
    /**
     * Two-character city prefix of the plate, taken from the stored car_no or from a
     * CarCityCodeEvent. Submission is refused while it is empty.
     */
    String carCityCode;
    private VehicleInfoModel.DataBean dataBean;

    /**
     * 跳到编辑车辆信息
     *
     * @param json
     */

    public static void startActivityByRoute(String json) {
        // Opens this screen through the path declared in its @Route annotation; initView reads the
        // JSON back under the same "json" key.
        ARouter.getInstance()
                .build("/home/AddCarInHomeActivity")
                .withString("json", json)
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_car_in_home;
    }

    private UpCarInfoPresenter upCarInfoPresenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The city picked on /car/CarCityCodeActivity arrives as a CarCityCodeEvent; BaseActivity
        // unregisters in onDestroy.
        EventBus.getDefault().register(this);
        // Any failure here is only logged, including a launch with no extras or malformed JSON,
        // and the form stays partly or fully empty.
        try {

            upCarInfoPresenter = new UpCarInfoPresenter();
            upCarInfoPresenter.attachView(this);
            // A missing "json" extra yields "", which skips prefilling.
            json = getIntent().getExtras().getString("json", "");

            if (!TextUtils.isEmpty(json)) {
                dataBean = new Gson().fromJson(json, VehicleInfoModel.DataBean.class);
                if (dataBean != null) {
                    //车辆车牌号
                    if (!TextUtils.isEmpty(dataBean.getCar_no()) && dataBean.getCar_no().length() > 2) {
                        // car_no is saved as city code + plate: the first two characters are the
                        // city code, the rest the plate.
                        carCityCode = dataBean.getCar_no().substring(0, 2);
                        brand.setText("" + carCityCode);
                        // car_no "XY1234" fills the label with "XY" and the input with "1234". A
                        // car_no of two characters or fewer leaves both unset.
                        mInput11.setText(dataBean.getCar_no().substring(2));
                    }
                    //车架号
                    if (!TextUtils.isEmpty(dataBean.getFrame_number()))
                        mInput21.setText("" + dataBean.getFrame_number());
                    //发动机号
                    if (!TextUtils.isEmpty(dataBean.getEngine_number()))
                        mInput31.setText("" + dataBean.getEngine_number());
                    //车辆类型
                    if (!TextUtils.isEmpty(dataBean.getBrand_type())) {
                        vehicleType.setText("" + dataBean.getBrand_type());
                        // vehicle is set as well as the label because submission reads vehicle,
                        // not the label text.
                        vehicle = dataBean.getBrand_type();

                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void beforeInit() {
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Plate types offered by the popup; the chosen string itself is sent as brand_type.
     */
    String[] licensePlateType = new String[]{"新能源汽车专用号牌", "大型汽车号牌", "挂车号牌",
            "小型汽车号牌", "使、领馆汽车号牌", "港澳入出境车号牌", "教练车号牌"};

    @OnClick({R2.id.mBack, R2.id.mLayout00, R2.id.mLayout04, R2.id.mPostBtn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mBack) {
            finish();
        } else if (view.getId() == R.id.mLayout00) {
            //选择城市
            ARouter.getInstance()
                    .build("/car/CarCityActivity")
                    .navigation();
        } else if (view.getId() == R.id.mLayout04) {
            // The popup reports a position, and the callback maps it back through this same list.
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < licensePlateType.length; i++) {
                stringList.add(licensePlateType[i]);
            }

            //车辆类型弹框
            PopupView.showPopupList(this, mLayout04, stringList, new ListListen() {
                @Override
                public void callback(int position) {
                    vehicleType.setText(stringList.get(position));
                    vehicle = stringList.get(position);
                }
            });

        } else if (view.getId() == R.id.mPostBtn) {
            // Fields are checked in this order and only the first empty one is reported, so a form
            // missing both city and plate asks for the city first.
            String licensePlate = mInput11.getText().toString();
            String frameNumber = mInput21.getText().toString();
            String engineNumber = mInput31.getText().toString();
            if (TextUtils.isEmpty(carCityCode)) {
                showToast("请选择城市", 3);
                return;
            }
            if (TextUtils.isEmpty(licensePlate)) {
                showToast("请输入车牌号", 3);
                return;
            }
            if (TextUtils.isEmpty(frameNumber)) {
                showToast("请输入车架号", 3);
                return;
            }
            if (TextUtils.isEmpty(engineNumber)) {
                showToast("请输入发动机号", 3);
                return;
            }
            if (TextUtils.isEmpty(vehicle)) {
                showToast("请选择车辆类型", 3);
                return;
            }
            //更新车辆信息
            if (upCarInfoPresenter.isViewAttached()) {

                Map<String, String> map = new HashMap<>();
                // car_no is rebuilt as city code plus plate, the same layout initView splits
                // apart.
                map.put("car_no", carCityCode + licensePlate);
                map.put("frame_number", frameNumber);
                map.put("engine_number", engineNumber);
                map.put("brand_type", vehicle);
                upCarInfoPresenter.upVehicleInfo(map);

            }


        }
    }

    /**
     * Selected plate type. It starts empty, so submission is blocked until one is chosen or
     * prefilled.
     */
    String vehicle = "";

    /**
     * 选择城市返回
     *
     * @param event
     */
    @Subscribe
    public void getCarCityCodeEvent(CarCityCodeEvent event) {
        // Events with any other state are ignored. msg is only displayed, while codeText becomes
        // the prefix that is submitted.
        if (event.state == CarCityCodeEvent.code) {
            brand.setText("" + event.msg);
            carCityCode = event.codeText;
        }
    }

    @Override
    public void upVehicleInfo(BaseModel model
    ) {
        // Any other status leaves the screen open with no message from this method.
        if (model.getStatus() == 1) {
            showToast("提交成功", 2);
            ViolationEvent event = new ViolationEvent();
            event.msg = "更新车辆信息";
            event.state = ViolationEvent.code;
            // The event is posted before finish(), so subscribers learn of the update even though
            // this screen is closing.
            EventBus.getDefault().post(event);
            finish();
        }
    }
}
