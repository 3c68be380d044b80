/*
 * Shows one row per province read from the bundled car_city.json asset and hands the picked
 * province to the plate-code screen. initView builds the list, its pinned-header decoration and
 * the click handler. initEvent must run after it, because its worker thread ends by calling
 * setNewData on the adapter that initView created. The worker parses the asset into cities,
 * collapses consecutive entries into heading rows, then swaps those rows in on the UI thread. A
 * tap starts CarCityCodeActivity with that row's N and closes this screen.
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * This route path must stay equal to the string that startActivityByRoute builds.
 */
@Route(path = "/car/CarCityActivity")
public class CarCityActivity extends BaseActivity {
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
    /**
     * Rows backing the adapter; the click handler indexes into this field, so it must be the same
     * list the adapter displays.
     */
    private List<CarBrandBean> list = new ArrayList<>();
    private CarCityAdapter adapter;
    private String type = "";
    /**
     * Raw parsed entries, reassigned from the worker thread in initEvent.
     */
    List<CarCityBean> cities = new ArrayList<>();
    private int currentPosition = -1;

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/car/CarCityActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_city;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        try {
            mTitle.setText("选择城市");
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // Rows whose view type is 1 stay pinned at the top while scrolling; create returning
            // true lets every such row pin.
            PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
            decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
                @Override
                public boolean create(RecyclerView parent, int adapterPosition) {
                    return true;
                }
            });
            mRecycleView.addItemDecoration(decoration);
            // The adapter starts with the empty list and is filled later by initEvent.
            adapter = new CarCityAdapter(R.layout.item_car_city, list);
            mRecycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // N of a row built here is a province name, which the next screen uses to
                    // filter its entries.
                    CarCityCodeActivity.startActivityByRoute(list.get(position).N);
                    // Finishing here means the code screen, when closed, returns to whatever
                    // opened this city screen rather than to it.
                    finish();
                }

            });
        } catch (Exception e) {
            // Any exception while wiring the views is printed and reported with a toast instead of
            // crashing the screen.
            e.printStackTrace();
            showToast("数据异常,请联系管理员", 3);
        }


    }

    @Override
    protected void initEvent() {
        // The asset is read and parsed, and the rows built, on a worker thread. The list the
        // adapter holds is only replaced inside runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Type listType = new TypeToken<ArrayList<CarCityBean>>() {
                }.getType();

                //读取json文件数据
                String jsonData = new GetJsonDataUtil().getJson(CarCityActivity.this, "car_city.json");
                // Collected locally and made final so the UI-thread runnable can publish the whole
                // list in one step.
                final List<CarBrandBean> rows = new ArrayList<>();
                Gson gson = new Gson();
                cities = gson.fromJson(jsonData, listType);
                // Only a change from the previous entry adds a heading, so the file must list each
                // province's cities together; for provinces A, A, B, A the rows are A, B, A.
                for (int i = 0; i < cities.size(); i++) {
                    // The first entry has no predecessor to compare with, so it always starts a
                    // row.
                    if (i == 0) {
                        CarBrandBean bean = new CarBrandBean();
                        bean.type = 0;
                        bean.N = cities.get(i).getProvince();
                        rows.add(bean);
                    } else {
                        if (!cities.get(i).getProvince().equals(cities.get(i - 1).getProvince())) {
                            CarBrandBean bean = new CarBrandBean();
                            bean.type = 0;
                            bean.N = cities.get(i).getProvince();
                            rows.add(bean);
                        }
                    }
                }
                CarCityActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reassigning the field before setNewData keeps click positions and
                        // displayed rows pointing at the same list.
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

    /**
     * The binding class wraps this in a debouncing listener.
     */
    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        finish();
    }
}
