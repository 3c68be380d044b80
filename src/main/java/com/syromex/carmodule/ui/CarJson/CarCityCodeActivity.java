/*
 * Lists the plate codes of one province and returns the chosen one to listeners through EventBus.
 * initView reads the province extra and sets up the list. initEvent must come after it; it parses
 * car_city.json on a worker thread, keeps the entries for that province and publishes them on the
 * UI thread. A tap posts a CarCityCodeEvent carrying the row's label and bare code, then finishes.
 * The layout, row adapter and pinned-header setup are the same ones CarCityActivity uses.
 */
package com.syromex.carmodule.ui.CarJson;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.google.gson.reflect.TypeToken;
import com.vondear.rxui.view.sidebar.PinnedHeaderDecoration;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.Bean.car.CarBrandBean;
import com.syromex.carmodule.Bean.car.CarCityBean;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.carmodule.adapter.car.CarCityAdapter;
import com.syromex.carmodule.util.GetJsonDataUtil;
import com.syromex.httplibrary.Event.carEvent.CarCityCodeEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/car/CarCityCodeActivity")
public class CarCityCodeActivity extends BaseActivity {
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
    private List<CarBrandBean> list = new ArrayList<>();
    private CarCityAdapter adapter;
    /**
     * Filled from the intent in initView; the worker thread reads it to filter entries.
     */
    private String province = "";
    List<CarCityBean> cities = new ArrayList<>();

    /**
     * The province extra must be set, since rows are matched against it by exact string equality.
     */
    public static void startActivityByRoute(String province) {
        ARouter.getInstance().build("/car/CarCityCodeActivity")
                .withString("province", province)
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_city;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        try {
            // With no extras the bundle is null, and the resulting exception falls into the catch
            // below.
            Bundle bundle = getIntent().getExtras();
            province = bundle.getString("province", "");
            mTitle.setText("选择车牌");
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
            decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
                @Override
                public boolean create(RecyclerView parent, int adapterPosition) {
                    return true;
                }
            });
            mRecycleView.addItemDecoration(decoration);
            // Rows stay empty until the worker thread publishes its filtered list.
            adapter = new CarCityAdapter(R.layout.item_car_city, list);
            mRecycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The event carries state set to CarCityCodeEvent.code, msg holding the full
                    // label and codeText holding just the code, e.g. label "C(X)" and code "C".
                    CarCityCodeEvent event = new CarCityCodeEvent();
                    event.state = CarCityCodeEvent.code;
                    event.msg = list.get(position).N;
                    event.codeText=list.get(position).L;
                    EventBus.getDefault().post(event);
                    // CarCityActivity already finished itself, so closing here goes straight back
                    // to the screen that opened the city picker.
                    finish();
                }

            });
        } catch (Exception e) {
            // A failure while reading the extra or wiring the views is printed and reported in a
            // toast.
            e.printStackTrace();
            showToast("数据异常,请联系管理员", 3);
        }

    }

    @Override
    protected void initEvent() {
        // Parsing and building the rows run on a worker thread. The adapter and its list are only
        // touched inside runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Type listType = new TypeToken<ArrayList<CarCityBean>>() {
                }.getType();

                //读取json文件数据
                String jsonData = new GetJsonDataUtil().getJson(CarCityCodeActivity.this, "car_city.json");
                final List<CarBrandBean> rows = new ArrayList<>();
                Gson gson = new Gson();
                cities = gson.fromJson(jsonData, listType);
                // Entries keep their file order; any entry whose province differs is skipped, so
                // an unknown province yields an empty list.
                for (int i = 0; i < cities.size(); i++) {
                    if (province.equals(cities.get(i).getProvince())) {
                        CarBrandBean bean = new CarBrandBean();
                        bean.type = 0;
                        // For an entry with code C and city X the label is "C(X)", while L keeps
                        // plain "C" for the event.
                        bean.N = cities.get(i).getCode() + "(" + cities.get(i).getCity() + ")";
                        bean.L=cities.get(i).getCode();
                        rows.add(bean);

                    }
                }
                CarCityCodeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replacing the field before setNewData keeps tapped positions and shown
                        // rows in one list.
                        list = rows;
                        adapter.setNewData(list);
                    }
                });

            }
        }).start();
    }


    @Override
    protected void beforeInit() {

    }

    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        finish();
    }
}
