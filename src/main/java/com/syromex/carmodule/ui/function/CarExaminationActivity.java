/*
 * Shows a grid of engine and vehicle readings fetched from the server, each row an icon, a label,
 * a value and a unit, plus the time the data was last updated. initView binds the views, builds a
 * two-column grid around the shared list field and starts a Timer2Utils on tip_tv_1011 whose
 * finish callback hides mLayout01. initEvent reads the stored car-accompany record and, if one
 * exists, requests the readings. A successful reply flows into setCarData, which rebuilds list and
 * hands it to the adapter; any failure only shows a toast. The back arrow closes the screen.
 */
package com.syromex.carmodule.ui.function;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.Bean.MedicalInfoBean;
import com.syromex.carmodule.R;
import com.syromex.carmodule.adapter.MedicalInfoAdapter;
import com.syromex.carmodule.util.GridSpacingItemDecoration;
import com.syromex.carmodule.util.Timer2Utils;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.car.NetCar;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.Model.CarModel.CarMedicalInfoModel;
import com.syromex.httplibrary.config.UserConfig;
import com.syromex.httplibrary.utils.CarInfoUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * 车辆体检
 */
@Route(path = "/car/CarExaminationActivity")
public class CarExaminationActivity extends BaseActivity {


    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.tip_tv_1011)
    TextView tip_tv_1011;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * setCarData uses this adapter and mTime, so initView must have set them up before a reply
     * arrives; otherwise the exception is caught and nothing is shown.
     */
    private MedicalInfoAdapter adapter;
    /**
     * Rows shared with the adapter; cleared and refilled on each successful reply, then passed to
     * setNewData.
     */
    private List<MedicalInfoBean> list = new ArrayList<>();
    /**
     * Icons matched by index to nameArr; both hold 14 entries and setCarData reads indexes 0 to 13
     * of each, so adding a row means extending both arrays and adding a matching line in
     * setCarData.
     */
    int[] imageArr = {R.mipmap.icon_101, R.mipmap.icon_102,
            R.mipmap.icon_103, R.mipmap.icon_104, R.mipmap.icon_105,
            R.mipmap.icon_106, R.mipmap.icon_107, R.mipmap.icon_108,
            R.mipmap.icon_109, R.mipmap.icon_110, R.mipmap.icon_111,
            R.mipmap.icon_112, R.mipmap.icon_113, R.mipmap.icon_114};
    String[] nameArr = {"空气流量", "空气流量", "进气温度",
            "冷却液温度", "燃油压力", "发动机转速",
            "里程", "瞬时油耗", "长修燃油修正",
            "cldpdy", "歧管真空度油轨压力", "B1S1催化器温度",
            "发动机转速", "发动机负荷"};
    @BindView(R.id.mLayout01)
    LinearLayout mLayout01;
    @BindView(R.id.mTime)
    TextView mTime;


    /**
     * 提供路由
     */
    public static void startActivityByRoute() {
        ARouter.getInstance().build("/car/CarExaminationActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {

        return R.layout.activity_car_examination;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("车辆体检");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        // The adapter starts on the empty list field, so the grid stays blank until setCarData
        // fills it.
        adapter = new MedicalInfoAdapter(this, R.layout.item_car_medical_info, list);

        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 3, false));
        mRecyclerView.setAdapter(adapter);

        // The listener works on this activity's own fields, hiding mLayout01 when the timer calls
        // theFinish.
        new Timer2Utils(this, tip_tv_1011, 3000, 300, new Timer2Utils.TimeListent() {
            @Override
            public void theFinish() {
                mLayout01.setVisibility(View.GONE);
            }
        }).start();

    }

    @Override
    protected void initEvent() {
        // With no stored car-accompany record, no request is made and the grid stays empty.
        CarAccompanyInfoModel.DataBean dataBean = CarInfoUtils.getCarAccompanyInfo(this);

        if (dataBean != null) {
            String token = UserConfig.getToken();
            String carAccompanyToken = dataBean.getCarAccompanyToken();
            String car_id = dataBean.getCar_id();

            // The request carries the user token from UserConfig plus the record's own token and
            // car id.
            NetCar.loadData(NetCar.getApi(this).gerCarMedicalInfo(token, carAccompanyToken, car_id), new NetListener<CarMedicalInfoModel>() {
                @Override
                public void onSuccess(CarMedicalInfoModel carMedicalInfoModel) {
                    // Success needs two checks, the outer status equal to 1 and then the inner
                    // codeX equal to 1; each level shows its own message when it fails.
                    if (carMedicalInfoModel.getStatus() == 1) {
                        if (carMedicalInfoModel.getData().getCodeX() == 1) {

                            setCarData(carMedicalInfoModel.getData().getData());
                        } else {
                            showToast(carMedicalInfoModel.getData().getMessage(), 4);
                        }
                    } else {
                        showToast(carMedicalInfoModel.getMsg(), 4);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    // Failures only show the message; the grid keeps whatever rows it already had.
                    showToast(msg, 4);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Each row pairs imageArr[i] and nameArr[i] with one field of data and a fixed unit string;
     * for example, row 6 shows String.valueOf(getLc()) with the unit "km".
     */
    private void setCarData(CarMedicalInfoModel.DataBeanX.DataBean data) {
        try {
            // Clearing first keeps repeated replies from stacking rows on top of earlier ones.
            list.clear();
            list.add(new MedicalInfoBean(imageArr[0], nameArr[0], String.valueOf(data.getKqll()), "g/s"));
            list.add(new MedicalInfoBean(imageArr[1], nameArr[1], String.valueOf(data.getKqll()), "KPa"));
            list.add(new MedicalInfoBean(imageArr[2], nameArr[2], String.valueOf(data.getQjwd()), "℃"));
            list.add(new MedicalInfoBean(imageArr[3], nameArr[3], String.valueOf(data.getFdjlqywd()), "℃"));
            list.add(new MedicalInfoBean(imageArr[4], nameArr[4], String.valueOf(data.getCqrlxz()), "KPa"));
            list.add(new MedicalInfoBean(imageArr[5], nameArr[5], String.valueOf(data.getFdjzs()), "rmp"));
            list.add(new MedicalInfoBean(imageArr[6], nameArr[6], String.valueOf(data.getLc()), "km"));
            list.add(new MedicalInfoBean(imageArr[7], nameArr[7], String.valueOf(data.getSjyh1()), ""));
            list.add(new MedicalInfoBean(imageArr[8], nameArr[8], String.valueOf(data.getCqrlxz()), "KPa"));
            list.add(new MedicalInfoBean(imageArr[9], nameArr[9], String.valueOf(data.getCldpdy()), ""));
            list.add(new MedicalInfoBean(imageArr[10], nameArr[10], String.valueOf(data.getJqzgjdyl()), "KPa"));
            list.add(new MedicalInfoBean(imageArr[11], nameArr[11], String.valueOf(data.getFdjgzztd()), "℃"));
            list.add(new MedicalInfoBean(imageArr[12], nameArr[12], String.valueOf(data.getFdjzs()), "rmp"));
            list.add(new MedicalInfoBean(imageArr[13], nameArr[13], String.valueOf(data.getFdjfh()), "%"));

            mTime.setText("数据更新于" + data.getTs());
            adapter.setNewData(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.mBack)
    public void onViewClicked() {
        finish();
    }

}
