/*
 * Shows a row of named tabs. The tab at the stored current position is drawn in blue and all
 * others in dark grey.
 */
package com.syromex.homemodule.adapter.store;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.homemodule.R;
import com.syromex.httplibrary.Model.HomeModel.NearStoreTopModel;

import java.util.List;

/**
 * @desc 门店列表
 */
public class NearStoreTopAdapter extends BaseQuickAdapter<NearStoreTopModel.DataBean, BaseViewHolder> {

    private Context mContext;

    public NearStoreTopAdapter(Context context, int layoutResId, @Nullable List<NearStoreTopModel.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    /**
     * Index of the highlighted tab, 0 by default. setCurrent only stores the value, so colours
     * change only when rows are bound again.
     */
    private int current = 0;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearStoreTopModel.DataBean item) {
        TextView textView = helper.getView(R.id.mText);
        textView.setText("" + item.getName());
        // The row's adapter position is compared with current, so with current 2 only the third
        // row is blue.
        if (current == helper.getPosition()) {
            textView.setTextColor(Color.parseColor("#3164DD"));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
        }

    }
}
