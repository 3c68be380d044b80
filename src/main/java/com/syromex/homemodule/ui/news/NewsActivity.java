/*
 * Shows a fixed menu of five message categories, each with a local icon, filled in from the
 * server's notice list. initEvent asks for notices with status "1". It then walks titleArr in
 * order and, for each title, takes the first server item with that exact title or builds a
 * placeholder. After a load with data, the rows are exactly these categories in this order.
 * Tapping the first category opens EventsListActivity, and the others open NewsDetailsActivity
 * with the row's title and type.
 */
package com.syromex.homemodule.ui.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;
import com.syromex.homemodule.adapter.NewsListAdapter;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.Model.HomeModel.NewsListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/NewsActivity")
public class NewsActivity extends BaseActivity {
    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRecycleView)
    RecyclerView mRecycleView;

    private NewsListAdapter adapter;
    private List<NewsListModel.DataBean> list = new ArrayList<>();

    /**
     * Parallel to titleArr: index i holds the icon for the category titled titleArr[i]. Both
     * arrays must keep the same length and order.
     */
    int[] imageArr = new int[]{R.mipmap.news_menu_1, R.mipmap.news_menu_2, R.mipmap.news_menu_3, R.mipmap.news_menu_4, R.mipmap.news_menu_5};
    /**
     * Sets the row order, and the titles server items must equal exactly. Server items with any
     * other title are left out.
     */
    String[] titleArr = new String[]{"活动公告", "防盗安全", "违章提醒", "保养提醒", "车辆保险"};

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/home/NewsActivity").navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_news;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("消息");
        adapter = new NewsListAdapter(this, R.layout.item_news_list, list);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row's title comes from titleArr, either through an exact match or from a
                // placeholder, so getTitle is never null here.
                if (list.get(position).getTitle().equals("活动公告")) {
                    // Only the row titled like titleArr[0] goes to the event list, with its type
                    // passed as a string.
                    EventsListActivity.startActivityByRoute(String.valueOf(list.get(position).getType()));
                } else {
                    NewsDetailsActivity.startActivityByRoute(list.get(position).getTitle(), String.valueOf(list.get(position).getType()));
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        showLoadingDialog();
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("status", "1");
        NetHome.loadData(NetHome.getApi(this).getUserNotice(parameterMap), new NetListener<NewsListModel>() {

            @Override
            public void onSuccess(NewsListModel baseModel) {
                // A null data list leaves the previous rows as they were. An empty one yields five
                // placeholders.
                if (baseModel.getData() != null) {
                    // Cleared before rebuilding so a repeated load does not add a second set of
                    // rows.
                    list.clear();
                    for (int i = 0; i < titleArr.length; i++) {
                        boolean found = false;
                        for (int j = 0; j < baseModel.getData().size(); j++) {
                            if (titleArr[i].equals(baseModel.getData().get(j).getTitle())) {
                                found = true;
                                // The icon is written onto the server object itself, which then
                                // becomes the row.
                                baseModel.getData().get(j).setLocalImage(imageArr[i]);
                                list.add(baseModel.getData().get(j));
                                // When the server sends several items with one title, only the
                                // first is kept.
                                break;
                            }
                        }
                        if (!found) {
                            //补充没有类型
                            NewsListModel.DataBean bean = new NewsListModel.DataBean();
                            bean.setContent("");
                            bean.setId(-1);
                            bean.setLocalImage(imageArr[i]);
                            bean.setNum(0);
                            bean.setTime(0L);
                            bean.setTitle(titleArr[i]);
                            bean.setType(1 + i);
                            list.add(bean);
                        }

                    }
                    adapter.setNewData(list);
                }
            }

            @Override
            public void onFailed(int code, String content) {
                showToast(content, 4);
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }

    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        finish();
    }
}
