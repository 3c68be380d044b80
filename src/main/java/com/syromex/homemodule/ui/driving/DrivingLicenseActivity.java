/*
 * Shows the user's driving licences in a vertical list, fetched with a type-3 request each time
 * initEvent runs. initEvent runs again after a DrivingEvent arrives and after a successful delete,
 * so every change reloads the whole list. A long press on a row asks for confirmation and then
 * sends a type-2 request with that row's id. The add icon and the empty-list placeholder both open
 * AddDrivingActivity. The adapter and the long-press handler share the list field, and setData
 * keeps them on the same object.
 */
package com.syromex.homemodule.ui.driving;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.base.BaseModel;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;
import com.syromex.homemodule.adapter.DrivingAdapter;
import com.syromex.httplibrary.Event.DrivingEvent;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.Model.HomeModel.DriverListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/DrivingLicenseActivity")
public class DrivingLicenseActivity extends BaseActivity {
    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mAddImage)
    ImageView mAddImage;
    @BindView(R2.id.mAddText)
    TextView mAddText;
    @BindView(R2.id.mAddLayout)
    ConstraintLayout mAddLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private DrivingAdapter adapter;
    /**
     * Starts empty and is replaced by the server's list on a non-empty reply; both the adapter and
     * the long-press handler read from it.
     */
    private List<DriverListModel.DataBean> list = new ArrayList<>();

    public static void startActivityByRoute() {
        ARouter.getInstance()
                .build("/home/DrivingLicenseActivity")
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_driving_license;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mRight02.setImageResource(R.mipmap.home_driving_add_black);
        mRight02.setVisibility(View.VISIBLE);
        // Registered here and unregistered in onDestroy, so an add completed on the other screen
        // triggers a reload while this one exists.
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter receives this same list object, so clearing the list in setData also empties
        // the rows.
        adapter = new DrivingAdapter(this, R.layout.item_driving, list);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                final RxDialogSureCancel rxDialogSureCancel=new RxDialogSureCancel(DrivingLicenseActivity.this);
                rxDialogSureCancel.setTitle("删除提示");
                rxDialogSureCancel.setContent("您确认要删除该驾证?");
                rxDialogSureCancel.setSure("确定");
                rxDialogSureCancel.setCancel("取消");
                rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rxDialogSureCancel.dismiss();
                        // Reads the list field when the user confirms, not when the row is
                        // pressed; position indexes the list last passed to the adapter.
                        deleteData(list.get(position).getId());
                    }
                });
                rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rxDialogSureCancel.dismiss();
                    }
                });
                rxDialogSureCancel.show();
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Skips unregistering when registration never took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void initEvent() {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        // Type 3 requests the list; add and delete use types 1 and 2 on a different endpoint.
        map.put("type", "3");
        NetHome.loadData(NetHome.getApi(this).driverLicenseOpera(map), new NetListener<DriverListModel>() {
            @Override
            public void onSuccess(DriverListModel driverListModel) {
                setData(driverListModel.getData());
            }

            @Override
            public void onFailed(int code, String errMsg) {
                showToast(errMsg, 4);
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }

    private void setData(List<DriverListModel.DataBean> data) {
        // Non-empty data hides the add placeholder and replaces the rows. Null or empty data shows
        // the placeholder and empties the rows.
        if (data != null && data.size()>0){
            mAddLayout.setVisibility(View.GONE);
            // Keeps the field and the adapter on one object, so a later clear in the else branch
            // empties what the adapter shows.
            list=data;
            adapter.setNewData(list);
        }else {
            mAddLayout.setVisibility(View.VISIBLE);
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * The add icon and the placeholder both open the same add screen.
     */
    @OnClick({R2.id.mBack, R2.id.mRight02,R2.id.mAddLayout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mRight02) {
            AddDrivingActivity.startActivityByRoute();
        } else if (id == R.id.mAddLayout) {
            AddDrivingActivity.startActivityByRoute();
        }
    }

    /**
     * Any DrivingEvent triggers a full refetch regardless of its state or msg; with no threadMode
     * given it runs on the poster's thread.
     */
    @Subscribe
    public void DrivingEvent(DrivingEvent event) {
        initEvent();
    }


    private void deleteData(int id) {
        showLoadingDialog();
        // The id is sent as a decimal string, so id 7 becomes "7".
        HashMap map=new HashMap();
        map.put("type","2");
        map.put("id",""+id);
        NetHome.loadData(NetHome.getApi(this).updateDriverLicenseOpera(map), new NetListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // A status-1 reply reloads the list from the server rather than removing the row
                // locally; other statuses change nothing.
                if (baseModel.getStatus()==1){
                    initEvent();
                }
            }

            @Override
            public void onFailed(int code, String errMsg) {
                showToast(errMsg, 4);
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }
}
