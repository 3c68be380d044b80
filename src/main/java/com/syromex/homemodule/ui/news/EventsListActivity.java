/*
 * Lists event announcements from the server page by page and opens a tapped entry's content in
 * WebDataActivity. initEvent requests the page held in page, with number items per page. On
 * success it replaces the list for page 1 or appends for later pages, then hands the list to the
 * adapter. Reaching the end of the list fires the load-more listener, which after a one-second
 * delay decides from the list size whether another page can exist. If so, it raises page and calls
 * initEvent again.
 */
package com.syromex.homemodule.ui.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.syromex.homemodule.adapter.NewsActivityListAdapter;
import com.syromex.homemodule.ui.main.WebDataActivity;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.home.NetHome;
import com.syromex.httplibrary.Model.HomeModel.ActivityListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/EventsListActivity")
public class EventsListActivity extends BaseActivity {
    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private NewsActivityListAdapter adapter;
    /**
     * After page 1 loads, this field points at the list the server returned, which the adapter
     * also shows. Later pages are appended to that same object, so click positions match the rows.
     */
    private List<ActivityListModel.DataBean> list = new ArrayList<>();
    /**
     * One-based page sent with each request. It rises only when load more fires, and drops back
     * when that page fails.
     */
    private int page = 1;
    /**
     * Page size sent to the server, also used by the full-page test in the load-more listener.
     */
    private int number = 10;

    public static void startActivityByRoute(String type) {
        ARouter.getInstance().build("/home/EventsListActivity").withString("type", type).navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_events_list;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("活动公告");
        adapter = new NewsActivityListAdapter(this, R.layout.item_news_activity, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // Shown while the adapter has no rows, e.g. when the first page comes back empty.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_no_news, null));
        // Keeps load more from firing when the first rows don't fill the screen.
        adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A full set of pages hints that more may follow. With 10 per page, 20
                        // rows on page 2 gives 2*10 == 20 and page 3 is requested, while 14 rows
                        // gives 20 != 14 and loading ends.
                        if (page * number == list.size()) {
                            page++;
                            initEvent();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 1000);
            }
        }, mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry's content becomes the page data for WebDataActivity, under a fixed
                // screen title.
                WebDataActivity.startActivityByRoute("活动详情", list.get(position).getContent());
            }
        });
    }

    @Override
    protected void initEvent() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");//活动类型1
        map.put("page", String.valueOf(page));//页码
        map.put("number", String.valueOf(number));//页比
        showLoadingDialog();
        NetHome.loadData(NetHome.getApi(this).getActivity(map), new NetListener<ActivityListModel>() {
            @Override
            public void onSuccess(ActivityListModel baseModel) {
                if (baseModel.getData() != null && baseModel.getData().size() > 0) {
                    // On page 1 the server's list replaces the field, so a fresh first load does
                    // not stack onto old rows.
                    if (page == 1) list = baseModel.getData();
                    else list.addAll(baseModel.getData());
                    adapter.setNewData(list);
                } else {
                    // A null or empty page ends load more. If this is page 1, the empty view stays
                    // visible.
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailed(int code, String content) {
                // Appending "" turns a null message into the text "null" rather than passing null.
                showToast(content + "", 4);
                // A later page that failed is asked for again when the list's end shows next.
                if (page > 1) {
                    page--;
                    // Closes this load-more round so the footer can fire again. A failure on page
                    // 1 skips this block and leaves page at 1.
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onComplete() {
                // Closes the dialog opened at the start of initEvent.
                dismissLoadingDialog();
            }
        });
    }

    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        finish();

    }
}
