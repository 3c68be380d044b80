/*
 * Fills each nearby-store row with the store's first image, its name, its address and its hours
 * range. It also shows a distance label in metres below 1000 and in kilometres from 1000 up.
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
import com.syromex.httplibrary.Model.HomeModel.NearStoreModel;
import com.syromex.httplibrary.utils.HttpImage;

import java.math.BigDecimal;
import java.util.List;

/**
 * @desc  门店列表
 */
public class NearStoreAdapter extends BaseQuickAdapter<NearStoreModel.DataBean, BaseViewHolder> {

    private Context mContext;

    public NearStoreAdapter(Context context, int layoutResId, @Nullable List<NearStoreModel.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearStoreModel.DataBean item) {
        // Any exception is only logged, and the views after the failing step are not set for this
        // row.
        try {
            if (!TextUtils.isEmpty(item.getStore_image())) {
                ImageView imageView = helper.getView(R.id.mImage);
                // store_image may hold several comma-separated links and only the first is loaded;
                // "a.jpg,b.jpg" loads a.jpg.
                String imageLink = item.getStore_image().split(",")[0];
                GlideUtils.loadImageView(mContext, HttpImage.formatImagePath(imageLink), imageView);
            } else {
                // Rows are recycled, so clearing the view stops another store's image from staying
                // on a store that has none.
                Glide.with(mContext).clear((ImageView) helper.getView(R.id.mImage));
            }

            // Concatenating with "" turns a null name or address into the text "null" rather than
            // throwing.
            helper.setText(R.id.mTitle, "" + item.getStore_name())
                    .setText(R.id.mContent, "" + item.getStore_address())
                    .setText(R.id.mTime, item.getBusiness_hours() +" ~ "+item.getCompletion_time());

            // A null distance leaves the label blank instead of keeping text from a recycled row.
            if (item.getJuli() == null) {
                helper.setText(R.id.mMoney, "");
            } else if (item.getJuli().compareTo(new BigDecimal("1000")) == -1) {
                helper.setText(R.id.mMoney, "距您" + item.getJuli().toString() + "米");
            } else {
                helper.setText(R.id.mMoney, "距您" + item.getJuli().divide(new BigDecimal("1000")).toString() + "千米");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
