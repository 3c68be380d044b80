/*
 * Shows a flat list of brand rows as a sectioned list: rows of type 1 show their L value, rows of
 * type 0 show their N value, and a type 3 row holds a JSON array in N that is parsed into a nested
 * five-column grid. Tapping a grid entry opens the item selection route with that entry's name.
 * getLetterPosition scans the same list the adapter was built with to find the index of a type 1
 * row by its L value.
 */
package com.syromex.carmodule.adapter.car;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syromex.carmodule.Bean.CarMainBean;
import com.syromex.carmodule.Bean.car.CarBrandBean;
import com.syromex.carmodule.R;
import com.syromex.carmodule.adapter.CarMainAdapter;
import com.syromex.carmodule.ui.CarJson.SelectItemCarActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆品牌adapter
 */

public class CarBrandAdapter extends BaseMultiItemQuickAdapter<CarBrandBean, BaseViewHolder> {
    /**
     * Kept from the constructor argument so getLetterPosition can scan rows without going through
     * the adapter.
     */
    private List<CarBrandBean> list;
    /**
     * Stays null with the one-argument constructor; it is read only when building the grid for a
     * type 3 row.
     */
    private Context context;

    public CarBrandAdapter(List<CarBrandBean> data) {
        super(data);
        list = data;
        // These keys must match the type values that convert checks (1, 0 and 3).
        addItemType(1, R.layout.item_city_top);
        addItemType(0, R.layout.item_city_content);
        addItemType(3, R.layout.item_hot_recyclerview);
    }

    public CarBrandAdapter(Context context, List<CarBrandBean> data) {
        super(data);
        list = data;
        this.context = context;
        addItemType(1, R.layout.item_city_top);
        addItemType(0, R.layout.item_city_content);
        addItemType(3, R.layout.item_hot_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBrandBean item) {
        if (item.type == 1) {
            helper.setText(R.id.mText, item.L);
        } else if (item.type == 0) {
            helper.setText(R.id.mText, item.N);
        } else if (item.type == 3) {
            // A type 3 row carries its nested list as JSON in N, so the list is parsed again every
            // time the row is bound.
            Type type = new TypeToken<ArrayList<CarMainBean>>() {
            }.getType();
            final List<CarMainBean> listTop = new Gson().fromJson(item.N, type);
            RecyclerView recyclerView = helper.getView(R.id.mItemRecyclerView);

            // Five columns, vertical: for example, 12 entries lay out as rows of 5, 5 and 2.
            GridLayoutManager manager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);

            recyclerView.setLayoutManager(manager);
            CarMainAdapter adapter = new CarMainAdapter(R.layout.item_car_hot, listTop);
            recyclerView.setAdapter(adapter);


            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // listTop is final so the listener can read the name at the tapped position of
                    // the nested list.
                    SelectItemCarActivity.startActivityByRoute(listTop.get(position).getName(), -1);
                }
            });
        }

    }

    /**
     * 根据字母  找位置
     */
    public int getLetterPosition(String letter) {
        // Linear scan that returns the first matching type 1 row; an empty list or no match gives
        // -1.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).type == 1) {
                if (list.get(i).L.equals(letter))
                    return i;
            }
        }
        return -1;
    }
}
