/*
 * Builds the home screen's sections, each row holding its own nested RecyclerView. convert chooses
 * by the item's type string, "1" to "4", which fixed local drawables to show, which grid shape to
 * use and which item layout the nested HomeDataItemAdapter inflates. Each bind creates a new list,
 * layout manager, nested adapter and header view, so nothing carries over from a recycled row. The
 * header comes from item_home_i_top with the section title, and only type "4" shows its "more"
 * view. A type outside "1" to "4" runs no branch and leaves the nested RecyclerView as the
 * recycled row had it.
 */
package com.syromex.homemodule.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syromex.homemodule.R;
import com.syromex.homemodule.bean.HomeItemBean;
import com.syromex.httplibrary.Model.HomeModel.HomeDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer adapter: the only field of each item it reads is the type, which selects one hard-coded
 * section.
 */
public class HomeDataAdapter extends BaseQuickAdapter<HomeDataModel, BaseViewHolder> {

    //美容
    int[] hairdressingArr = new int[]{
            R.mipmap.home_car_03,
            R.mipmap.home_car_02,
            R.mipmap.home_car_01
    };
    /**
     * Each branch fills a new list for its nested adapter, so a section bound earlier keeps its own.
     */
    private List<HomeItemBean> listHomeData = new ArrayList<>();
    /**
     * Null when the two-argument constructor is used, although every branch of convert passes it
     * to GridLayoutManager, HomeDataItemAdapter and LayoutInflater.
     */
    private Context mContext;
    public HomeDataAdapter(Context context, int layoutResId, @Nullable List<HomeDataModel> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    public HomeDataAdapter(int layoutResId, @Nullable List<HomeDataModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel item) {
        // The row layout must contain mRecycleView. Each matching branch replaces both its layout
        // manager and its adapter.
        RecyclerView recyclerView = helper.getView(R.id.mRecycleView);
        // equals is called on the type itself and convert has no try/catch, so a null type throws
        // here.
        if(item.getType().equals("1")){//精致美容
            listHomeData = new ArrayList<>();
            // One entry for each of the three drawables in hairdressingArr, which in a 3-column
            // vertical grid gives a single row of three.
            for (int i = 0; i < hairdressingArr.length; i++){
                HomeItemBean homeDataItem = new HomeItemBean();
                homeDataItem.setImage(hairdressingArr[i]);
                listHomeData.add(homeDataItem);
            }
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            HomeDataItemAdapter mAdapter = new HomeDataItemAdapter(mContext,R.layout.item_home_hairdressing, listHomeData);
            recyclerView.setAdapter(mAdapter);
            mAdapter.removeAllHeaderView();
            // The header is inflated with a null parent. mMore is looked up but not changed in
            // this branch.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_i_top, null);
            TextView mTitle = view.findViewById(R.id.mTitle);
            TextView mMore = view.findViewById(R.id.mMore);
            mTitle.setText("精致美容");
            mAdapter.addHeaderView(view);
        }else if(item.getType().equals("2")){//车主生活
            listHomeData = new ArrayList<>();
            HomeItemBean homeDataItem = new HomeItemBean();
            homeDataItem.setImage(R.mipmap.home_live_01);
            listHomeData.add(homeDataItem);
            // The same bean is added twice, so both cells show home_live_01.
            listHomeData.add(homeDataItem);
            // Two spans laid out horizontally. The lookup below gives i == 1 both spans and every
            // other i one, so the second item fills the full height of its column while the first
            // takes half.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2,GridLayoutManager.HORIZONTAL,false));
            HomeDataItemAdapter mAdapter = new HomeDataItemAdapter(mContext,R.layout.item_home_live, listHomeData);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                    if (i == 1){
                        return 2;
                    }else{
                        return 1;
                    }
                }
            });
            mAdapter.removeAllHeaderView();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_i_top, null);
            TextView mTitle = view.findViewById(R.id.mTitle);
            TextView mMore = view.findViewById(R.id.mMore);
            mTitle.setText("车主生活");
            mAdapter.addHeaderView(view);
        }else if(item.getType().equals("3")){//精选服务
            listHomeData = new ArrayList<>();
            HomeItemBean homeDataItem = new HomeItemBean();
            homeDataItem.setImage(R.mipmap.home_server01);
            listHomeData.add(homeDataItem);

            HomeItemBean homeDataItem2 = new HomeItemBean();
            homeDataItem2.setImage(R.mipmap.home_server02);
            listHomeData.add(homeDataItem2);

            HomeItemBean homeDataItem3 = new HomeItemBean();
            homeDataItem3.setImage(R.mipmap.home_server03);
            listHomeData.add(homeDataItem3);

            HomeItemBean homeDataItem4 = new HomeItemBean();
            homeDataItem4.setImage(R.mipmap.home_server04);
            listHomeData.add(homeDataItem4);

            // Four drawables in a 2-column vertical grid give two rows of two.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2,GridLayoutManager.VERTICAL,false));
            HomeDataItemAdapter mAdapter = new HomeDataItemAdapter(mContext,R.layout.item_home_server, listHomeData);
            recyclerView.setAdapter(mAdapter);
            mAdapter.removeAllHeaderView();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_i_top, null);
            TextView mTitle = view.findViewById(R.id.mTitle);
            TextView mMore = view.findViewById(R.id.mMore);
            mTitle.setText("精选服务");
            mAdapter.addHeaderView(view);
        }else if(item.getType().equals("4")){//商城特卖
            listHomeData = new ArrayList<>();
            HomeItemBean homeDataItem = new HomeItemBean();
            homeDataItem.setImage(R.mipmap.good1);
            listHomeData.add(homeDataItem);
            // A single bean is added six times, so six cells all show good1: three rows of two in
            // the 2-column grid.
            listHomeData.add(homeDataItem);
            listHomeData.add(homeDataItem);
            listHomeData.add(homeDataItem);
            listHomeData.add(homeDataItem);
            listHomeData.add(homeDataItem);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2,GridLayoutManager.VERTICAL,false));
            HomeDataItemAdapter mAdapter = new HomeDataItemAdapter(mContext,R.layout.item_home_shop, listHomeData);
            recyclerView.setAdapter(mAdapter);
            mAdapter.removeAllHeaderView();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_i_top, null);
            TextView mTitle = view.findViewById(R.id.mTitle);
            TextView mMore = view.findViewById(R.id.mMore);
            mTitle.setText("商城特卖");
            // Only this section makes mMore visible. The other branches leave it as
            // item_home_i_top inflates it.
            mMore.setVisibility(View.VISIBLE);
            mAdapter.addHeaderView(view);
        }
    }
}
