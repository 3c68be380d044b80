/*
 * Shows one beauty store's details. It reads a store id from the launching intent and asks
 * StoreInfoPresenter for that store's info. When setStoreInfo receives the data, it fills the
 * name, score, address, image banner and two switchable fragments. The store field stays null
 * until that callback arrives, so navigation and call taps do nothing before then, and tab
 * switching waits until both fragments exist. startActivityByRoute must pass the id under the same
 * "id" key that initView reads.
 */
package com.syromex.homemodule.ui.cosmetology.store;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.baselibrary.utils.GlideUtils;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;
import com.syromex.carmodule.util.MapCarUtils;
import com.syromex.httplibrary.Model.HomeModel.StoreInfoModel;
import com.syromex.httplibrary.mvp.home.contract.Cosmetology.StoreInfoContract;
import com.syromex.httplibrary.mvp.home.presenter.Cosmetology.StoreInfoPresenter;
import com.syromex.httplibrary.utils.HttpImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 美容门店详情
 */
@Route(path = "/home/StoreDetailsActivity")
public class StoreDetailsActivity extends BaseActivity implements StoreInfoContract.MyView {

    /**
     * Tab titles, also used as the fragment tags in replaceFragment; index 0 pairs with
     * listFragment's first entry and index 1 with its second.
     */
    private String[] titles = {"服务", "商家"};

