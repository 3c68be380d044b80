/*
 * Fills each store-service row with an image loaded through the shared Glide helper, plus a title,
 * a price with a ¥ prefix and a sold count with a 已售 prefix.
 */
package com.syromex.homemodule.adapter.store;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.baselibrary.utils.GlideUtils;
import com.syromex.homemodule.R;
import com.syromex.httplibrary.Model.HomeModel.StoreServiceModel;
import com.syromex.httplibrary.utils.HttpImage;

import java.util.List;

/**
 * @desc 门店服务
 */
public class StoreServiceAdapter extends BaseQuickAdapter<StoreServiceModel.DataBean, BaseViewHolder> {

    private Context mContext;

    public StoreServiceAdapter(Context context, int layoutResId, @Nullable List<StoreServiceModel.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreServiceModel.DataBean item) {

        // No image load is started when the URL is empty; the view is cleared instead.
        if (!TextUtils.isEmpty(item.getImage_url())) {
            ImageView imageView = helper.getView(R.id.mImage);
            GlideUtils.loadImageView(mContext, HttpImage.formatImagePath(item.getImage_url()), imageView);
        } else {
            // Rows are recycled, so clearing the view keeps a previous service's image off a
            // service without one.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.mImage));
        }

        // Price 99 and sales 12 read ¥99 and 已售12. Concatenation turns a null title into the text
        // "null".
        helper.setText(R.id.mText01, "" + item.getTitle())
                .setText(R.id.mText02, "¥" + item.getPrice())
                .setText(R.id.mText03,"已售" + item.getSales());

    }
}
