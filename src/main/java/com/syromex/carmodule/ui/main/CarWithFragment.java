/*
 * Builds a car-companion screen: a header that shows the vehicle's brand and mileage or an add-car
 * prompt, and two four-column grids of feature tiles. Once the activity exists, it registers with
 * EventBus, attaches two presenters, fills the grids, then requests vehicle info and smart-box
 * info. Presenter callbacks update the header, store the box info through CarInfoUtils, or start
 * navigation to a returned position. Tile clicks first pass isBinding, which reads that stored box
 * info, so the box request feeds every later click. EventBus events re-run the whole load or only
 * the box request.
 */
package com.syromex.carmodule.ui.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogLoading;
import com.syromex.carmodule.Bean.CarMainBean;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.carmodule.adapter.CarMainAdapter;
import com.syromex.carmodule.ui.Anti_theft.AntiTheftActivity;
import com.syromex.carmodule.ui.Anti_theft.VehicleEventActivity;
import com.syromex.carmodule.ui.CarInfo.AddCarActivity;
import com.syromex.carmodule.ui.CarOther.CivilizedDriActivityActivity;
import com.syromex.carmodule.ui.CarOther.DriEvaActivity;
import com.syromex.carmodule.ui.CarOther.FuelPrudentActivity;
import com.syromex.carmodule.ui.function.CarExaminationActivity;
import com.syromex.carmodule.ui.function.MyPathActivity;
import com.syromex.carmodule.ui.function.VoltageMonitoringActivity;
import com.syromex.carmodule.util.MapCarUtils;
import com.syromex.httplibrary.Event.CarInfoEvent;
import com.syromex.httplibrary.Event.IntelligentEvent;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.Model.CarModel.CarInfoByHardwareModel;
import com.syromex.httplibrary.Model.CarModel.VehicleInfoModel;
import com.syromex.httplibrary.Model.HardwareModel.PositionOfVehicleModel;
import com.syromex.httplibrary.config.UserConfig;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.CarInfoContract;
import com.syromex.httplibrary.mvp.car.contract.CarInfo2Contract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.CarInfo2Presenter;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.CarInfoPresenter;
import com.syromex.httplibrary.utils.CarInfoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 随车页面
 */
