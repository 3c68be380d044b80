/*
 * Shows the EventDataModel entries fetched for the current car in a vertical RecyclerView.
 * initView binds the views and attaches an adapter over the shared list with an empty-state view.
 * If stored car info exists, initEvent requests the data from the hardware API and replaces the
 * adapter's contents when the response carries a success code. A loading dialog covers the request
 * and is dismissed on failure and on completion.
 */
package com.syromex.carmodule.ui.Anti_theft;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.utils.KLog;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.carmodule.adapter.EventDataAdapter;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.common.NetCommon;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.Model.CarModel.EventDataModel;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.httplibrary.utils.CarInfoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/car/VehicleEventActivity")
public class VehicleEventActivity extends BaseActivity {


    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private EventDataAdapter adapter;
    /**
     * Starts empty and is handed to the adapter in initView; a successful response replaces this
     * reference with the response's data list.
     */
    private List<EventDataModel.DataBean> list = new ArrayList<>();

    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/car/VehicleEventActivity")
                .navigation();
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_vehicle_event;
    }

    @Override
    protected void initEvent() {
        CarAccompanyInfoModel.DataBean carAccompanyInfo = CarInfoUtils.getCarAccompanyInfo(this);
        // Without stored car info no request is sent and the list stays empty, so the adapter
        // shows its empty view.
        if (carAccompanyInfo != null) {
            Map<String, String> map = new HashMap<>();
            // The request parameter is a JSON string built by String.format, with the stored token
            // and car_id filling the two %s slots in order.
            map.put("param", String.format("{\"func\":\"3002\",\"token\":\"%s\",\"car_id\":\"%s\",\"date\":\"20\"}",carAccompanyInfo.getCarAccompanyToken(),carAccompanyInfo.getCar_id()));
            map.put("sign", "123");
            showLoadingDialog();
            NetCommon.loadData(NetCommon.getApi(this, HttpConfig.HARDWAREURL).abnormalVibration(map), new NetListener<EventDataModel>() {
                @Override
                public void onSuccess(EventDataModel model) {
                    // Only code 1 counts as success; any other code shows the server message, and
                    // the ""+ concatenation turns a null message into the text "null" instead of
                    // failing.
                    if (model.getCode() == 1) {
                        list = model.getData();
                        // This relies on adapter having been created in initView before the
                        // response arrives.
                        adapter.setNewData(list);
                    } else {
                        showToast(""+model.getMessage(),4);
                    }
                }

                @Override
                public void onFailed(int code, String message) {
                    KLog.i("打印日志"+message);
                   dismissLoadingDialog();
                    showToast(message,4);
                }

                @Override
                public void onComplete() {
                    dismissLoadingDialog();
                }
            });
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("车辆事件记录");
        adapter = new EventDataAdapter(R.layout.item_event_data, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // Inflating with a null parent means the empty layout's root layout_ attributes are not
        // applied.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_news, null));
    }

    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        finish();
    }
}
