/*
 * Shows the car models of one series and lets the user pick one. The caller passes a "text" path
 * and a series "id" through ARouter extras. initView binds the views and builds the list.
 * initEvent requests the models for that id and flattens the nested response into one list of
 * type-0 rows. Tapping a row posts a CarTypeEvent on EventBus, then routes to AddCarActivity. The
 * right-hand title button opens the feedback screen, and the back button closes this one.
 */
package com.syromex.carmodule.ui.CarJson;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.vondear.rxui.view.sidebar.PinnedHeaderDecoration;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.baselibrary.utils.KLog;
import com.syromex.carmodule.Bean.car.CarBrandBean;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.carmodule.adapter.car.CarModelAdapter;
import com.syromex.carmodule.ui.CarInfo.AddCarActivity;
import com.syromex.carmodule.ui.CarInfo.CarFeebackActivity;
import com.syromex.httplibrary.Event.carEvent.CarTypeEvent;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.common.NetCommon;
import com.syromex.httplibrary.Model.common.CarGetModel;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.httplibrary.mvp.car.contract.CarInfo.UpCarInfoContract;
import com.syromex.httplibrary.mvp.car.presenter.CarInfo.UpCarInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * This path must match the string built in startActivityByRoute, or navigation will not find this
 * screen.
 */
@Route(path = "/car/CarTypeActivity")
public class CarTypeActivity extends BaseActivity implements UpCarInfoContract.MyView {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R2.id.mTip)
    TextView mTip;
    /**
     * The adapter holds this same list instance, and both the click handler and the network
     * callback use it, so a click position indexes straight into it.
     */
    private List<CarBrandBean> list = new ArrayList<>();
    private CarModelAdapter adapter;
    private UpCarInfoPresenter upCarInfoPresenter;
    /**
     * These defaults stay in place if the extras are not read; seriesId -1 is then sent to the
     * server as "-1".
     */
    private String text = "";
    private int seriesId = -1;

    /**
     * The keys "text" and "id" must match the ones initView reads from the extras.
     */
    public static void startActivityByRoute(String msg, int id) {
        ARouter.getInstance().build("/car/CarTypeActivity")
                .withString("text", msg)
                .withInt("id", id)
                .navigation();
    }


    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_item_car;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before any bound field is touched, since ButterKnife fills mTitle, mRecycleView
        // and the other fields here.
        ButterKnife.bind(this);

        // Any exception during setup is caught, and a toast is shown instead of the app crashing;
        // later steps in the block are then skipped.
        try {
            mTitle.setText("车型选择");
            mRight01.setText("反馈");
            mRight01.setVisibility(View.VISIBLE);

            upCarInfoPresenter = new UpCarInfoPresenter();
            upCarInfoPresenter.attachView(this);

            Bundle bundle = getIntent().getExtras();
            text = bundle.getString("text", "");
            seriesId = bundle.getInt("id", -1);

            mTip.setText(text);
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
            // Rows of adapter view type 1 stay pinned at the top while scrolling; returning true
            // pins every such row.
            decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {

                @Override
                public boolean create(RecyclerView parent, int adapterPosition) {
                    return true;
                }
            });
            mRecycleView.addItemDecoration(decoration);
            adapter = new CarModelAdapter(list);
            mRecycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only model rows (type 0) react to a tap; other view types are ignored.
                    if (list.get(position).type == 0) {
                        String brandName = "";
                        // brandName is the part of text before the first '>', or empty when there
                        // is none. Example: text "X>Y" and L "Z" give msg "Z-X" and codeText
                        // "X>Y>Z".
                        if (text.indexOf(">") != -1) {
                            brandName = text.split(">")[0];
                        }
                        CarTypeEvent carTypeEvent = new CarTypeEvent();
                        // The event carries the model in two forms: msg as "model-brand" for
                        // display, and codeText as the full path extended by the model name.
                        carTypeEvent.state = CarTypeEvent.code;
                        carTypeEvent.msg = list.get(position).L + "-" + brandName;
                        carTypeEvent.codeText = text + ">" + list.get(position).L;
                        EventBus.getDefault().post(carTypeEvent);
                        // The event is posted before navigating, and AddCarActivity is opened with
                        // two empty strings.
                        AddCarActivity.startActivityByRoute("", "");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showToast("应用开小差,请联系管理员", 3);
        }

    }

    @Override
    protected void initEvent() {
        try {
            showLoadingDialog();
            // seriesId is sent as a string and is -1 when no "id" extra was passed. The loading
            // dialog shown above is dismissed only in onComplete.
            NetCommon.loadData(NetCommon.getApi(this, HttpConfig.CarServiceUrl).mGetModel("YOUR_APP_KEY",
                    String.valueOf(seriesId)), new NetListener<CarGetModel>() {
                @Override
                public void onSuccess(CarGetModel model) {

                    KLog.i(new Gson().toJson(model));

                    // Rows are built only when error_code is 0; otherwise the server's reason text
                    // is shown.
                    if (model.getError_code() == 0) {
                        if (model.getResult().getList().size() > 0) {
                            // The list is cleared before rebuilding, so a second successful load
                            // replaces the rows instead of duplicating them.
                            CarTypeActivity.this.list.clear();
                            for (int j = 0; j < model.getResult().getList().size(); j++) {
                                // This local list shadows the field, which is why the field is
                                // reached as CarTypeActivity.this.list.
                                List<CarGetModel.ResultBean.ListBeanXX.ListBeanX> list =
                                        model.getResult().getList().get(j).getList();
                                String name = model.getResult().getList().get(j).getN();
                                for (int i = 0; i < list.size(); i++) {
                                    List<CarGetModel.ResultBean.ListBeanXX.ListBeanX.ListBean> listBeans = list.get(i).getList();
                                    for (int k = 0; k < listBeans.size(); k++) {
                                        CarBrandBean carBrandBean = new CarBrandBean();
                                        carBrandBean.type = 0;
                                        carBrandBean.I = listBeans.get(k).getI();
                                        carBrandBean.N = listBeans.get(k).getN() + "(" + name + ")";
                                        carBrandBean.L = listBeans.get(k).getN();
                                        CarTypeActivity.this.list.add(carBrandBean);
                                    }
                                }
                            }
                            adapter.setNewData(CarTypeActivity.this.list);
                        } else {
                            // When the result is empty, the previous rows are left in place and
                            // only a toast appears.
                            showToast("查无数据", 3);
                        }

                    } else {
                        showToast(model.getReason(), 3);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    // Concatenating with "" turns a null msg into the text "null" rather than
                    // failing.
                    showToast("" + msg, 4);
                }

                @Override
                public void onComplete() {
                    // The loading dialog opened in initEvent is closed here on both success and
                    // failure.
                    dismissLoadingDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void upVehicleInfo(BaseModel baseModel) {

    }

    /**
     * Both views share one handler, which branches on the runtime R.id values. The R2 ids only
     * serve as annotation constants.
     */
    @OnClick({R2.id.mBack, R2.id.mRight01})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mRight01) {
            CarFeebackActivity.startActivityByRoute();
        }
    }


}
