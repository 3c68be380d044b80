/*
 * Shows the sub-brands of one car brand, read from a locally cached JSON list, and opens the
 * series screen when a row is tapped. The launcher passes the brand name and id as extras, and
 * initView reads them and wires the list and adapter. initEvent starts a worker thread that parses
 * the "CarInfo" cache and finds the brand whose name equals the passed name. It copies that
 * brand's sub-brands into subBrands, builds one row per entry, and posts the rows to the UI
 * thread. The click handler depends on list and subBrands holding matching entries at the same
 * index.
 */
package com.syromex.carmodule.ui.CarJson;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxui.view.sidebar.PinnedHeaderDecoration;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.Bean.car.CarBrandBean;
import com.syromex.carmodule.R;
import com.syromex.carmodule.adapter.car.CarModelAdapter;
import com.syromex.carmodule.ui.CarInfo.CarFeebackActivity;
import com.syromex.httplibrary.Model.common.CarServiceModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/car/SelectItemCarActivity")
public class SelectItemCarActivity extends BaseActivity {
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRight01)
    TextView mRight01;
    @BindView(R.id.mRight02)
    ImageView mRight02;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mTip)
    TextView mTip;
    private CarModelAdapter adapter;
    /**
     * Backs the adapter; the loader replaces this reference with a new list, and the click handler
     * reads whichever list is current.
     */
    private List<CarBrandBean> list = new ArrayList<>();//品牌车辆类
    /**
     * Brand name from the "text" extra; it is matched against cached brand names and prefixes the
     * title passed to the next screen.
     */
    private String text = "";
    /**
     * Filled from the "id" extra, defaulting to -1 when the extra is absent.
     */
    private int brandId = -1;
    /**
     * The "text" and "id" keys written here are the keys initView reads back.
     */
    public static void startActivityByRoute(String brandName, int id) {
        ARouter.getInstance().build("/car/SelectItemCarActivity").withString("text", brandName).withInt("id", id).navigation();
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
        ButterKnife.bind(this);

        try {
            mTitle.setText("子品牌选择");

            mRight01.setVisibility(View.VISIBLE);
            mRight01.setText("反馈");


            // getExtras returns null when no extras were supplied; the dereference below then
            // throws, and the catch shows the error toast.
            Bundle extras = getIntent().getExtras();

            text = extras.getString("text", "");
            brandId = extras.getInt("id", -1);

            mTip.setText(text);

            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
            // The creator returns true for every adapter position, so any item of type 1 gets a
            // pinned header.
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
                    // Only type 0 rows open the series screen. Positions in list and subBrands line
                    // up, because each bean is built from the subBrands entry at the same index.
                    if (list.get(position).type == 0) {
                        // The title joins brand and sub-brand with ">", e.g. "A" and "B" give
                        // "A>B"; the chosen sub-brand travels as a JSON string.
                        CarSystemActivity.startActivityByRoute(text + ">" + list.get(position).N, new Gson().toJson(
                                subBrands.get(position)
                        ));
                    }

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常,请联系管理员", 3);
        }
    }


    @Override
    protected void initEvent() {
        //读取数据
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // A null or empty cache skips everything below, so the list keeps its empty
                // initial data.
                String carInfo = RxSPTool.readJSONCache(SelectItemCarActivity.this, "CarInfo");

                if (!TextUtils.isEmpty(carInfo)) {
                    //有数据
                    Type type = new TypeToken<ArrayList<CarServiceModel.ResultBean>>() {
                    }.getType();
                    List<CarServiceModel.ResultBean> brands = new Gson().fromJson(carInfo, type);


                    // Empties the previous sub-brand list. If no brand matches, subBrands stays
                    // empty and the rows posted below are empty.
                    subBrands.clear();
                    final List<CarBrandBean> rows = new ArrayList<>();

                    for (int i = 0; i < brands.size(); i++) {
                        // Exact, case-sensitive match. The break below stops at the first brand
                        // with this name.
                        if (brands.get(i).getN().equals(text)) {

                            // subBrands now refers to the parsed brand's own list, and each row
                            // below takes the same index.
                            subBrands = brands.get(i).getList();

                            for (int j = 0; j < subBrands.size(); j++) {

                                CarBrandBean bean = new CarBrandBean();
                                bean.I = subBrands.get(j).getI();
                                bean.L = "";
                                //车系名称
                                bean.N = subBrands.get(j).getN();
                                // Every row built here has type 0, which the click handler
                                // requires before it navigates.
                                bean.type = 0;

                                rows.add(bean);

                            }

                            break;
                        }

                    }

                    // The adapter and its list may only be touched on the UI thread, so the rows
                    // are handed over there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //更新
                            list = rows;
                            // Runs on the UI thread, so the field swap and adapter refresh happen
                            // together.
                            adapter.setNewData(list);
                        }
                    });

                }

            }
        });
        thread.start();


    }

    /**
     * Written by the worker thread and read by the click handler. Entry j is the source of row j
     * in list.
     */
    List<CarServiceModel.ResultBean.ListBeanX> subBrands = new ArrayList<>();


    /**
     * Back closes this screen, and the right-hand "反馈" button opens the feedback screen.
     */
    @OnClick({R.id.mBack, R.id.mRight01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
            case R.id.mRight01:
                //反馈
                CarFeebackActivity.startActivityByRoute();
                break;
        }
    }
}
