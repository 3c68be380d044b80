/*
 * Binds each CarMainBean row to a name label and to an image taken from the bean's resource id.
 */
package com.syromex.carmodule.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.carmodule.Bean.CarMainBean;
import com.syromex.carmodule.R;

import java.util.List;

public class CarMainAdapter  extends BaseQuickAdapter<CarMainBean, BaseViewHolder> {

    public CarMainAdapter(int layoutResId, @Nullable List<CarMainBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarMainBean item) {
        ImageView imageView=helper.getView(R.id.mImage);
        TextView mName=helper.getView(R.id.mName);
        // A null name becomes an empty string, so a recycled row never keeps another row's name.
        mName.setText(item.getName()==null?"":item.getName());

        // getImage is used directly as a drawable resource id.
        imageView.setImageResource(item.getImage());
    }

}
