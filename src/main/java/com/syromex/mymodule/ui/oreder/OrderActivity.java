/*
 * Tabbed order list under /mine/OrderActivity. initView builds five OrderFragment pages, each
 * given a label and a status code from "0" to "4", and passes them with the titles array to a
 * MyFragmentAdapter. It then links the tab strip to the pager so the tabs follow that adapter's
 * pages. The back button only finishes the activity.
 */
package com.syromex.mymodule.ui.oreder;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;
import com.syromex.homemodule.adapter.MyFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/OrderActivity")
public class OrderActivity extends BaseActivity {

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;


    /**
     * Tab captions in page order: position i here must describe the fragment added i-th in
     * initView, so the two lists have to change together.
     */
    private String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};

    private MyFragmentAdapter fragmentAdapter;
    private List<Fragment> listFragment = new ArrayList<>();

    public static void startActivityByRoute() {
        ARouter.getInstance().build("/mine/OrderActivity")
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitle.setText("我的订单");
        // Clearing first keeps the list at five pages if initView runs again on the same instance,
        // instead of appending duplicates.
        listFragment.clear();
        listFragment.add(OrderFragment.newInstance("全部", "0"));
        listFragment.add(OrderFragment.newInstance("待付款", "1"));
        listFragment.add(OrderFragment.newInstance("待发货", "2"));
        listFragment.add(OrderFragment.newInstance("待收货", "3"));
        listFragment.add(OrderFragment.newInstance("已完成", "4"));
        fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), listFragment, titles);
        mViewPager.setAdapter(fragmentAdapter);
        // The tab strip takes its tabs from the pager's adapter, so each OrderFragment page gets
        // exactly one tab.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R2.id.mBack)
    public void onViewClicked() {
        finish();
    }
}
