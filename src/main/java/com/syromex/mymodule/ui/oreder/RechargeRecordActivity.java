/*
 * Recharge history screen under /mine/RechargeRecordActivity. initView sets up a vertical
 * RecyclerView with an OilCardRechargeAdapter over an initially empty list, plus an empty-state
 * layout. initEvent shows a loading dialog and requests the records through NetMini. A non-empty
 * reply replaces the adapter's data, a failure shows the message as a toast, and the dialog is
 * dismissed when the call completes.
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
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.my.NetMini;
import com.syromex.httplibrary.Model.MyModel.OriCar.OilCardRechargeModel;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;
import com.syromex.mymodule.adapter.OilCardRechargeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/mine/RechargeRecordActivity")
public class RechargeRecordActivity extends BaseActivity {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private OilCardRechargeAdapter adapter;
    /**
     * Starts empty so the adapter first shows its empty view; the field is replaced, not filled,
     * when records arrive.
     */
    private List<OilCardRechargeModel.DataBean> list = new ArrayList<>();

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/RechargeRecordActivity")
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("充值记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OilCardRechargeAdapter(R.layout.item_oil_recharge, list);
        mRecyclerView.setAdapter(adapter);
        // Until records arrive, or when the reply holds none, the adapter shows this layout in
        // place of rows.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_news, null));
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initEvent() {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        // The request carries an empty parameter map, and the callbacks use adapter, so initView
        // must have created it before a reply is delivered.
        NetMini.loadData(NetMini.getApi(this).queryOilCardRechargeRecord(map), new NetListener<OilCardRechargeModel>() {
            @Override
            public void onSuccess(OilCardRechargeModel data) {
                // A null or empty data list leaves the current list untouched and the empty view
                // stays; for example, a reply with zero records changes nothing on screen.
                if (data.getData() != null && data.getData().size() > 0) {
                    list = data.getData();
                    adapter.setNewData(list);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                showToast(msg, 4);
            }

            @Override
            public void onComplete() {
                // Dismissing here hides the dialog on both success and failure, as long as the
                // network layer calls onComplete after each.
                dismissLoadingDialog();
            }
        });
    }

    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        finish();
    }
}
