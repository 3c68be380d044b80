/*
 * Shows one vehicle's stored details in twelve rows and lets the user edit them one field at a
 * time. After initView binds the views and attaches both presenters, initEvent asks
 * carInfoPresenter for the record, and getCarInfo fills the row texts and keeps the record in
 * dataBean. A row tap either opens a separate editing screen with values taken from dataBean, or
 * picks a value in a popup list or date wheel and sends that single field through upVehicleInfo.
 * Each update result, and each CarManagerEvent whose state matches, runs initEvent again, so the
 * rows are reloaded from the server.
 */
package com.syromex.carmodule.ui.CarInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vondear.rxui.view.dialog.RxDialogWheelYearMonthDay;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.view.poup.ListListen;
import com.syromex.baselibrary.view.poup.PopupView;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.httplibrary.Event.carEvent.CarManagerEvent;
import com.syromex.httplibrary.Model.CarModel.VehicleInfoModel;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.CarInfoContract;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.UpCarInfoContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.CarInfoPresenter;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.UpCarInfoPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ARouter finds this screen by the path string, so it must stay equal to the one in
 * startActivityByRoute. The activity is the view for both contracts: getCarInfo receives the
 * loaded record and upVehicleInfo receives each single-field update result.
 */
@Route(path = "/car/CarManagemActivity")
public class CarManagemActivity extends BaseActivity implements CarInfoContract.MyView, UpCarInfoContract.MyView {


    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    /**
     * mText01 to mText12 follow getCarInfo's mapping: brand and type, mileage, plate number, frame
     * number, engine number, brand_type, insurance date, vehicle tax, annual ticket, annual
     * review, maintain distance and oils.
     */
    @BindView(R2.id.mText01)
    TextView mText01;
    @BindView(R2.id.mText02)
    TextView mText02;
    @BindView(R2.id.mText03)
    TextView mText03;
    @BindView(R2.id.mText04)
    TextView mText04;
    @BindView(R2.id.mText05)
    TextView mText05;
    @BindView(R2.id.mText06)
    TextView mText06;
    @BindView(R2.id.mText07)
    TextView mText07;
    @BindView(R2.id.mText08)
    TextView mText08;
    @BindView(R2.id.mText09)
    TextView mText09;
    @BindView(R2.id.mText10)
    TextView mText10;
    @BindView(R2.id.mText11)
    TextView mText11;
    @BindView(R2.id.mText12)
    TextView mText12;

    /**
     * Both presenters are null until initView runs, so initEvent and the row handlers depend on
     * initView having run first.
     */
    private CarInfoPresenter carInfoPresenter;
    private UpCarInfoPresenter upCarInfoPresenter;

