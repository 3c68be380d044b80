/*
 * Each row of the outer list holds a group of trip records, which it renders through its own
 * nested MyPath2Adapter in the row's RecyclerView. The first record's show time goes into a header
 * above the group. Tapping a trip serializes that record to JSON with Gson and opens
 * TrackDetailsActivity with it.
 */
package com.syromex.carmodule.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.syromex.carmodule.R;
import com.syromex.carmodule.ui.function.TrackDetailsActivity;
import com.syromex.httplibrary.Model.HardwareModel.MyPathModel;

import java.util.List;

public class MyPathAdapter  extends BaseQuickAdapter<List<MyPathModel.DataBean.ListBean>, BaseViewHolder> {
    private Context context;
    public MyPathAdapter(Context context,int layoutResId, @Nullable List<List<MyPathModel.DataBean.ListBean>> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<MyPathModel.DataBean.ListBean> item) {
        try {


            //记录列表
            RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
            // A new inner adapter and layout manager are created on every bind, so a recycled row
            // never shows the previous group's records.
            MyPath2Adapter adapter = new MyPath2Adapter(R.layout.item_my_path2, item);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(adapter);
            // The click handler captures this bind's item list, so each row reads the tapped
            // record from its own group.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //跳转到轨迹详情
                    TrackDetailsActivity.startActivityByRoute(new Gson().toJson(item.get(position)));
                }
            });

            // An empty group gets no header, since it has no first record to read the show time
            // from.
            if (item.size() > 0) {
                View headView = LayoutInflater.from(context).inflate(R.layout.item_path_head, null);
                TextView textView4 = headView.findViewById(R.id.textView4);
                textView4.setText(item.get(0).getShowTime());
                //判断添加头布局
                adapter.setHeaderView(headView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