    @BindView(R2.id.mBack)
    ImageView mBack;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mRight01)
    TextView mRight01;
    @BindView(R2.id.mRight02)
    ImageView mRight02;
    @BindView(R2.id.mBanner)
    BGABanner mBanner;
    @BindView(R2.id.mName)
    TextView mName;
    @BindView(R2.id.materialRatingBar)
    MaterialRatingBar materialRatingBar;
    @BindView(R2.id.mScore)
    TextView mScore;
    @BindView(R2.id.salesVolume)
    TextView salesVolume;
    @BindView(R2.id.mAddressText02)
    TextView mAddressText02;
    @BindView(R2.id.mLocationImage)
    ImageView mLocationImage;
    @BindView(R2.id.tip_iv_22)
    ImageView tipIv22;
    @BindView(R2.id.tip01)
    View tip01;
    @BindView(R2.id.call_phone)
    ImageView callPhone;
    @BindView(R2.id.mAddressText01)
    TextView mAddressText01;
    @BindView(R2.id.mSelect01)
    TextView mSelect01;
    @BindView(R2.id.mSelect02)
    TextView mSelect02;
    @BindView(R2.id.mFrameLayout)
    FrameLayout mFrameLayout;

    private StoreInfoPresenter mPresenter;
    /**
     * Store id taken from the "id" intent extra in initView (empty when that key is absent) and
     * sent as store_id in the info request.
     */
    private String storeId;
    private List<Fragment> listFragment = new ArrayList<>();//装Fragment的集合
    private StoreInfoModel.Store store;//商店数据

    /**
     * Opens this screen through ARouter by its route path, putting the id under the "id" key that
     * initView reads back.
     */
    public static void startActivityByRoute(String id){
        ARouter.getInstance()
                .build("/home/StoreDetailsActivity")
                .withString("id",id)
                .navigation();
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_store_details;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Binds the @BindView fields before any of them, such as mTitle and mBanner below, is
        // touched.
        ButterKnife.bind(this);
        // The presenter is created and attached here, so the request in initEvent depends on
        // initView having already run.
        mPresenter = new StoreInfoPresenter();
        mPresenter.attachView(this);
        mTitle.setText("门店详情");

        storeId = getIntent().getExtras().getString("id", "");

        // Each banner item is an image path string built by setBanner and loaded by Glide into the
        // item's ImageView; the cast to String relies on setBanner supplying only strings.
        mBanner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, @Nullable Object model, int position) {
                GlideUtils.loadImageView(StoreDetailsActivity.this, (String) model, (ImageView) itemView);
            }
        });
    }

    //添加Fragment到集合中
    private void initViewPage() {

        // Clearing first keeps the list at exactly two fragments if setStoreInfo runs more than
        // once, which selectText relies on for its size check and its indexes 0 and 1.
        listFragment.clear();//清空
        //服务
        listFragment.add(StoreFragment1.newInstance("服务",""+store.getId()));
        //商家
        listFragment.add(StoreFragment2.newInstance("商家",store.getDescription()));



        // The service fragment is shown as soon as the data arrives, tagged with titles[0].
        replaceFragment(R.id.mFrameLayout, listFragment.get(0), titles[0]);

    }

    @Override
    protected void initEvent() {

        // Requests only while a view is attached; type is sent as the fixed value 4 next to the
        // store id, and the answer comes back through setStoreInfo.
        if (mPresenter.isViewAttached()) {
            Map<String, String> params = new HashMap<>();
            params.put("type", "4");
            params.put("store_id", storeId);
            mPresenter.getStoreInfo(params);
        }
    }


    //门店信息数据
    @Override
    public void setStoreInfo(StoreInfoModel storeInfoModel) {
        if (storeInfoModel != null) {
            if (storeInfoModel.getData() != null) {

                // Keeping the store lets the click handlers navigate to it or call it later.
                store = storeInfoModel.getData();
                mName.setText(store.getStore_name() == null ? "" : store.getStore_name());
                // The score gets a unit suffix, for example a score of 4 shows as "4分".
                mScore.setText(store.getScore() + "分");
                materialRatingBar.setNumStars(store.getScore());
                mAddressText01.setText("" + store.getStore_address());
                mAddressText02.setText("点击导航前往: " + store.getStore_address());

                // A null or empty image string skips setBanner and leaves the banner without data.
                if (!TextUtils.isEmpty(store.getStore_image())) {
                    setBanner(store.getStore_image());
                }

                //添加Fragment到集合中
                initViewPage();

            }
        }
    }

    /**
     * Splits a comma-separated list of image paths and passes each one, formatted by
     * HttpImage.formatImagePath, to the banner. For "a.jpg,b.jpg" the banner gets two items. For
     * "," split drops the trailing empty strings and returns length 0, so the banner is left
     * unchanged. Any exception here is printed and swallowed, so a bad image string does not stop
     * the rest of setStoreInfo.
     */
    public void setBanner(String img_url) {
        try {
            String[] split = img_url.split(",");

            if (split.length > 0) {
                List<Object> list = new ArrayList<>();
                for (int j = 0; j < split.length; j++) {
                    list.add(HttpImage.formatImagePath(split[j]));
                }

                mBanner.setData(list, null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the six click targets wired up by the binding class. Both address rows start
     * navigation to the store's latitude and longitude, and the navigation and call taps are
     * ignored until store is loaded.
     */
    @OnClick({R2.id.mBack, R2.id.mAddressText02, R2.id.call_phone, R2.id.mAddressText01,R2.id.mSelect01,R2.id.mSelect02})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mBack) {
            finish();
        } else if (id == R.id.mAddressText02 || id == R.id.mAddressText01) {

            //按门店经纬度导航
            if (store != null){
                MapCarUtils.startNavigationComponent(this,store.getLatitude(),store.getLongitude(),store.getStore_name());
            }

        } else if (id == R.id.call_phone) {
            if (store != null) {
                callPhone("" + store.getStore_phone());
            }
        }else if (id == R.id.mSelect01){
            selectText(1);
        }else if (id == R.id.mSelect02){
            selectText(2);
        }
    }

    /**
     * Switches the visible fragment. Both labels first go back to the unselected color, then the
     * chosen one gets the highlight color and its fragment replaces the frame's content. Position
     * 1 picks the first fragment; any other value picks the second.
     */
    private void selectText(int position) {

        //门店数据未加载时还没有Fragment
        if (listFragment.size() < 2) {
            return;
        }

        mSelect01.setTextColor(Color.parseColor("#666666"));
        mSelect02.setTextColor(Color.parseColor("#666666"));

        if (position == 1){
            mSelect01.setTextColor(Color.parseColor("#3164DD"));
            replaceFragment(R.id.mFrameLayout, listFragment.get(0), titles[0]);

        }else {

            mSelect02.setTextColor(Color.parseColor("#3164DD"));

            replaceFragment(R.id.mFrameLayout, listFragment.get(1), titles[1]);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    public void callPhone(String phone){
        // ACTION_DIAL opens the dialer with the tel: number filled in, so the user still confirms
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
