/*
 * Fills a driver row with the driver's name, licence number and accumulated points, with "分" after
 * the points. A null name or number shows as empty text.
 */
package com.syromex.homemodule.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.homemodule.R;
import com.syromex.httplibrary.Model.HomeModel.DriverListModel;

import java.util.List;

public class DrivingAdapter  extends BaseQuickAdapter<DriverListModel.DataBean, BaseViewHolder> {

    private Context mContext;
    public DrivingAdapter(Context context, int layoutResId, @Nullable List<DriverListModel.DataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }
    /**
     * This constructor leaves mContext null, but convert never reads it, so either constructor
     * works.
     */
    public DrivingAdapter(int layoutResId, @Nullable List<DriverListModel.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, DriverListModel.DataBean item) {
        // The points go through String.valueOf, so a value of 12 shows as "12分", and 0 shows as
        // "0分" rather than blank.
        try {

            //姓名
            helper.setText(R.id.mText02,item.getDriver_name() == null ? "" : item.getDriver_name());
            //证件编号
            helper.setText(R.id.mText04,item.getDriver_license_number() == null ? "" : item.getDriver_license_number());
            //累积积分
            helper.setText(R.id.mText06,String.valueOf(item.getPoints()) + "分");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
