package com.syromex.carmodule.ui.CarJson;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.vondear.rxui.view.sidebar.PinnedHeaderDecoration;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.Bean.car.CarBrandBean;
import com.syromex.carmodule.Bean.car.CarJsonModel;
import com.syromex.carmodule.R;
import com.syromex.carmodule.R2;
import com.syromex.carmodule.adapter.car.CarModelAdapter;
import com.syromex.carmodule.ui.CarInfo.CarFeebackActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/car/CarSystemActivity")
public class CarSystemActivity extends BaseActivity {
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
    private List<CarBrandBean> list = new ArrayList<>();
    private CarModelAdapter adapter;
    private String text = "";
    private String json = "";
    /**
     * Replaced by the parsed item in initEvent; its list supplies the rows.
     */
    CarJsonModel.ItemCar itemCar = new CarJsonModel.ItemCar();

    /**
     * text becomes the breadcrumb shown in mTip. item must be the JSON of a
     * CarJsonModel.ItemCar.
     */
    public static void startActivityByRoute(String text, String item) {
        ARouter.getInstance().build("/car/CarSystemActivity")
                .withString("text", text)
                .withString("json", item)
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_item_car;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("车系选择");
        // The right-hand header text becomes a visible feedback button, handled in onViewClicked.
        mRight01.setText("反馈");
        mRight01.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        // getString falls back to an empty string for a missing key, so an absent json leaves the
        // list empty.
        text = bundle.getString("text", "");
        json = bundle.getString("json", "");
        mTip.setText(text);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                return true;
            }
        });
        mRecycleView.addItemDecoration(decoration);
        // The adapter shares list, so the rows filled in later are the ones that click positions
        // refer to.
        adapter = new CarModelAdapter(list);
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only type 0 rows navigate; initEvent marks every row it builds as type 0.
                if(list.get(position).type==0){
                    // For breadcrumb "A" and a row named "B", the next screen gets "A>B" together
                    // with that row's I.
                    CarTypeActivity.startActivityByRoute(text+">"+list.get(position).N,list.get(position).I);
                }


            }
        });


    }

    @Override
    protected void initEvent() {
        try {
            // With no item JSON nothing is parsed and the list stays empty.
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                itemCar = gson.fromJson(json, CarJsonModel.ItemCar.class);
                // Clearing after a successful parse keeps rows from piling up if this runs again,
                // while a parse failure leaves the earlier rows in place.
                list.clear();
                for (int i = 0; i < itemCar.getList().size(); i++) {
                    CarBrandBean bean = new CarBrandBean();
                    bean.type = 0;
                    bean.N = itemCar.getList().get(i).getN();
                    bean.I = itemCar.getList().get(i).getI();
                    list.add(bean);
                }
                adapter.setNewData(list);
            }
        } catch (Exception e) {
            // Parse or data errors are only printed; the screen stays open with whatever rows it
            // already had.
            e.printStackTrace();
        }

    }


    @Override
    protected void beforeInit() {

    }

    /**
     * One handler serves both header buttons and branches on the id of the clicked view.
     */
    @OnClick({R2.id.mBack, R2.id.mRight01})
    public void onViewClicked(View view) {
        int id=view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mRight01) {
            CarFeebackActivity.startActivityByRoute();
        }
    }
}
