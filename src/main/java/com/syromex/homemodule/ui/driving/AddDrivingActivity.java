/*
 * Collects a driving-licence record from three text fields and a date chosen in a wheel dialog,
 * checks that every value is non-empty, and posts it to the home API as an operation of type 1.
 * Taps arrive through onViewClicked. The date field opens the dialog, and its callback fills the
 * field and stores the chosen date with a midnight time in the time field, which the submit branch
 * reads later. On a status-1 reply the screen shows a toast, posts a DrivingEvent that
 * DrivingLicenseActivity subscribes to, and closes; the loading dialog is dismissed in onComplete.
 */
package com.syromex.homemodule.ui.driving;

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
import com.vondear.rxui.view.dialog.RxDialogWheelYearMonthDay;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;
import com.syromex.httplibrary.Event.DrivingEvent;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.home.NetHome;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/home/AddDrivingActivity")
public class AddDrivingActivity extends BaseActivity {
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
    @BindView(R2.id.tip_tv_41)
    TextView tipTv41;
    @BindView(R2.id.mInput41)
    TextView mInput41;
    @BindView(R2.id.mPostBtn)
    Button mPostBtn;

    /**
     * Date-time text sent as first_receipt_time; it stays empty until a date is chosen, and the
     * submit check tests for that.
     */
    private String time = "";


    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/home/AddDrivingActivity")
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_driving;
    }



    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Bindings must be in place before any view field is used; the returned Unbinder is not
        // kept, so the bound fields stay set for the life of the activity.
        ButterKnife.bind(this);

    }

    @Override
    protected void initEvent() {

    }

    /**
     * The annotation takes R2 ids because library-module R fields are not constants, while the
     * body compares R.id values, which are the ids the binding class attaches listeners to.
     */
    @OnClick({R2.id.mPostBtn,R2.id.mBack,R2.id.mInput41})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mInput41) {
            initWheelYearMonthDayDialog(new ListenBack() {
                @Override
                void comeBack(String time) {
                    mInput41.setText(time);
                    // Appends a midnight time: a choice of year Y, month M and day D gives the
                    // display text Y-M-D and the stored value Y-M-D 00:00:00.
                    AddDrivingActivity.this.time=time+" 00:00:00";
                }
            });
        } else if (id == R.id.mPostBtn) {
            String name=mInput11.getText().toString();
            String number=mInput21.getText().toString();
            String fileNumber=mInput31.getText().toString();
            String  first_receipt_time=time;
            // Checks run in field order and stop at the first empty one, so only one prompt shows
            // per tap; text made of spaces passes because isEmpty tests only length.
            if (TextUtils.isEmpty(name)){
                showToast("请输入驾驶人姓名",3);
                return;
            }
            if (TextUtils.isEmpty(number)){
                showToast("请输入驾驶人证号",3);
                return;
            }
            if (TextUtils.isEmpty(fileNumber)){
                showToast("请输入档案编号",3);
                return;
            }
            if (TextUtils.isEmpty(first_receipt_time)){
                showToast("请输入领证日期",3);
                return;
            }
            Map<String, String> map = new HashMap<>();
            // Type 1 marks this update call as an add; the list screen sends type 2 to the same
            // endpoint to delete.
            map.put("type", "1");
            map.put("driver_name", name);
            map.put("driver_license_number", number);
            map.put("file_number", fileNumber);
            map.put("first_receipt_time", first_receipt_time);
            postData(map);
        }
    }

    private void postData(Map<String, String> map) {
        showLoadingDialog();
        NetHome.loadData(NetHome.getApi(this).updateDriverLicenseOpera(map), new NetListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Only status 1 counts as added; any other status leaves the form open, and the
                // loading dialog still closes in onComplete.
                if (baseModel.getStatus() == 1){
                    showToast("添加成功", 2);
                    DrivingEvent event = new DrivingEvent();
                    event.state = DrivingEvent.code;
                    event.msg = "";
                    // Posted before finish so the list screen, subscribed while it exists,
                    // refetches and shows the new record.
                    EventBus.getDefault().post(event);
                    finish();
                }
            }

            @Override
            public void onFailed(int code, String errMsg) {
                showToast(errMsg, 4);
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Replaced by a new dialog on each tap of the date field; the listeners read this field when
     * clicked, so they act on the latest dialog.
     */
    private RxDialogWheelYearMonthDay mRxDialogWheelYearMonthDay;

    private void initWheelYearMonthDayDialog(final ListenBack listenBack) {
        mRxDialogWheelYearMonthDay = new RxDialogWheelYearMonthDay(this);
        mRxDialogWheelYearMonthDay.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRxDialogWheelYearMonthDay.cancel();
                // With the day box checked the result is year-month-day; otherwise it is
                // year-month only, and the caller still appends the midnight suffix.
                if (mRxDialogWheelYearMonthDay.getCheckBoxDay().isChecked()) {
                    listenBack.comeBack(mRxDialogWheelYearMonthDay.getSelectorYear() +
                            "-" + mRxDialogWheelYearMonthDay.getSelectorMonth() +
                            "-" + mRxDialogWheelYearMonthDay.getSelectorDay()
                    );
                } else {
                    listenBack.comeBack(mRxDialogWheelYearMonthDay.getSelectorYear() +
                            "-" + mRxDialogWheelYearMonthDay.getSelectorMonth() + "");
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
     * 时间选择回调
     */
    public static abstract class ListenBack {
        /**
         * Receives the chosen date text; it is package-private, so only code in this package can
         * implement it.
         */
        abstract void comeBack(String time);
    }
}
