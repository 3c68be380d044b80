/*
 * Fills each row of a list with one oil card recharge record. BaseQuickAdapter calls convert once
 * for each row it shows, with the record at that position. convert sets the masked card number, a
 * price prefixed with a yen sign, a status label, a formatted time, one of two card-type labels,
 * and a failure-reason line that is shown only when a reason exists. Any exception while binding
 * is caught and printed, so a row can be left only partly filled.
 */
package com.syromex.mymodule.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDataTool;
import com.syromex.httplibrary.Model.MyModel.OriCar.OilCardRechargeModel;
import com.syromex.mymodule.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OilCardRechargeAdapter extends BaseQuickAdapter<OilCardRechargeModel.DataBean, BaseViewHolder> {


    public OilCardRechargeAdapter(int layoutResId, @Nullable List<OilCardRechargeModel.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilCardRechargeModel.DataBean item) {
        try {
            // Each setText returns the same helper, which is why the two calls can be chained.
            helper.setText(R.id.mText03, RxDataTool.hideNumber4(item.getOil_card_number()))
                    .setText(R.id.mText04, "¥" + item.getRecharge_price());
            TextView mText01 = helper.getView(R.id.mText01);
            TextView mText02 = helper.getView(R.id.mText02);
            TextView mText05 = helper.getView(R.id.mText05);
            TextView mText06 = helper.getView(R.id.mText06);
            // Status values 1, 2 and 3 each pick a label; any other value leaves whatever text
            // mText05 already held.
            if (item.getRecord_status() == 1) {
                mText05.setText("待审核");
            } else if (item.getRecord_status() == 2) {
                mText05.setText("已审核");
            } else if (item.getRecord_status() == 3) {
                mText05.setText("审核失败");
            }

            // getTime() is read as epoch milliseconds.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            mText02.setText(formatter.format(new Date(item.getTime())));

            // Only "1" gives the first label, and every other value, null too, gives the second.
            if ("1".equals(item.getOil_card_type())) {
                mText01.setText("中国石化");
            } else {
                mText01.setText("中国石油");
            }
            // isEmpty is true for both null and "", so either hides the line. Both branches set
            // visibility explicitly because a row view can still hold the state from an earlier
            // record.
            if (TextUtils.isEmpty(item.getFail_reason())) {
                mText06.setVisibility(View.GONE);
            } else {
                mText06.setVisibility(View.VISIBLE);
                mText06.setText("失败原因: " + item.getFail_reason());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
