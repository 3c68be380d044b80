/*
 * Lists the car's track records in a vertical list where each row holds one day's records.
 * initEvent builds a JSON param from the stored car-accompany token and car id, shows a loading
 * dialog and requests the records from the hardware server; on code 1 the records go to
 * setPathData. setPathData labels each record with its date and a weekday from getDayofWeek,
 * groups the records by that date and replaces the adapter's data with the groups. An empty view
 * covers the case of no groups, and the back arrow closes the screen.
 */
package com.syromex.carmodule.ui.function;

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
import com.syromex.carmodule.R;
import com.syromex.carmodule.adapter.MyPathAdapter;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.common.NetCommon;
import com.syromex.httplibrary.Model.CarModel.CarAccompanyInfoModel;
import com.syromex.httplibrary.Model.HardwareModel.MyPathModel;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.httplibrary.utils.CarInfoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/***
 * 我的轨迹
 */
@Route(path = "/car/MyPathActivity")
public class MyPathActivity extends BaseActivity {

    MyPathAdapter adapter;

    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    /**
     * 提供路由
     */
    public static void startActivityByRoute() {
        ARouter.getInstance().build("/car/MyPathActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_path;
    }

    @Override
    protected void beforeInit() {

    }

    /**
     * Initial, empty data for the adapter; setPathData hands the adapter a new list rather than
     * filling this one.
     */
    private List<List<MyPathModel.DataBean.ListBean>> list = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("我的轨迹");
        adapter = new MyPathAdapter(this, R.layout.item_my_path, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // The adapter shows this layout while it has no rows, including before the reply arrives
        // and when no record has a usable ts.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_news, null ));

    }

    @Override
    protected void initEvent() {
        CarAccompanyInfoModel.DataBean carAccompanyInfo = CarInfoUtils.getCarAccompanyInfo(this);
        // Without a stored car-accompany record nothing is requested, so only the empty view
        // appears.
        if (carAccompanyInfo != null) {
            Map<String, String> map = new HashMap<>();

            // The param value is JSON text built by String.format, with the token and car id
            // inserted verbatim between the quotes.
            map.put("param", String.format("{\"func\":\"1013\",\"token\":\"%s\",\"car_id\":\"%s\"}", carAccompanyInfo.getCarAccompanyToken(),
                    carAccompanyInfo.getCar_id()
            ));
            map.put("sign", "123");
            // The dialog is dismissed in both onFailed and onComplete, so it closes whichever way
            // the request ends.
            showLoadingDialog();
            NetCommon.loadData(NetCommon.getApi(this, HttpConfig.HARDWAREURL).myPath(map), new NetListener<MyPathModel>() {
                @Override
                public void onSuccess(MyPathModel myPathModel) {
                    // Only code 1 counts as success; any other code shows the server's message and
                    // leaves the rows unchanged.
                    if (myPathModel.getCode() == 1) {
                        setPathData(myPathModel.getData().getList());
                    } else {
                        showToast(myPathModel.getMessage(), 4);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    showToast(msg, 4);
                    dismissLoadingDialog();
                }

                @Override
                public void onComplete() {
                    dismissLoadingDialog();
                }
            });
        }
    }

    // 按日期(yyyy-MM-dd)分组轨迹记录
    private void setPathData(List<MyPathModel.DataBean.ListBean> dataList) {
        try {
            List<List<MyPathModel.DataBean.ListBean>> datas = new ArrayList<>();
            String dateString;
            Map<String, List<MyPathModel.DataBean.ListBean>> mapList = new LinkedHashMap<>();
            for (int i = 0; i < dataList.size(); i++) {
                MyPathModel.DataBean.ListBean trip = dataList.get(i);
                String ts = trip.getTs();
                // Records whose ts is shorter than 8 characters are left out; a null ts throws,
                // which the catch below turns into no update at all.
                if (ts.length() >= 8) {
                    // The first 8 characters are read as yyyyMMdd and rewritten as yyyy-MM-dd,
                    // which serves as both the group key and the input to getDayofWeek; anything
                    // after them, such as a time part, is ignored.
                    dateString = ts.substring(0, 4) + "-" + ts.substring(4, 6) + "-" + ts.substring(6, 8);
                    // Each record gets a label of the form yyyy-MM-dd, a space and a short weekday
                    // such as 周三.
                    trip.setShowTime(dateString + " " + getDayofWeek(dateString));
                    // LinkedHashMap keeps keys in first-insertion order, which the loop below
                    // relies on.
                    if (mapList.containsKey(dateString)) {
                        List<MyPathModel.DataBean.ListBean> dayTrips = mapList.get(dateString);
                        dayTrips.add(trip);
                        mapList.put(dateString, dayTrips);
                    } else {
                        List<MyPathModel.DataBean.ListBean> dayTrips = new ArrayList<>();
                        dayTrips.add(trip);
                        mapList.put(dateString, dayTrips);
                    }
                }

            }

            // Day groups keep the order of their first trips in the list (the server's, newest first).
            // Within a day, records keep their input order.
            Iterator<String> iterator = mapList.keySet().iterator();
            while (iterator.hasNext()) {
                datas.add(mapList.get(iterator.next()));
            }
            // setNewData replaces the adapter's rows with one entry per day.
            adapter.setNewData(datas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the short Chinese weekday name for a yyyy-MM-dd string; an empty string gives
     * today's weekday.
     */
    private String getDayofWeek(String inputDate) {
        Calendar c = Calendar.getInstance();
        if (inputDate.equals("")) {
            c.setTime(new Date(System.currentTimeMillis()));
        } else {
            // Parsing is lenient by default, so out-of-range parts such as month 13 roll over
            // instead of failing.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                date = sdf.parse(inputDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                c.setTime(new Date(date.getTime()));
            }
        }
        // Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7).
        int w = c.get(Calendar.DAY_OF_WEEK);
        if (w == Calendar.SUNDAY) {
            return "周日";
        } else if (w == Calendar.MONDAY) {
            return "周一";
        } else if (w == Calendar.TUESDAY) {
            return "周二";
        } else if (w == Calendar.WEDNESDAY) {
            return "周三";
        } else if (w == Calendar.THURSDAY) {
            return "周四";
        } else if (w == Calendar.FRIDAY) {
            return "周五";
        } else if (w == Calendar.SATURDAY) {
            return "周六";
        }
        // Calendar always yields SUNDAY to SATURDAY here, so this return is reached only if that
        // range changes.
        return "";

    }

    @OnClick(R.id.mBack)
    public void onViewClicked() {
        finish();
    }
}
