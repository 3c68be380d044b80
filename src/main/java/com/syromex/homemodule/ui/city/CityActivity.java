/*
 * Shows the city list from assets/city.json with pinned letter headers and a side letter bar. A
 * tap on a city saves its name, posts it on EventBus and closes the screen. The list field is the
 * adapter's data, so initEvent fills it in place and notifies the adapter. initView must run
 * first, because initEvent uses the adapter it makes.
 */
package com.syromex.homemodule.ui.city;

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
import com.google.gson.reflect.TypeToken;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxui.view.sidebar.PinnedHeaderDecoration;
import com.vondear.rxui.view.sidebar.WaveSideBarView;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.carmodule.util.GetJsonDataUtil;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;
import com.syromex.homemodule.adapter.city.CityAdapter;
import com.syromex.homemodule.bean.ModelContactCity;
import com.syromex.httplibrary.Event.CityHomeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择城市: cities under their letter headers (assets/city.json, already in letter order), with the
 * letter bar at the side. The chosen city is kept under "CITY" and the home tab hears of it.
 */
@Route(path = "/home/CityActivity")
public class CityActivity extends BaseActivity {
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
    @BindView(R2.id.side_view)
    WaveSideBarView mSideBarView;

    /**
     * Shared with the adapter: replace its contents rather than the reference, so the adapter
     * keeps seeing them.
     */
    private List<ModelContactCity> list = new ArrayList<>();
    private CityAdapter adapter;

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/home/CityActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.home_activity_city;
    }

    @Override
    protected void beforeInit() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("选择城市");
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecycleView.setLayoutManager(manager);
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // Every row of type 1, a letter header, is pinned at the top while its section scrolls,
        // because create always answers true.
        decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                return true;
            }
        });
        mRecycleView.addItemDecoration(decoration);
        adapter = new CityAdapter(list);
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Headers are type 1, so taps on them do nothing.
                if (list.get(position).type == 0) {
                    chooseCity(list.get(position).name);
                }
            }
        });
        mSideBarView.setOnTouchLetterChangeListener(new WaveSideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // getLetterPosition answers -1 when no row has that letter, and the list then
                // stays where it is. Offset 0 puts the found row at the top.
                int position = adapter.getLetterPosition(letter);
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        try {
            // The file is read and parsed on the main thread. Any failure while reading, parsing
            // or filling the list ends in the catch, which shows an info toast (type 3).
            List<ModelContactCity> cities = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "city.json"),
                    new TypeToken<List<ModelContactCity>>() {
                    }.getType());
            list.clear();
            list.addAll(cities);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常,请联系管理员", 3);
        }
    }

    private void chooseCity(String name) {
        // The name is saved before the event goes out, and the screen closes last.
        RxSPTool.putString(this, "CITY", name);
        CityHomeEvent event = new CityHomeEvent();
        event.state = CityHomeEvent.code;
        event.msg = name;
        EventBus.getDefault().post(event);
        finish();
    }

    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        finish();
    }
}
