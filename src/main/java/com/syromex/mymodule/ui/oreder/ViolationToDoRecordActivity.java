/*
 * Record list screen reached through /mine/ViolationToDoRecordActivity. initView binds the views,
 * sets the title, and attaches a vertical RecyclerView to an OilCardRechargeAdapter over the list
 * field, with empty_no_news as its empty view. It uses the same adapter and row layout as the
 * recharge record screen, and the back button finishes the activity.
 */
package com.syromex.mymodule.ui.oreder;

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
import com.syromex.httplibrary.Model.MyModel.OriCar.OilCardRechargeModel;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;
import com.syromex.mymodule.adapter.OilCardRechargeAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/ViolationToDoRecordActivity")
public class ViolationToDoRecordActivity extends BaseActivity {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private OilCardRechargeAdapter adapter;
    /**
     * The adapter is built over this list, so while it has no entries the screen shows the empty
     * view.
     */
    private List<OilCardRechargeModel.DataBean> list = new ArrayList<>();

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/ViolationToDoRecordActivity")
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_violation_to_do_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding comes first because the lines that follow dereference mTitle and mRecyclerView.
        ButterKnife.bind(this);
        mTitle.setText("违章记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OilCardRechargeAdapter(R.layout.item_oil_recharge, list);
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_news, null));
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        finish();
    }
}
