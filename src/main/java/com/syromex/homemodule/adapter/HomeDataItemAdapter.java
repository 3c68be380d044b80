/*
 * Shows one local drawable for each HomeItemBean in the nested section lists that HomeDataAdapter
 * builds. Each item layout must contain an ImageView with id mImage.
 */
package com.syromex.homemodule.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.homemodule.R;
import com.syromex.homemodule.bean.HomeItemBean;

import java.util.List;

public class HomeDataItemAdapter extends BaseQuickAdapter<HomeItemBean, BaseViewHolder> {

    private Context mContext;
    public HomeDataItemAdapter(Context context, int layoutResId, @Nullable List<HomeItemBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    /**
     * The stored context is never read by convert, so either constructor serves.
     */
    public HomeDataItemAdapter(int layoutResId, @Nullable List<HomeItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItemBean item) {
        try {
            // getImage is used directly as a drawable resource id. Any exception while binding is
            // printed and ignored.
            ImageView mImage = helper.getView(R.id.mImage);
            mImage.setImageResource(item.getImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
