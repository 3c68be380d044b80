/*
 * Shows a violation-inquiry screen that first loads the user's vehicle record and then requests
 * violations. initView binds views, registers with EventBus and attaches two presenters. initEvent
 * sends the vehicle request only while carInfoPresenter reports its view attached. When the record
 * arrives, getCarInfo shows either the add-vehicle prompt or the vehicle panel and list, then asks
 * the second presenter for violations. A ViolationEvent on the bus re-runs the vehicle request,
 * and tapping the add prompt opens the add-vehicle screen with the last loaded record as JSON.
 */
package com.syromex.homemodule.ui.ViolationInquiry;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;
import com.syromex.homemodule.adapter.ViolationInquiryAdapter;
import com.syromex.httplibrary.Event.homeEvent.ViolationEvent;
import com.syromex.httplibrary.Model.CarModel.CarViolationModel;
import com.syromex.httplibrary.Model.CarModel.VehicleInfoModel;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.CarInfoContract;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.CarViolationContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.CarInfoPresenter;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.CarViolationPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：违章查询
 */
@Route(path = "/home/ViolationInquiryActivity")
public class ViolationInquiryActivity extends BaseActivity implements CarInfoContract.MyView, CarViolationContract.MyView {
    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mAddImage)
    ImageView mAddImage;
    @BindView(R2.id.mAddText)
    TextView mAddText;
    @BindView(R2.id.mAddLayout)
    ConstraintLayout mAddLayout;
    @BindView(R2.id.mTipText01)
    TextView mTipText01;
    @BindView(R2.id.mTipText02)
    TextView mTipText02;
    @BindView(R2.id.mTipText03)
    TextView mTipText03;
    @BindView(R2.id.mTipText05)
    TextView mTipText05;
    @BindView(R2.id.mTipText04)
    TextView mTipText04;
    @BindView(R2.id.mCarLayout)
    ConstraintLayout mCarLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Recreated on every non-null vehicle response, each time over the same list instance.
     */
    private ViolationInquiryAdapter adapter;
    private List<String> list = new ArrayList<>();
    private CarInfoPresenter carInfoPresenter;
    private CarViolationPresenter carViolationPresenter;
    /**
     * Last non-null vehicle data; stays null until the first successful load, which decides what
     * onViewClicked sends to the add screen.
     */
    private VehicleInfoModel.DataBean dataBean;

    /**
     * 无参跳转
     */
    public static void startActivityByRoute() {
        // The path must equal the @Route value above, or navigation finds no destination.
        ARouter.getInstance().build("/home/ViolationInquiryActivity").navigation();
    }

    /**
     * 获取资源文件id
     *
     * @return
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_violation_inquiry;
    }

    /**
     * 初始化界面
     *
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registration is what lets the ViolationEvent subscriber below receive posts.
        EventBus.getDefault().register(this);
        mTitle.setText("违章查询");
        carInfoPresenter = new CarInfoPresenter();
        carInfoPresenter.attachView(this);
        carViolationPresenter = new CarViolationPresenter();
        carViolationPresenter.attachView(this);
        // Vertical, non-reversed layout, so items appear top to bottom in list order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onDestroy() {
        // Pairs each attachView call made in initView before the base class finishes destruction.
        carInfoPresenter.detachView();
        carViolationPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void initEvent() {
        if (carInfoPresenter.isViewAttached()) {
            Map<String, String> params = new HashMap<>();
            // Vehicle info is requested with type 1; the violation request in getCarInfo uses type
            // 2 through the other presenter.
            params.put("type", "1");
            carInfoPresenter.getCarInfo(params);
        }
    }

    /**
     * 创建前准备
     */
    @Override
    protected void beforeInit() {
    }

    /**
     * 点击事件
     */
    @OnClick({R2.id.mBack, R2.id.mAddLayout, R2.id.mCarLayout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mCarLayout) {
            // 车辆信息区域暂无点击处理
        } else if (id == R.id.mAddLayout) {
            // With no record loaded yet, an empty string is passed instead of JSON, so the add
            // screen always receives a non-null argument.
            AddCarInHomeActivity.startActivityByRoute(dataBean != null ? new Gson().toJson(dataBean) : "");
        }
    }

    @Override
    public void getCarInfo(VehicleInfoModel model) {
        if (model.getData() != null) {
            dataBean = model.getData();
            // The empty view set next is what the list shows while the list holds no items.
            adapter = new ViolationInquiryAdapter(R.layout.item_vilation, list);
            mRecyclerView.setAdapter(adapter);
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_news, null));
            // All four fields (car number, frame number, engine number, insurance purchase) must
            // be non-empty to show the panel; for example a record lacking only its engine number
            // still shows the add prompt.
            if (!TextUtils.isEmpty(model.getData().getCar_no()) && !TextUtils.isEmpty(model.getData().getFrame_number()) && !TextUtils.isEmpty(model.getData().getEngine_number()) && !TextUtils.isEmpty(model.getData().getInsurance_purchase())) {
                mAddLayout.setVisibility(View.GONE);
                mCarLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mAddLayout.setVisibility(View.VISIBLE);
                mCarLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            }
            // Sent whenever data is non-null, whether or not the record passed the completeness
            // check above.
            if (carViolationPresenter.isViewAttached()) {
                Map<String, String> params = new HashMap<>();
                params.put("type", "2");
                carViolationPresenter.getCarInfo(params);
            }
        } else {
            // A null data payload is treated like an incomplete record: only the add prompt is
            // visible.
            mAddLayout.setVisibility(View.VISIBLE);
            mCarLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCarViolation(CarViolationModel model) {

    }

    @Subscribe
    public void ViolationEvent(ViolationEvent event) {
        // Repeats the type-1 vehicle request, so the screen redraws from fresh data.
        initEvent();
    }
}
