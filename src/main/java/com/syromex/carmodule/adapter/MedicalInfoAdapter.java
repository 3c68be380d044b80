/*
 * Binds each MedicalInfoBean row to an icon from its image resource id and to three labels filled
 * from text1 to text3.
 */
package com.syromex.carmodule.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.carmodule.Bean.MedicalInfoBean;
import com.syromex.carmodule.R;

import java.util.List;

public class MedicalInfoAdapter extends BaseQuickAdapter<MedicalInfoBean, BaseViewHolder> {
    private Context context;
    public MedicalInfoAdapter(Context context, int layoutResId, @Nullable List<MedicalInfoBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalInfoBean item) {
        //设置图标
        ImageView mImage=helper.getView(R.id.mImage);
        mImage.setImageResource(item.image);

        // Prefixing "" turns a null field into the text "null" instead of passing null to the
        // label; the calls chain because each setText returns the holder.
        helper.setText(R.id.mText01,""+item.text1)
                .setText(R.id.mText02,""+item.text2)
                .setText(R.id.mText03,""+item.text3);
    }
}
