/*
 * Collects seven car-description fields for a car-type feedback form and posts them through
 * NetCar's addCarFeedback call. A submit click reads every input, refuses to send if any is empty,
 * and builds a map keyed by the request field names. postData runs the request with a NetListener.
 * Its onSuccess hands the result to setData, which closes the screen on status 1. onFailed shows
 * the returned message, and onComplete dismisses the loading dialog.
 */
package com.syromex.carmodule.ui.CarInfo;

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
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/car/CarFeebackActivity")
public class CarFeebackActivity extends BaseActivity {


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
    TextInputEditText mInput41;

    @BindView(R2.id.tip_tv_51)
    TextView tipTv51;
    @BindView(R2.id.mInput51)
    TextInputEditText mInput51;

    @BindView(R2.id.tip_tv_61)
    TextView tipTv61;
    @BindView(R2.id.mInput61)
    TextInputEditText mInput61;

    @BindView(R2.id.tip_tv_71)
    TextView tipTv71;
    @BindView(R2.id.mInput71)
    TextInputEditText mInput71;

    @BindView(R2.id.mBtnPost)
    Button mBtnPost;

    /**
     * Opens the screen with no extras; nothing is read from the intent.
     */
    public static void startActivityByRoute() {
        ARouter.getInstance().build("/car/CarFeebackActivity")
                .navigation();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_feeback;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first, because every input used in onViewClicked is null until then.
        ButterKnife.bind(this);
        mTitle.setText("车型反馈");

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Shared by back and submit. The R2 ids meet the annotation's need for constants, while the
     * comparison uses the R ids the binding class looks views up with.
     */
    @OnClick({R2.id.mBack, R2.id.mBtnPost})
    public void onViewClicked(View view) {
        // Declared up front but filled only on the submit branch.
        String car_frame_number; //车架号
        String car_brand_name;// 品牌名称
        String child_car_brand_name; // 子品牌
        String car_system_name; // 系列
        String car_year; // 年份
        String car_type_name; // 型号名称
        String car_displacement; // 排量

        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mBtnPost) {
            car_frame_number = mInput11.getText().toString();
            car_brand_name = mInput21.getText().toString();
            child_car_brand_name = mInput31.getText().toString();
            car_system_name = mInput41.getText().toString();
            car_year = mInput51.getText().toString();
            car_type_name = mInput61.getText().toString();
            car_displacement = mInput71.getText().toString();


            // All seven fields are required. A single empty field stops the submit with one
            // combined message and sends no request. Text made only of spaces is not empty and
            // passes.
            if (TextUtils.isEmpty(car_frame_number) || TextUtils.isEmpty(car_brand_name) || TextUtils.isEmpty(child_car_brand_name)
                    || TextUtils.isEmpty(car_system_name) || TextUtils.isEmpty(car_year) || TextUtils.isEmpty(car_type_name)
                    || TextUtils.isEmpty(car_displacement)) {
                showToast("请填写完整数据", 3);
                return;

            }

            // Each input maps to one key, for example mInput11 to car_frame_number and mInput71 to
            // car_displacement.
            Map<String, String> map = new HashMap<>();
            map.put("car_frame_number", car_frame_number);
            map.put("car_brand_name", car_brand_name);
            map.put("child_car_brand_name", child_car_brand_name);
            map.put("car_system_name", car_system_name);
            map.put("car_year", car_year);
            map.put("car_type_name", car_type_name);
            map.put("car_displacement", car_displacement);


            postData(map);
        }
    }


    /**
     * 提交车型反馈
     *
     * @param map map
     */
    public void postData(Map<String, String> map) {

        // The anonymous listener calls back into this activity's setData, showToast and
        // dismissLoadingDialog.
        NetCar.loadData(NetCar.getApi(this).addCarFeedback(map), new NetListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                setData(baseModel);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Shows the message as returned; the code is not used.
                showToast(msg, 4);

            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }

    private void setData(BaseModel baseModel) {
        // A status other than 1 leaves the form filled and open and shows nothing, so the user can
        // edit and send again.
        if (baseModel.getStatus() == 1) {
            showToast("添加成功", 2);
            finish();
        }
    }


}
