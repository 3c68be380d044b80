/*
 * Binds a notice-detail entry: its time as year, month, day, hours and minutes, and its content as
 * text.
 */
package com.syromex.homemodule.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.homemodule.R;
import com.syromex.httplibrary.Model.HomeModel.NoticeListDetailModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewsDetailsAdapter extends BaseQuickAdapter<NoticeListDetailModel.DataBean, BaseViewHolder> {

    private Context mContext;
    public NewsDetailsAdapter(Context context, int layoutResId, @Nullable List<NoticeListDetailModel.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    /**
     * Leaves mContext null, which convert never reads.
     */
    public NewsDetailsAdapter(int layoutResId, @Nullable List<NoticeListDetailModel.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListDetailModel.DataBean item) {
        TextView mTime =  helper.getView(R.id.mTime);
        TextView mContent =  helper.getView(R.id.mContent);
        // getTime is read as epoch milliseconds in the device's default time zone. Zero is
        // formatted as the epoch instant rather than shown blank.
        mTime.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(item.getTime())));
        // Concatenating with "" turns any value into text, so a null content shows as the word
        // "null".
        mContent.setText(""+item.getContent());
    }

}
