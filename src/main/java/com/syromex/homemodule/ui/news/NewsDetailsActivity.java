/*
 * Opens through its route with a title and a notice type as extras, shows the title, then loads
 * the notices of that type into a list. initView makes the adapter, and initEvent, which runs
 * after it, fills the adapter from the answer of getUserNoticeDetail.
 */
package com.syromex.homemodule.ui.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.homemodule.R;
import com.syromex.homemodule.adapter.NewsDetailsAdapter;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.Model.HomeModel.NoticeListDetailModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The notices of one category (the type NewsActivity hands on), under its title.
 */
@Route(path = "/home/NewsDetailsActivity")
public class NewsDetailsActivity extends BaseActivity {

    private NewsDetailsAdapter adapter;

    /**
     * The extra keys "title" and "type" are the ones initView and initEvent read back.
     */
    public static void startActivityByRoute(String title, String type) {
        ARouter.getInstance().build("/home/NewsDetailsActivity")
                .withString("title", title).withString("type", type)
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.home_activity_news_details;
    }

    @Override
    protected void beforeInit() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.mTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.mBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NewsDetailsAdapter(this, R.layout.home_item_news_details, null);
        recyclerView.setAdapter(adapter);
        // The empty view stays until the answer brings rows, and stays if it brings none.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_news, null));
    }

    @Override
    protected void initEvent() {
        // The dialog shown here is hidden in onComplete.
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("type", getIntent().getStringExtra("type"));
        NetHome.loadData(NetHome.getApi(this).getUserNoticeDetail(map), new NetListener<NoticeListDetailModel>() {
            @Override
            public void onSuccess(NoticeListDetailModel model) {
                // setNewData replaces the adapter's rows with the answer's data.
                adapter.setNewData(model.getData());
            }

            @Override
            public void onFailed(int code, String content) {
                // Type 4 matches none of 1, 2 or 3, so showToast shows it as an error toast.
                showToast(content, 4);
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }
}
