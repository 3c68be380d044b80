/*
 * Binds a featured beauty item to its row: the image goes in tip_tv_23, the title in tip_tv_21 and
 * the description in tip_tv_22. An exception during binding is printed and ignored, so the row
 * keeps whatever was set before the failure.
 */
package com.syromex.homemodule.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.baselibrary.utils.GlideUtils;
import com.syromex.homemodule.R;
import com.syromex.httplibrary.Model.HomeModel.CarBeautyModel;
import com.syromex.httplibrary.utils.HttpImage;

import java.util.List;

public class FeaturedAdapter  extends BaseQuickAdapter<CarBeautyModel.DataBean.BeautyBean, BaseViewHolder> {

    private Context mContext;
    public FeaturedAdapter(Context context, int layoutResId, @Nullable List<CarBeautyModel.DataBean.BeautyBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }
    /**
     * Leaves mContext null, yet convert passes mContext to GlideUtils.loadImageView and Glide.with
     * on every bind.
     */
    public FeaturedAdapter(int layoutResId, @Nullable List<CarBeautyModel.DataBean.BeautyBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CarBeautyModel.DataBean.BeautyBean item) {
        // The title and description go to setText unchanged, with none of the null-to-empty
        // handling the other adapters use.
        try {

            ImageView imageView = helper.getView(R.id.tip_tv_23);
            if(!TextUtils.isEmpty(item.getImage_url())){
                // The stored path goes through HttpImage.formatImagePath before loading; an empty
                // path clears the view instead.
                GlideUtils.loadImageView(mContext,HttpImage.formatImagePath(item.getImage_url()),imageView);
            }else{
                Glide.with(mContext).clear(imageView);
            }
            //商品标题
            helper.setText(R.id.tip_tv_21, item.getBeauty_title());
            //商品内容
            helper.setText(R.id.tip_tv_22, item.getBeauty_desc());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
