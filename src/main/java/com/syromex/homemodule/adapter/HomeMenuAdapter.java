/*
 * Binds a menu entry's drawable into mImage and its name into mText, with a null name shown as
 * empty text.
 */
package com.syromex.homemodule.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.homemodule.R;
import com.syromex.homemodule.bean.MenuBean;

import java.util.List;

public class HomeMenuAdapter  extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    private Context mContext;
    public HomeMenuAdapter(Context context, int layoutResId, @Nullable List<MenuBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }
    /**
     * Leaves mContext null, which convert never reads.
     */
    public HomeMenuAdapter(int layoutResId, @Nullable List<MenuBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        ImageView mImage = helper.getView(R.id.mImage);
        // Zero is taken to mean "no icon", so the ImageView is left as it was and keeps whatever a
        // recycled row showed before.
        if(item.getImage() != 0){
            mImage.setImageResource(item.getImage());
        }
        helper.setText(R.id.mText,item.getName() == null ? "" : item.getName());
    }

}
