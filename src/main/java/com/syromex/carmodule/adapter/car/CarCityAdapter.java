/*
 * Binds each CarBrandBean to the layout given to the constructor, writing its N value into mText.
 */
package com.syromex.carmodule.adapter.car;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.carmodule.Bean.car.CarBrandBean;
import com.syromex.carmodule.R;

import java.util.List;

public class CarCityAdapter extends BaseQuickAdapter<CarBrandBean, BaseViewHolder> {
    public CarCityAdapter(int layoutResId, @Nullable List<CarBrandBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBrandBean item) {
        // Concatenating with "" turns a null N into the text "null" instead of passing null to
        // setText.
        helper.setText(R.id.mText, "" + item.N);
    }
}
