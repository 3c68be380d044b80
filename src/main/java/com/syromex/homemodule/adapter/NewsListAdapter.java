/*
 * Binds a news category row: the title and content (null shown as empty), the latest time, a badge
 * with the unread count, and a local icon. Both the time and the badge treat zero as "nothing to
 * show".
 */
package com.syromex.homemodule.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.homemodule.R;
import com.syromex.httplibrary.Model.HomeModel.NewsListModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewsListAdapter  extends BaseQuickAdapter<NewsListModel.DataBean, BaseViewHolder> {

    private Context mContext;
    int[] imageArr = new int[]{
            R.mipmap.news_menu_1,
            R.mipmap.news_menu_2,
            R.mipmap.news_menu_3,
            R.mipmap.news_menu_4,
            R.mipmap.news_menu_5,
    };


    /**
     * The stored context is never read by convert.
     */
    public NewsListAdapter(Context context, int layoutResId, @Nullable List<NewsListModel.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, NewsListModel.DataBean item) {
        //标题
        helper.setText(R.id.mTitle,item.getTitle() == null ? "" : item.getTitle())
                //内容
                .setText(R.id.mContent,item.getContent() == null ? "" : item.getContent());
        //时间
        TextView mTime =  helper.getView(R.id.mTime);
        // A zero time clears the text instead of formatting the epoch instant. Any other value is
        // read as epoch milliseconds in the device's default time zone.
        if(item.getTime() == 0){
            mTime.setText("");
        }else{
            mTime.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(item.getTime())));
        }
        //未读数
        TextView mHongDian = helper.getView(R.id.mHongDian);
        // A count of 3 shows "3" and makes the badge visible, and 0 hides it with GONE. Both
        // branches set the visibility, so a recycled row never keeps an old badge.
        if(item.getNum() != 0){
            mHongDian.setText(String.valueOf(item.getNum()));
            mHongDian.setVisibility(View.VISIBLE);
        }else{
            mHongDian.setVisibility(View.GONE);
        }
        ImageView mImage = helper.getView(R.id.imageView);
        // getLocalImage is used directly as a drawable resource id, with no zero check like the
        // one in HomeMenuAdapter.
        mImage.setImageResource(item.getLocalImage());
    }
}
