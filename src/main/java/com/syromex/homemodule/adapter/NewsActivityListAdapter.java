/*
 * Binds an activity entry to its row: the title, the creation time as year, month and day followed
 * by hours and minutes, and an optional remote image. When the image path is empty, the image is
 * hidden entirely instead of showing a blank.
 */
package com.syromex.homemodule.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.baselibrary.utils.GlideUtils;
import com.syromex.homemodule.R;
import com.syromex.httplibrary.Model.HomeModel.ActivityListModel;
import com.syromex.httplibrary.utils.HttpImage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewsActivityListAdapter extends BaseQuickAdapter<ActivityListModel.DataBean, BaseViewHolder> {

    private Context mContext;
    int[] imageArr = new int[]{
            R.mipmap.news_menu_1,
            R.mipmap.news_menu_2,
            R.mipmap.news_menu_3,
            R.mipmap.news_menu_4,
            R.mipmap.news_menu_5,
    };
    public NewsActivityListAdapter(Context context, int layoutResId, @Nullable List<ActivityListModel.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListModel.DataBean item) {
        //标题
        helper.setText(R.id.mTitle,item.getTitle() == null ? "" : item.getTitle());
        //时间
        TextView mTime = helper.getView(R.id.mTime);
        // new Date(long) reads getCreate_time as milliseconds since the epoch, and the pattern
        // formats it in the device's default time zone. A zero is still formatted, as the epoch
        // instant, not blanked.
        mTime.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(item.getCreate_time())));
        //图标
        ImageView mImageView = helper.getView(R.id.mImage);
        // A null or empty path sets GONE so the row closes up around the missing image. A
        // non-empty path sets VISIBLE again, because a recycled row may have been hidden.
        if(!TextUtils.isEmpty(item.getImage())){
            mImageView.setVisibility(View.VISIBLE);
            GlideUtils.loadImageView(mContext,HttpImage.formatImagePath(item.getImage()),mImageView);
        }else{
            mImageView.setVisibility(View.GONE);
        }

    }
}
