/*
 * Binds one trip record to a row showing its start and end clock times, its distance in kilometres
 * and an average speed taken from distance over duration. Everything runs inside one try, so a bad
 * record only prints its error.
 */
package com.syromex.carmodule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.carmodule.R;
import com.syromex.httplibrary.Model.HardwareModel.MyPathModel;

import java.math.BigDecimal;
import java.util.List;

public class MyPath2Adapter extends BaseQuickAdapter<MyPathModel.DataBean.ListBean, BaseViewHolder> {

    public MyPath2Adapter(int layoutResId, @Nullable List<MyPathModel.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPathModel.DataBean.ListBean item) {
        try {
            //显示时间
            if (item.getStime().length() > 12 && item.getEtime().length() > 12) {

                // Both timestamps must be longer than 12 characters, because characters 8-10 and
                // 10-12 are read as hours and minutes; "xxxxxxxx0915x" and "xxxxxxxx1030x" show
                // "09:15 - 10:30". When either timestamp is shorter, mTime is not set.
                String date1 = item.getStime().substring(8, 10) + ":" + item.getStime().substring(10, 12);
                String date2 = item.getEtime().substring(8, 10) + ":" + item.getEtime().substring(10, 12);

                helper.setText(R.id.mTime, "" + date1 + " - " + date2);
            }

            //米转公里
            BigDecimal bigDecimal01 = new BigDecimal(item.getLc());
            BigDecimal bigDecimal02 = new BigDecimal("1000.0");
            // Dividing by 1000 and rounding half-up to three places turns an Lc of 12345 into
            // 12.345, shown with the unit 公里.
            String num = bigDecimal01.divide(bigDecimal02).setScale(3, BigDecimal.ROUND_HALF_UP).toString();
            helper.setText(R.id.mText03,"公里");
            helper.setText(R.id.mText02,""+num);

            //计算平均速度
            String avgSpeed="0";

            BigDecimal bigDecimal11 = new BigDecimal(item.getLc());
            BigDecimal bigDecimal12 = new BigDecimal(item.getTime());
            // A zero time keeps avgSpeed at "0" and avoids dividing by zero; otherwise, for
            // example, Lc 1500 over time 300 gives 5.000.
            if(item.getTime()!=0){
                avgSpeed = bigDecimal11.divide(bigDecimal12, 3, BigDecimal.ROUND_HALF_UP).toString();
            }

            helper.setText(R.id.mText12,avgSpeed);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
