/*
 * Binds each hot-shop product to a list row: a picture loaded through GlideUtils, the name, the
 * subtitle and the price with a "¥" prefix. The price is turned into text with toString, so a
 * value of 12.5 shows as "¥12.5". A null text field becomes an empty string, so a recycled row
 * never keeps the previous product's text.
 */
package com.syromex.homemodule;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.baselibrary.utils.GlideUtils;
import com.syromex.httplibrary.Model.HomeModel.HomeHotDataModel;

import java.util.List;

public class HomeHotShopAdapter extends BaseQuickAdapter<HomeHotDataModel.DataBean, BaseViewHolder> {

    /**
     * Set only by the constructor, and passed to both GlideUtils and Glide.with on every bind.
     */
    private Context mContext;
    public HomeHotShopAdapter(Context context, int layoutResId, @Nullable List<HomeHotDataModel.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHotDataModel.DataBean item) {
        // Any exception while binding is printed and then ignored, so one bad item leaves its row
        // partly filled instead of stopping the list.
        try {
            ImageView mImage = helper.getView(R.id.mImage);
            //商品图片
            if(!TextUtils.isEmpty(item.getPic())){
                // Glide is only called for a non-empty picture URL; otherwise the image view is
                // cleared of a recycled row's picture.
                GlideUtils.loadImageView(mContext,item.getPic(),mImage);
            }else{
                Glide.with(mContext).clear(mImage);
            }
            //商品标题
            helper.setText(R.id.mTitle, item.getName() == null ? "" : item.getName());
            //商品内容
            helper.setText(R.id.mContent, item.getSubTitle() == null ? "" : item.getSubTitle());
            //商品价格
            helper.setText(R.id.mMoney, item.getPrice() == null ? "" : "¥"+ item.getPrice().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