    /**
     * Passes no extras, because the screen loads its own record in initEvent.
     */
    public static void startActivityByRoute(){
        ARouter.getInstance()
                .build("/car/CarManagemActivity")
                .navigation();
    }



    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_managem;
    }

    /**
     * Labels for the mLayout06 popup. The chosen label itself is sent as brand_type, so changing
     * this text changes the value stored on the server.
     */
    String[] licensePlateType = new String[]{
            "新能源汽车专用号牌",
            "大型汽车号牌",
            "挂车号牌",
            "小型汽车号牌",
            "使、领馆汽车号牌",
            "港澳入出境车号牌",
            "教练车号牌"
    };
    /**
     * Grades for the mLayout12 popup, sent unchanged as oils, e.g. "95#".
     */
    String[] oilType = new String[]{
            "90#",
            "92#",
            "93#",
            "95#",
            "97#"
    };
    /**
     * Distances for the mLayout11 popup. The "km" suffix is stripped before sending, so "4000km"
     * is sent as "4000".
     */
    String[] distanceType = new String[]{
            "3000km",
            "3500km",
            "4000km",
            "4500km",
            "5000km"
    };


    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must come before any use of the @BindView fields, which stay null until binding.
        ButterKnife.bind(this);
        mTitle.setText("车辆管理");
        // Registration is what lets carManagerEvent be called for posted CarManagerEvent objects.
        EventBus.getDefault().register(this);
        carInfoPresenter = new CarInfoPresenter();
        carInfoPresenter.attachView(this);
        upCarInfoPresenter = new UpCarInfoPresenter();
        upCarInfoPresenter.attachView(this);
    }

    /**
     * Reloads the record. It runs at start, after each field update, and on a matching
     * CarManagerEvent. The isViewAttached check skips the request when no view is attached.
     */
    @Override
    protected void initEvent() {
        if (carInfoPresenter.isViewAttached()) {
            Map<String, String> param = new HashMap<>();
            param.put("type", "1");
            carInfoPresenter.getCarInfo(param);
        }
    }

    @OnClick({R2.id.mBack,
            R2.id.mLayout01,
            R2.id.mLayout02,
            R2.id.mLayout03,
            R2.id.mLayout04,
            R2.id.mLayout05,
            R2.id.mLayout06,
            R2.id.mLayout07,
            R2.id.mLayout08,
            R2.id.mLayout09,
            R2.id.mLayout10,
            R2.id.mLayout11,
            R2.id.mLayout12,
    })
    public void onViewClicked(View view) {
        // The branches compare against R.id values at runtime, while the annotation lists the
        // R2.id forms.
        int i = view.getId();
        if (i == R.id.mBack) {
            finish();
        }
        else if (i == R.id.mLayout01) {
            // Rows 01 and 02 open the same editor with mileage and brand/type. A null is turned
            // into "" so the editor never gets null, and mileage is turned into a String by
            // concatenation.
            AddCarActivity.startActivityByRoute(dataBean.getMileage() == null ? "" : "" + dataBean.getMileage(), dataBean.getBrand_and_type() == null ? "" : dataBean.getBrand_and_type());
        }

        else if (i == R.id.mLayout02) {
            AddCarActivity.startActivityByRoute(dataBean.getMileage() == null ? "" : "" + dataBean.getMileage(), dataBean.getBrand_and_type() == null ? "" : dataBean.getBrand_and_type());
        }

        else if (i == R.id.mLayout03) {
            CarPlateActivity.startActivityByRoute(dataBean.getCar_no() == null ? "" : dataBean.getCar_no());
        }

        else if (i == R.id.mLayout04) {
            ChassisNumberActivity.startActivityByRoute(dataBean.getFrame_number() == null ? "" : dataBean.getFrame_number());
        }

        else if (i == R.id.mLayout05) {
            EngineActivity.startActivityByRoute(dataBean.getEngine_number() == null ? "" : dataBean.getEngine_number());
        }
        else if (i == R.id.mLayout06) {
            // The array is copied into a List for showPopupList. The callback then reads the
            // chosen item from that same list by position.
            List<String> stringList = new ArrayList<>();
            for (int j = 0; j < licensePlateType.length; j++)
                stringList.add(licensePlateType[j]);
            PopupView.showPopupList(this, mText06, stringList, new ListListen() {
                @Override
                public void callback(int position) {
                    Map<String, String> param = new HashMap<>();
                    // mText06 is not set here; it changes when the update result triggers the
                    // reload through initEvent.
                    param.put("brand_type", "" + stringList.get(position));
                    if (upCarInfoPresenter.isViewAttached()) {
                        upCarInfoPresenter.upVehicleInfo(param);
                    }
                }
            });
        }

        else if (i == R.id.mLayout07) {
            InsuranceActivity.startActivityByRoute(dataBean.getInsurance_purchase() == null ? "" : dataBean.getInsurance_purchase(), dataBean.getInsurance_company() == null ? "" : dataBean.getInsurance_company());
        }
        else if (i == R.id.mLayout08) {
            // The picked date is shown at once and sent with " 00:00:00" appended. With selectors
            // 2021, 3 and 15 and the day box checked, "2021-3-15 00:00:00" is sent; with the day
            // box unchecked, "2021-3 00:00:00" is sent.
            initWheelYearMonthDayDialog(new ListenBack() {
                @Override
                void comeBack(String time) {
                    mText08.setText(time);
                    Map<String, String> param = new HashMap<>();
                    param.put("vehicle_tax", time + " 00:00:00");

                    if (upCarInfoPresenter.isViewAttached()) {
                        upCarInfoPresenter.upVehicleInfo(param);
                    }
                }
            });
        }

        else if (i == R.id.mLayout09) {
            initWheelYearMonthDayDialog(new ListenBack() {
                @Override
                void comeBack(String time) {
                    mText09.setText(time);
                    Map<String, String> param = new HashMap<>();
                    param.put("annual_ticket", time + " 00:00:00");
                    if (upCarInfoPresenter.isViewAttached()) {
                        upCarInfoPresenter.upVehicleInfo(param);
                    }
                }
            });
        }

        else if (i == R.id.mLayout10) {
            initWheelYearMonthDayDialog(new ListenBack() {
                @Override
                void comeBack(String time) {
                    mText10.setText(time);
                    Map<String, String> param = new HashMap<>();
                    param.put("annual_review", time + " 00:00:00");
                    if (upCarInfoPresenter.isViewAttached()) {
                        upCarInfoPresenter.upVehicleInfo(param);
                    }
                }
            });
        }
        else if (i == R.id.mLayout11) {
            List<String> stringList = new ArrayList<>();
            for (int j = 0; j < distanceType.length; j++)
                stringList.add(distanceType[j]);
            PopupView.showPopupList(this, mText11, stringList, new ListListen() {
                @Override
                public void callback(int position) {
                    Map<String, String> param = new HashMap<>();
                    // With "4500km" picked, maintain is "4500", and the row then shows "4500",
                    // matching how getCarInfo shows the raw value.
                    param.put("maintain", "" + stringList.get(position).replace("km", ""));
                    if (upCarInfoPresenter.isViewAttached()) {
                        upCarInfoPresenter.upVehicleInfo(param);
                        // The row text changes only when the request is actually sent, so a
                        // detached presenter leaves both the server and the screen unchanged.
                        mText11.setText("" + stringList.get(position).replace("km", ""));
                    }
                }
            });
        }
        else if (i == R.id.mLayout12) {
            List<String> stringList = new ArrayList<>();
            for (int j = 0; j < oilType.length; j++)
                stringList.add(oilType[j]);
            PopupView.showPopupList(this, mText12, stringList, new ListListen() {
                @Override
                public void callback(int position) {
                    Map<String, String> param = new HashMap<>();
                    param.put("oils", "" + stringList.get(position));
                    if (upCarInfoPresenter.isViewAttached()) {
                        upCarInfoPresenter.upVehicleInfo(param);
                        mText12.setText("" + stringList.get(position));
                    }
                }
            });
        }
    }

    /**
     * Kept in a field so onDestroy can dismiss it. Each date row replaces it with a new dialog.
     */
    private RxDialogWheelYearMonthDay mRxDialogWheelYearMonthDay;

    private void initWheelYearMonthDayDialog(ListenBack listenBack) {
        mRxDialogWheelYearMonthDay = new RxDialogWheelYearMonthDay(this);
        mRxDialogWheelYearMonthDay.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback, which then receives year-month, plus -day
                // only when the day checkbox is ticked.
                mRxDialogWheelYearMonthDay.cancel();
                if (mRxDialogWheelYearMonthDay.getCheckBoxDay().isChecked()) {
                    listenBack.comeBack(mRxDialogWheelYearMonthDay.getSelectorYear() + "-" + mRxDialogWheelYearMonthDay.getSelectorMonth() + "-" + mRxDialogWheelYearMonthDay.getSelectorDay());

                } else {
                    listenBack.comeBack(mRxDialogWheelYearMonthDay.getSelectorYear() + "-" + mRxDialogWheelYearMonthDay.getSelectorMonth());

                }
            }
        });
        mRxDialogWheelYearMonthDay.getCancleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRxDialogWheelYearMonthDay.cancel();
            }
        });
        mRxDialogWheelYearMonthDay.setOnlyDayType(true);
        mRxDialogWheelYearMonthDay.show();
    }

    /**
     * Starts as an empty DataBean, so row taps before the first load still have an object to read.
     * It is replaced only when a response carries data.
     */
    private VehicleInfoModel.DataBean dataBean = new VehicleInfoModel.DataBean();

    @Override
    public void getCarInfo(VehicleInfoModel vehicleInfoModel) {
        try {
            if (vehicleInfoModel.getData() != null) {
                dataBean = vehicleInfoModel.getData();
                // Date fields arrive as epoch milliseconds in strings and are shown as yyyy-MM-dd
                // in the device's default time zone. For example, "0" shows as 1970-01-01 in UTC.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Each row is updated only when its field is non-empty, so an empty field leaves
                // the row's previous text in place.
                if (!TextUtils.isEmpty(dataBean.getAnnual_review())) {
                    String time = sdf.format(new Date(Long.valueOf(dataBean.getAnnual_review())));
                    mText10.setText("" + time);
                }
                if (!TextUtils.isEmpty(dataBean.getMaintain())) {
                    mText11.setText("" + dataBean.getMaintain());
                }
                if (!TextUtils.isEmpty(dataBean.getAnnual_ticket())) {
                    String time = sdf.format(new Date(Long.valueOf(dataBean.getAnnual_ticket())));
                    mText09.setText("" + time);
                }
                if (!TextUtils.isEmpty(dataBean.getVehicle_tax())) {
                    String time = sdf.format(new Date(Long.valueOf(dataBean.getVehicle_tax())));
                    mText08.setText("" + time);
                }
                if (!TextUtils.isEmpty(dataBean.getInsurance_purchase())) {
                    String time = sdf.format(new Date(Long.valueOf(dataBean.getInsurance_purchase())));
                    mText07.setText("" + time);
                }
                if (!TextUtils.isEmpty(dataBean.getBrand_type())) {
                    mText06.setText("" + dataBean.getBrand_type());
                }
                if (!TextUtils.isEmpty(dataBean.getEngine_number())) {
                    mText05.setText("" + dataBean.getEngine_number());
                }
                if (!TextUtils.isEmpty(dataBean.getFrame_number())) {
                    mText04.setText("" + dataBean.getFrame_number());
                }
                if (!TextUtils.isEmpty(dataBean.getCar_no())) {
                    mText03.setText("" + dataBean.getCar_no());
                }
                if (!TextUtils.isEmpty(dataBean.getMileage())) {
                    mText02.setText("" + dataBean.getMileage());
                }
                if (!TextUtils.isEmpty(dataBean.getBrand_and_type())) {
                    mText01.setText("" + dataBean.getBrand_and_type());
                }
                if (!TextUtils.isEmpty(dataBean.getOils())) {
                    mText12.setText("" + dataBean.getOils());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void upVehicleInfo(BaseModel baseModel) {
        // The result object is not read. Any update result triggers a full reload, so every row
        // reflects the server's current values.
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a date dialog that is still open, so it does not outlive the destroyed activity's
        // window.
        if (mRxDialogWheelYearMonthDay != null && mRxDialogWheelYearMonthDay.isShowing()) {
            mRxDialogWheelYearMonthDay.dismiss();
        }
    }

    @Subscribe
    public void carManagerEvent(CarManagerEvent carManagerEvent) {
        // Only events whose state equals CarManagerEvent.code cause a reload; other events are
        // ignored.
        if (carManagerEvent.state == CarManagerEvent.code) {
            initEvent();
        }
    }

    /**
     * Date callback used by initWheelYearMonthDayDialog. comeBack is package-private, so
     * implementations must live in this package.
     */
    public static abstract class ListenBack {
        abstract void comeBack(String time);
    }
}