public class CarWithFragment extends Fragment implements CarInfoContract.MyView, CarInfo2Contract.MyView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R2.id.mStatusTop)
    View mStatusTop;
    @BindView(R2.id.mTopText1)
    TextView mTopText1;
    @BindView(R2.id.mTopText2)
    TextView mTopText2;
    @BindView(R2.id.mTopAddText)
    TextView mTopAddText;
    @BindView(R2.id.mCar)
    ImageView mCar;
    @BindView(R2.id.mAdImage)
    ImageView mAdImage;
    @BindView(R2.id.mFunctionRecycleView)
    RecyclerView mFunctionRecycleView;
    @BindView(R2.id.mHardwareRecycleView)
    RecyclerView mHardwareRecycleView;
    /**
     * Tile labels, paired by index with functionImageArr (10 entries each). The click handlers
     * switch on these exact strings, so renaming a label here needs the matching case renamed too.
     */
    String[] functionNameArr = new String[]{"车辆追踪", "车辆体检", "汽车防盗", "电压检测", "行车轨迹", "驾驶评测", "文明驾驶", "节油专家", "导航", "异常提醒"};
    int[] functionImageArr = new int[]{R.mipmap.car_menu_01, R.mipmap.car_menu_02,
            R.mipmap.car_menu_03, R.mipmap.car_menu_04, R.mipmap.car_menu_05,
            R.mipmap.car_menu_06, R.mipmap.car_menu_07, R.mipmap.car_menu_08,
            R.mipmap.car_menu_09, R.mipmap.car_menu_15};
    /**
     * Lists the hardware tile names; only its length is read, by initData.
     */
    String[] hardwareArr = new String[]{"车辆追踪", "车辆体检"};
    int[] hardwareImageArr = new int[]{R.mipmap.car_menu_01, R.mipmap.car_menu_02};
    private String mParam1;
    private String mParam2;
    private Context mContext;
    private CarMainAdapter mHardwareAdapter;
    private CarMainAdapter mFunctionAdapter;
    private List<CarMainBean> mHardwareList = new ArrayList<>();
    private List<CarMainBean> mFunctionList = new ArrayList<>();
    private RxDialogLoading rxDialogLoading;
    /**
     * Last vehicle data that had both a brand and a mileage; an answer missing either leaves it
     * unchanged.
     */
    VehicleInfoModel.DataBean carInfo;
    private CarInfoPresenter carInfoPresenter;
    private CarInfo2Presenter carInfo2Presenter;

    public CarWithFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CarWithFragment.
     */
    public static CarWithFragment newInstance(String param1, String param2) {
        // Arguments go through a Bundle so they survive the fragment being recreated; onCreate
        // reads them back.
        CarWithFragment fragment = new CarWithFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_car_with, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The counterpart of the register in initView, which runs again for a recreated view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R2.id.mTopAddText, R2.id.mAdImage})
    public void onViewClicked(View view) {
        // The ids are compared against R at runtime, while the annotation uses R2. mAdImage is
        // routed here too but triggers nothing.
        if (view.getId() == R.id.mTopAddText) {
            // 添加车辆
            AddCarActivity.startActivityByRoute("", "");
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext must be set before initRecycle builds the grid layout managers with it.
        mContext = getActivity();
        // The status-bar spacer is hidden on versions below Android 6.0 (API 23).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mStatusTop.setVisibility(View.GONE);
        }
        // initView must run first because initData checks that the presenters are attached, and
        // initRecycle must run before initData because it creates the adapters that initData
        // fills.
        initView();
        initRecycle();
        initData();
    }


    private void initView() {
        EventBus.getDefault().register(this);
        carInfoPresenter = new CarInfoPresenter();
        carInfoPresenter.attachView(this);
        carInfo2Presenter = new CarInfo2Presenter();
        carInfo2Presenter.attachView(this);
    }

    private void initRecycle() {
        // With 4 columns, the 10 function tiles fill 3 rows (4, 4 and 2).
        mFunctionRecycleView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        mHardwareRecycleView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        mHardwareAdapter = new CarMainAdapter(R.layout.item_car_main, mHardwareList);
        mFunctionAdapter = new CarMainAdapter(R.layout.item_car_main, mFunctionList);
        mHardwareRecycleView.setAdapter(mHardwareAdapter);
        mFunctionRecycleView.setAdapter(mFunctionAdapter);
        mFunctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the tile's label, not its position. Every branch goes through
                // isBinding, which shows a toast and blocks the action when no box info is stored.
                switch (mFunctionList.get(position).getName()) {
                    case "车辆追踪":
                        // 获取实时定位
                        if (isBinding()) {
                            // Tracking and navigation both ask for the live position, using the
                            // user token plus the box token and car id from the stored box info.
                            // The reply reaches setPositionOfVehicleModel, which opens navigation.
                            carInfo2Presenter.realTimePositionOfVehicle(UserConfig.getToken(), CarInfoUtils.getCarAccompanyInfo(getActivity()).getCarAccompanyToken(), CarInfoUtils.getCarAccompanyInfo(getActivity()).getCar_id());
                        }
                        break;
                    case "车辆体检":
                        if (isBinding()) {
                            CarExaminationActivity.startActivityByRoute();
                        }
                        break;
                    case "汽车防盗":
                        if (isBinding()) {
                            AntiTheftActivity.startActivityByRoute();
                        }
                        break;
                    case "电压检测":
                        if (isBinding()) {
                            VoltageMonitoringActivity.startActivityByRoute();
                        }
                        break;
                    case "行车轨迹":
                        if (isBinding()) {
                            MyPathActivity.startActivityByRoute();
                        }
                        break;
                    case "驾驶评测":
                        if (isBinding()) {
                            DriEvaActivity.startActivityByRoute();
                        }
                        break;
                    case "文明驾驶":
                        if (isBinding()) {
                            CivilizedDriActivityActivity.startActivityByRoute();
                        }
                        break;
                    case "节油专家":
                        if (isBinding()) {
                            FuelPrudentActivity.startActivityByRoute();
                        }
                        break;
                    case "导航":
                        if (isBinding()) {
                            carInfo2Presenter.realTimePositionOfVehicle(UserConfig.getToken(), CarInfoUtils.getCarAccompanyInfo(getActivity()).getCarAccompanyToken(), CarInfoUtils.getCarAccompanyInfo(getActivity()).getCar_id());
                        }
                        break;
                    case "电子狗":
                        isBinding();
                        break;
                    case "异常提醒":
                        if (isBinding()) {
                            VehicleEventActivity.startActivityByRoute();
                        }
                        break;
                }
            }
        });
        mHardwareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mFunctionList, whose first two entries carry the same names as
                // the two hardware tiles.
                switch (mFunctionList.get(position).getName()) {
                    case "车辆追踪":
                        // 获取实时定位
                        if (isBinding()) {
                            carInfo2Presenter.realTimePositionOfVehicle(UserConfig.getToken(), CarInfoUtils.getCarAccompanyInfo(getActivity()).getCarAccompanyToken(), CarInfoUtils.getCarAccompanyInfo(getActivity()).getCar_id());
                        }
                        break;
                    case "车辆体检":
                        if (isBinding()) {
                            CarExaminationActivity.startActivityByRoute();
                        }
                        break;
                }
            }
        });
    }

    private void initData() {
        // Clearing before refilling keeps repeated refreshes from an EventBus event from
        // duplicating tiles.
        mFunctionList.clear();
        for (int i = 0; i < functionNameArr.length; i++) {
            mFunctionList.add(new CarMainBean(functionNameArr[i], functionImageArr[i]));
        }
        mFunctionAdapter.setNewData(mFunctionList);

        mHardwareList.clear();
        for (int i = 0; i < hardwareArr.length; i++) {
            // The two hardware tiles take indices 0 and 1 of the function arrays, which hold the
            // same names as hardwareArr.
            mHardwareList.add(new CarMainBean(functionNameArr[i], functionImageArr[i]));
        }
        mHardwareAdapter.setNewData(mHardwareList);
        if (carInfoPresenter.isViewAttached()) {
            Map<String, String> map = new HashMap<>();
            // Requests the vehicle info with type "1"; the reply arrives in getCarInfo.
            map.put("type", "1");
            carInfoPresenter.getCarInfo(map);
        }
        getBox();
    }


    @Override
    public void showToast(String msg, int tag) {
        // Tag 1 shows a plain toast, 2 success, 3 info, and any other value an error.
        if (tag == 1) {
            RxToast.showToast(msg);
        } else if (tag == 2) {
            RxToast.success(msg);
        } else if (tag == 3) {
            RxToast.info(msg);
        } else {
            RxToast.error(msg);
        }
    }

    @Override
    public void getCarInfo(VehicleInfoModel model) {
        // A null data object leaves the header as it is.
        if (model.getData() != null) {
            if (TextUtils.isEmpty(model.getData().getBrand_and_type()) || TextUtils.isEmpty(model.getData().getMileage())) {
                mTopAddText.setVisibility(View.VISIBLE);
                mTopText2.setVisibility(View.GONE);
                mTopText1.setText("开启智能车生活");
            } else {
                carInfo = model.getData();
                mTopAddText.setVisibility(View.GONE);
                mTopText2.setVisibility(View.VISIBLE);
                // A mileage of "1200", for example, is shown as "已行驶1200km".
                mTopText2.setText("已行驶" + model.getData().getMileage() + "km");
                mTopText1.setText(model.getData().getBrand_and_type() + "");
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created once and reused, and a touch outside it does not close it.
        if (rxDialogLoading == null) {
            rxDialogLoading = new RxDialogLoading(getActivity());
            rxDialogLoading.setCanceledOnTouchOutside(false);
        }
        rxDialogLoading.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // This check lets onDestroy call it even if no dialog was ever shown.
        if (rxDialogLoading != null && rxDialogLoading.isShowing()) {
            rxDialogLoading.dismiss();
        }
    }

    @Override
    public Context getMyContext() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ButterKnife's unbind throws if the bindings were already cleared, so this must run only
        // once per binding.
        unbinder.unbind();
        dismissLoadingDialog();
        // Answers still on the way no longer reach the unbound views.
        carInfoPresenter.detachView();
        carInfo2Presenter.detachView();
    }

    @Subscribe
    public void CarInfoEvent(CarInfoEvent event) {
        // Only the code1 state reloads the tiles, the header and the box info; other states are
        // ignored.
        if (event.state == CarInfoEvent.code1) {
            // 刷新数据
            initData();
        }
    }

    /**
     * Any IntelligentEvent refetches only the box info, not the vehicle info.
     */
    @Subscribe
    public void event(IntelligentEvent event) {
        // 刷新数据
        getBox();
    }

    /**
     * 获取智能盒子
     */
    private void getBox() {
        // Sends an empty parameter map; the reply is saved in getCarAccompanyInfo.
        if (carInfo2Presenter.isViewAttached()) {
            HashMap<String, String> map = new HashMap<>();
            carInfo2Presenter.getCarAccompanyInfo(map);
        }
    }

    @Override
    public void getCarAccompanyInfo(CarAccompanyInfoModel model) {
        // 保存智能盒子信息 (no data: no box is bound, so the saved box is cleared)
        CarInfoUtils.setCarAccompanyInfo(getActivity(), model.getData());
    }

    /**
     * Overwritten by every isBinding call with the stored box info, or null when none is stored.
     */
    CarAccompanyInfoModel.DataBean dataBean = null;

    @Override
    public void setPositionOfVehicleModel(PositionOfVehicleModel model) {
        // Only the first position in the list is used; an empty list starts no navigation.
        if (model != null && model.getData().size() > 0) {
            MapCarUtils.startNavigationComponent(getActivity(), model.getData().get(0).getLat(), model.getData().get(0).getLng(), "我的车辆");
        }
    }

    @Override
    public void getCarInfoByHardware(CarInfoByHardwareModel model) {
    }

    // 判断是否绑定了盒子
    public boolean isBinding() {
        // Reads the box info saved by getCarAccompanyInfo; this uses no network call, so the
        // result depends on the last box request having finished.
        dataBean = CarInfoUtils.getCarAccompanyInfo(getActivity());
        if (dataBean == null) {
            // Tag 3 shows the prompt as an info toast.
            showToast("请先绑定智能盒", 3);
            return false;
        }
        return true;
    }
}
