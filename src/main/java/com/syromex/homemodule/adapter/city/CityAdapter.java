/*
 * Shows a flat city list of two row kinds, letter headers (type 1) and city entries (type 0), as
 * one sectioned list. It also finds where a letter's header sits, so a caller can jump to that
 * section.
 */
package com.syromex.homemodule.adapter.city;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.homemodule.R;
import com.syromex.homemodule.bean.ModelContactCity;

import java.util.List;

public class CityAdapter extends BaseMultiItemQuickAdapter<ModelContactCity, BaseViewHolder> {

    private List<ModelContactCity> list = null;

    public CityAdapter(List<ModelContactCity> data) {
        super(data);
        list = data;
        // 1: letter header, 0: city entry
        addItemType(1, R.layout.item_city_top);
        addItemType(0, R.layout.item_city_content);
    }


    @Override
    protected void convert(BaseViewHolder helper, ModelContactCity item) {
        // Headers show their pys value and every other type shows the city name, so a row's type
        // alone picks which field is read.
        if (item.type == 1) {
            helper.setText(R.id.mText, item.pys);
        } else {
            helper.setText(R.id.mText, item.name);
        }
    }

    /**
     * Scans the list given to the constructor from the top and returns the index of the first
     * header whose pys equals letter, or -1 if none matches. City rows are skipped, so an entry
     * whose text matches a letter never counts.
     */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).type == 1)
                if (list.get(i).pys.equals(letter)) {
                    return i;
                }
        }
        return -1;
    }
}
