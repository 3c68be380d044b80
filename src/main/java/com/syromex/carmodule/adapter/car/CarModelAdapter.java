/*
 * Shows brand rows using one registered layout: rows of type 1 show their L value, and all other
 * rows show N and make the image visible if the layout has one. getLetterPosition returns the
 * index of the first type 1 row whose L equals the given string, or -1.
 */
package com.syromex.carmodule.adapter.car;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.carmodule.Bean.car.CarBrandBean;
import com.syromex.carmodule.R;

import java.util.List;

public class CarModelAdapter extends BaseMultiItemQuickAdapter<CarBrandBean, BaseViewHolder> {
    private List<CarBrandBean> list;

    public CarModelAdapter(List<CarBrandBean> data) {
        super(data);
        list = data;
        // Only type 0 has a layout registered here.
        addItemType(0, R.layout.item_car_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBrandBean item) {
        ImageView mImage = helper.getView(R.id.mImage);
        if (item.type == 1) {
            helper.setText(R.id.mText, item.L);
        } else {
            helper.setText(R.id.mText, item.N);
            // getView gives null when the bound layout has no R.id.mImage, hence the check.
            if (mImage != null) {
                mImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 根据字母  找位置
     */
    public int getLetterPosition(String letter) {
        // Returns the first match; an empty list or no match gives -1.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).type == 1) {
                if (list.get(i).L.equals(letter))
                    return i;
            }
        }
        return -1;
    }
}
