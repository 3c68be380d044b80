/*
 * Binds a PathInfoBean to a row that holds two alternative layouts. It fills both with the same
 * icon and text, then shows only one of them, chosen by the bean's type.
 */
package com.syromex.carmodule.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.carmodule.Bean.PathInfoBean;
import com.syromex.carmodule.R;

import java.util.List;

public class PathInfoAdapter extends BaseQuickAdapter<PathInfoBean, BaseViewHolder> {
    private Context context;

    public PathInfoAdapter(Context context, int layoutResId, @Nullable List<PathInfoBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PathInfoBean item) {
        //设置图标
        ImageView mImage = helper.getView(R.id.mImage);
        mImage.setImageResource(item.image);
        ImageView mImage2 = helper.getView(R.id.mImage2);
        // The same icon goes into both image views, and text1 fills both mText01 and mText05.
        mImage2.setImageResource(item.image);

        //设置文字显示
        helper.setText(R.id.mText01, "" + item.text1)
                .setText(R.id.mText02, "" + item.text2)
                .setText(R.id.mText03, "" + item.text3)
                .setText(R.id.mText05, "" + item.text1);

        //处理两种不同显示

        //组件布局
        ConstraintLayout mLayout01 = helper.getView(R.id.mLayout01);
        ConstraintLayout mLayout02 = helper.getView(R.id.mLayout02);

        //type为1显示第一种布局，否则显示第二种布局
        if (item.type == 1) {
            // Both visibilities are set on every bind, so a recycled row cannot keep the other
            // type's layout showing; any type other than 1, such as 0 or 2, selects mLayout02.
            mLayout01.setVisibility(View.VISIBLE);
            mLayout02.setVisibility(View.GONE);
        } else {
            mLayout01.setVisibility(View.GONE);
            mLayout02.setVisibility(View.VISIBLE);
        }
    }
}
