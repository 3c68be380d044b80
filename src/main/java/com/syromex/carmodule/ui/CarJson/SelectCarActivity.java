/*
 * Lets the user choose a car brand from one alphabetically sorted list. The rows come from three
 * places: the bundled top_type.json asset, the brands returned by the server, and one synthetic
 * "hot brands" row. The asset and the server are loaded at the same time. Each appends to the
 * shared list, and the list is re-sorted with ComparatorLetter after each append, so it ends up
 * sorted whichever finishes last. A letter side bar scrolls to the first brand with that letter.
 * Tapping a brand opens SelectItemCarActivity with the brand's name and id, and the server brands
 * are also cached as JSON.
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
import com.vondear.rxui.view.sidebar.WaveSideBarView;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.Bean.CarMainBean;
import com.syromex.carmodule.Bean.car.CarBrandBean;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.carmodule.adapter.car.CarBrandAdapter;
import com.syromex.carmodule.util.ComparatorLetter;
import com.syromex.carmodule.util.GetJsonDataUtil;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.common.NetCommon;
import com.syromex.httplibrary.Model.common.CarService2Model;
import com.syromex.httplibrary.Model.common.CarServiceModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/car/SelectCarActivity")
public class SelectCarActivity extends BaseActivity {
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
    @BindView(R2.id.mWaveSideBarView)
    WaveSideBarView mWaveSideBarView;
    // 数据
    private List<CarBrandBean> list = new ArrayList<>();
    private List<CarMainBean> listTop = new ArrayList<>();
    private CarBrandAdapter adapter;
    /**
     * Names and images are paired by index. addHotData loops over hotImage.length, so both arrays
     * must stay the same length (10 each).
     */
    private String[] hotName = {"奥迪", "别克", "本田", "奔驰", "大众", "丰田", "起亚", "日产", "宝马", "福特"};
    private int[] hotImage = {R.mipmap.car_id_01, R.mipmap.car_id_02, R.mipmap.car_id_03, R.mipmap.car_id_04,
            R.mipmap.car_id_05, R.mipmap.car_id_06, R.mipmap.car_id_07, R.mipmap.car_id_08,
            R.mipmap.car_id_09, R.mipmap.car_id_10
    };


    public static void startActivityByRoute() {
        ARouter.getInstance().build("/car/SelectCarActivity")
                .navigation();
    }


    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_car;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("品牌选择");
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // Rows of view type 1 are pinned at the top while scrolling; returning true pins each of
        // them.
        decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {

            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                return true;
            }
        });
        mRecycleView.addItemDecoration(decoration);
        adapter = new CarBrandAdapter(this, list);
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only type-0 brand rows navigate; the type-3 hot row does not react here.
                if (list.get(position).type == 0) {
                    SelectItemCarActivity.startActivityByRoute(list.get(position).N, list.get(position).I);
                }
            }
        });

        /**
         * 右边栏的滚动条监听
         */
        mWaveSideBarView.setOnTouchLetterChangeListener(new WaveSideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                //当滚动条滚到相应字母时，recyclerview自动滚到首字母相同的品牌
                if (adapter.getLetterPosition(letter) != -1) {
                    mRecycleView.scrollToPosition(adapter.getLetterPosition(letter));
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) mRecycleView.getLayoutManager();
                    // Scrolling with offset 0 places the matching row flush with the top edge, not
                    // just somewhere on screen.
                    mLayoutManager.scrollToPositionWithOffset(adapter.getLetterPosition(letter), 0);
                }
            }
        });

    }

    @Override
    protected void initEvent() {

        // The bundled top_type.json is parsed off the main thread. Its rows join the list, which
        // server brands may already be in, through runOnUiThread, where the list and views are
        // touched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Type type = new TypeToken<ArrayList<CarBrandBean>>() {
                }.getType();
                String jsonData = new GetJsonDataUtil().getJson(SelectCarActivity.this, "top_type.json");//获取json文件数据
                Gson gson = new Gson();
                final List<CarBrandBean> rows = gson.fromJson(jsonData, type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        list.addAll(rows);
                        addHotData();
                        Collections.sort(list, new ComparatorLetter());//按照字母进行排序
                        adapter.setNewData(list);
                    }
                });
            }
        }).start();

        // The dialog tracks only the network request; the asset thread runs independently of it.
        showLoadingDialog();
        NetCommon.loadData(NetCommon.getApiInMain(this).mGetSeriesByBackstage(), new NetListener<CarService2Model>() {

            @Override
            public void onSuccess(CarService2Model model) {

                // Rows are added only when status is 1 and data is present; any other response
                // changes nothing and shows no message.
                if (model.getStatus() == 1) {
                    if (model.getData() != null) {
                        setJsonData(model.getData().getData());
                    }
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                showToast(msg, 4);
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Replaced by each successful parse; its JSON form is what gets written to the "CarInfo"
     * cache.
     */
    List<CarServiceModel.ResultBean> serverBrands = new ArrayList<>();

    private void setJsonData(String data) {

        try {
            // Null or empty data is skipped, leaving the list and the cache untouched.
            if (!TextUtils.isEmpty(data)) {
                CarServiceModel carServiceModel = new Gson().fromJson(data, CarServiceModel.class);
                serverBrands = carServiceModel.getResult();

                // Each server brand becomes a type-0 row copying N, L and I, appended after
                // whatever rows are already in the list.
                for (int i = 0; i < serverBrands.size(); i++) {
                    CarBrandBean carBrandBean = new CarBrandBean();
                    carBrandBean.type = 0;
                    carBrandBean.N = serverBrands.get(i).getN();
                    carBrandBean.L = serverBrands.get(i).getL();
                    carBrandBean.I = serverBrands.get(i).getI();
                    list.add(carBrandBean);
                }
                Collections.sort(list, new ComparatorLetter());//按照字母进行排序
                adapter.setNewData(list);
                // The cache stores the raw server brands under "CarInfo", not the merged and
                // sorted list.
                RxSPTool.putJSONCache(this, "CarInfo", new Gson().toJson(serverBrands));
            }


        } catch (Exception e) {
            // A parse error is only printed; rows appended before the error stay in the list,
            // unsorted.
            e.printStackTrace();
        }

    }

    private void addHotData() {
        // listTop is cleared first, so rebuilding it never carries old entries into the JSON.
        listTop.clear();
        for (int i = 0; i < hotImage.length; i++) {
            CarMainBean bean = new CarMainBean();
            bean.setImage(hotImage[i]);
            bean.setName(hotName[i]);
            listTop.add(bean);
        }
        CarBrandBean carBrandBean = new CarBrandBean();
        carBrandBean.type = 3;
        carBrandBean.I = -1;
        carBrandBean.N = new Gson().toJson(listTop);
        carBrandBean.L = "#";
        list.add(carBrandBean);
    }

    /**
     * Finishes the activity; no result is returned to the caller.
     */
    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        finish();
    }
}
