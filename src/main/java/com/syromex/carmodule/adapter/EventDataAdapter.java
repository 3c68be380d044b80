/*
 * Binds wake and sleep event records to two labels. mText02 gets the timestamp, reformatted from a
 * compact digit string, and mText01 gets a readable event name followed by the type in
 * parentheses.
 */
package com.syromex.carmodule.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.carmodule.R;
import com.syromex.httplibrary.Model.CarModel.EventDataModel;

import java.util.List;

public class EventDataAdapter extends BaseQuickAdapter<EventDataModel.DataBean, BaseViewHolder> {

    public EventDataAdapter(int layoutResId, @Nullable List<EventDataModel.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventDataModel.DataBean item) {
        try {


            TextView mText01 = helper.getView(R.id.mText01);
            TextView mText02 = helper.getView(R.id.mText02);

            // Characters 0-4, 4-6, 6-8, 8-10, 10-12 and 12-14 are cut out, so "abcdefghijklmn"
            // becomes "abcd/ef/gh ij:kl:mn"; a value shorter than 14 characters throws, and
            // control jumps to the catch.
            String systemtime = item.getSystemtime();
            mText02.setText("" + systemtime.substring(0, 4) + "/" + systemtime.substring(4, 6) + "/" + systemtime.substring(6, 8) + " " +
                    systemtime.substring(8, 10) + ":" + systemtime.substring(10, 12) + ":" + systemtime.substring(12, 14));

            String msg = "";

            //00：休眠中/上电唤醒；01：电压波动唤醒；02：电话短信唤醒；03：震动唤醒；04：RTC唤醒；05：设备重启唤醒；
            if (item.getEvent().equals("00")) {
                msg = "休眠中/上电唤醒";
            } else if (item.getEvent().equals("01")) {
                msg = "电压波动唤醒";
            } else if (item.getEvent().equals("02")) {
                msg = "电话短信唤醒";
            } else if (item.getEvent().equals("03")) {
                msg = "震动唤醒";
            } else if (item.getEvent().equals("04")) {
                msg = "RTC唤醒";
            } else if (item.getEvent().equals("05")) {
                msg = "设备重启唤醒";
            }
            // An event or type code outside the listed values leaves its part empty; for example,
            // event "07" with type "01" shows "(唤醒)".
            String type = "";
            if (item.getType().equals("00")) {
                type = "休眠";
            } else if (item.getType().equals("01")) {
                type = "唤醒";
            }
            mText01.setText(msg + "(" + type + ")");
        } catch (Exception e) {
            // Any failure, including a null event or type, is only printed, and labels not yet set
            // keep their previous text.
            e.printStackTrace();
        }
    }
}
