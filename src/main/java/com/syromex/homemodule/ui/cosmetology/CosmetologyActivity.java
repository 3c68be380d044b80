/*
 * Hosts a car-care screen with two tabbed pages: a featured-services fragment and a nearby-stores
 * fragment, swiped in a ViewPager whose tabs come from the TabLayout. The base class is given the
 * layout id. initView binds the views, builds the two-fragment list and its adapter, and attaches
 * a banner presenter. initEvent then asks that presenter for banner data, so it depends on
 * initView having created the presenter first. Taps on the back arrow and the top image go through
 * onViewClicked.
 */
package com.syromex.homemodule.ui.cosmetology;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.homemodule.R;
import com.syromex.homemodule.adapter.MyFragmentAdapter;
import com.syromex.homemodule.ui.cosmetology.store.StoreDetailsActivity;
import com.syromex.httplibrary.Model.HomeModel.BannerModel;
import com.syromex.httplibrary.mvp.home.contract.Cosmetology.BannerContract;
import com.syromex.httplibrary.mvp.home.presenter.Cosmetology.BannerPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/home/CosmetologyActivity")
public class CosmetologyActivity extends BaseActivity implements BannerContract.MyView {


    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mRight01)
    TextView mRight01;
    @BindView(R.id.mRight02)
    ImageView mRight02;
    @BindView(R.id.mTopImage)
    ImageView mTopImage;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private MyFragmentAdapter fragmentAdapter;
    /**
     * Tab titles, in the same order as the fragments added in initView. Entries 0 and 1 are also
     * passed to each fragment as its first argument.
     */
    private String[] titles = {"精选服务", "附近门店"};
    private List<Fragment> listFragment = new ArrayList<>();

    private BannerPresenter bannerPresenter;


    public static void startActivityByRoute() {
        ARouter.getInstance().build("/home/CosmetologyActivity").navigation();
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cosmetology;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        mTitle.setText("汽车美容");

        // The list is a field, so clearing it first keeps it at exactly two fragments if initView
        // runs again on this instance.
        listFragment.clear();

        listFragment.add(FeaturedServiceFragment.newInstance(titles[0], ""));
        listFragment.add(NearbyStoresFragment.newInstance(titles[1], ""));

        // The adapter gets the fragment list and the titles together, so both must have the same
        // length and order.
        fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), listFragment, titles);
        mViewPager.setAdapter(fragmentAdapter);//给ViewPager设置适配器
        // Runs after setAdapter so that the tabs are built from the adapter the pager already
        // holds.
        mTabLayout.setupWithViewPager(mViewPager);//将TabLayout和ViewPager关联起来

        bannerPresenter = new BannerPresenter();
        // Attaching here, before initEvent calls getBanner, lets the presenter send its result
        // back through this activity's getBanner callback.
        bannerPresenter.attachView(this);
    }

    @Override
    protected void initEvent() {
        // The banner request is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        bannerPresenter.getBanner(map);
    }

    @Override
    public void getBanner(BannerModel bannerModel) {

    }


    @OnClick({R.id.mBack, R.id.mTopImage})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick are wired to this handler.
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
            case R.id.mTopImage:
                // Opens the store details screen with the fixed argument shown.
                StoreDetailsActivity.startActivityByRoute("2");
                break;
        }
    }
}
