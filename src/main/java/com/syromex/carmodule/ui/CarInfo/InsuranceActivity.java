/*
 * Shows and edits a vehicle's insurance purchase date and insurance company, then sends them to
 * the server. startActivityByRoute passes "time" and "name" extras, which initView reads into the
 * time and name fields, turning a millisecond timestamp into a yyyy-MM-dd string. The date picker
 * and company popup in onViewClicked overwrite those same fields, and the post button sends
 * whatever they hold through UpCarInfoPresenter. On success the presenter calls upVehicleInfo,
 * which posts a CarManagerEvent on EventBus and closes the screen.
 */
package com.syromex.carmodule.ui.CarInfo;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import com.vondear.rxui.view.dialog.RxDialogWheelYearMonthDay;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.view.poup.ListListen;
import com.syromex.baselibrary.view.poup.PopupView;
import com.syromex.httplibrary.Event.carEvent.CarManagerEvent;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.UpCarInfoContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.UpCarInfoPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/car/InsuranceActivity")
public class InsuranceActivity extends BaseActivity implements UpCarInfoContract.MyView {

    public static void startActivityByRoute(String time, String name) {
        ARouter.getInstance().build("/car/InsuranceActivity")
                .withString("time", time)
                .withString("name", name)
                .navigation();
    }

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
    @BindView(R2.id.date)
    TextView dateTV;
    @BindView(R2.id.tip_iv_22)
    ImageView tipIv22;
    @BindView(R2.id.mLayout01)
    ConstraintLayout mLayout01;
    @BindView(R2.id.tip_tv_21)
    TextView tipTv21;
    @BindView(R2.id.company)
    TextView company;
    @BindView(R2.id.tip_iv_32)
    ImageView tipIv32;
    @BindView(R2.id.mLayout02)
    ConstraintLayout mLayout02;
    @BindView(R2.id.mBtnPost)
    Button mBtnPost;
    /**
     * Date as sent to the server, with no time part; the picker replaces it with year-month-day,
     * or year-month when the day box is unticked.
     */
    private String time;
    private String name;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_insurance;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("保险购买");

        time = this.getIntent().getExtras().getString("time", "");
        name = this.getIntent().getExtras().getString("name", "");

        if (!TextUtils.isEmpty(time)) {
            // Only an all-digit string is parsed as milliseconds; any other value is neither shown
            // nor converted, yet stays in time and is still sent on post.
            if (isNumeric(time)) {
                time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.valueOf(time)));
                dateTV.setText(time);
            }
        }

        if (!TextUtils.isEmpty(name)) {
            company.setText(name);
        }

        // The presenter exists only after this line, so onViewClicked relies on initView having
        // run first.
        upCarInfoPresenter = new UpCarInfoPresenter();
        upCarInfoPresenter.attachView(this);
    }

    /**
     * Scans from the last character back and stops at the first non-digit, so "123" is true, while
     * "12a" and "-5" are false. An empty string returns true, which is why initView checks for
     * emptiness first.
     */
    public static boolean isNumeric(String str) {
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R2.id.mBack, R2.id.mBtnPost, R2.id.mLayout01, R2.id.mLayout02})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.mBack) {
            finish();
        } else if (i == R.id.mBtnPost) {
            // 接口调用
            if (upCarInfoPresenter.isViewAttached()) {
                // Only non-empty values go into the map, so an unset date or company is left out
                // rather than sent blank.
                Map<String, String> map = new HashMap<>();
                if (!TextUtils.isEmpty(time)) {
                    // The picker's year-month-day becomes "year-month-day 00:00:00"; a year-month
                    // value gets the same suffix.
                    map.put("insurance_purchase", time + " 00:00:00");
                }

                if (!TextUtils.isEmpty(name)) {
                    map.put("insurance_company", name);
                }

                upCarInfoPresenter.upVehicleInfo(map);
            }
        } else if (i == R.id.mLayout01) {
            initWheelYearMonthDayDialog(new CarManagemActivity.ListenBack() {
                @Override
                void comeBack(String date) {
                    dateTV.setText(date);
                    // Overwrites time so the next post sends the picked value instead of the one
                    // from the intent.
                    time = date;
                }
            });

        } else if (i == R.id.mLayout02) {
            List<String> stringList = new ArrayList<>();
            for (int ii = 0; ii < insuranceCompanies.length; ii++) {
                stringList.add(insuranceCompanies[ii]);
            }
            PopupView.showPopupList(this, mLayout02, stringList, new ListListen() {
                @Override
                public void callback(int position) {
                    // The position indexes the list built just above, which has the same order as
                    // insuranceCompanies.
                    company.setText("" + stringList.get(position));
                    name = "" + stringList.get(position);
                }
            });
        }
    }


    private RxDialogWheelYearMonthDay mRxDialogWheelYearMonthDay;

    /**
     * Builds a new dialog on each call and stores it in the field that both click listeners read.
     * Confirming closes the dialog and returns year-month-day when the day checkbox is ticked,
     * otherwise year-month.
     */
    private void initWheelYearMonthDayDialog(final CarManagemActivity.ListenBack listenBack) {
        mRxDialogWheelYearMonthDay = new RxDialogWheelYearMonthDay(this);
        mRxDialogWheelYearMonthDay.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRxDialogWheelYearMonthDay.cancel();
                if (mRxDialogWheelYearMonthDay.getCheckBoxDay().isChecked()) {
                    listenBack.comeBack(mRxDialogWheelYearMonthDay.getSelectorYear()
                            + "-" + mRxDialogWheelYearMonthDay.getSelectorMonth()
                            + "-" + mRxDialogWheelYearMonthDay.getSelectorDay());
                } else {
                    listenBack.comeBack(mRxDialogWheelYearMonthDay.getSelectorYear()
                            + "-" + mRxDialogWheelYearMonthDay.getSelectorMonth());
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

    private UpCarInfoPresenter upCarInfoPresenter;
    /**
     * Choices for the company popup, in the order the popup positions follow.
     */
    String[] insuranceCompanies = {"中国人寿", "中国平安PINGAN", "中国人保PICC"
            , "太平洋保险CPIC", "新华保险NCI", "安邦保险", "中国太平", "阳光保险", "中华保险"};

    /**
     * The presenter calls this once the update succeeds. The event carries state
     * CarManagerEvent.code for EventBus subscribers, and the screen then closes.
     */
    @Override
    public void upVehicleInfo(BaseModel data) {
        showToast("更新成功", 2);
        CarManagerEvent carManagerEvent = new CarManagerEvent();
        carManagerEvent.msg = "更新保险";
        carManagerEvent.state = CarManagerEvent.code;
        EventBus.getDefault().post(carManagerEvent);
        finish();
    }
}
