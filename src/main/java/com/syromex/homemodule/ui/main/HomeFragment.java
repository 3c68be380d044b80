/*
 * Builds a home screen. It binds views with ButterKnife, fills three grids from bundled image
 * arrays, pages a hot-product list from the network, and loads banner images through a presenter
 * that reports back through the BannerContract.MyView methods here. Setup runs in
 * onActivityCreated in a fixed order, because the click wiring and the local data steps use
 * adapters that initRecycle creates. The paging state page, number and listItem04 is shared: the
 * scroll listener reads it to decide whether to ask for more, and the network callbacks write it.
 * A city-change event on EventBus resets paging and reloads the city label, the local grids and
 * the first product page. Taps resolve to a service name that gotoWeb turns into a web page, a
 * routed screen or an activity.
 */
package com.syromex.homemodule.ui.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogLoading;
import com.syromex.baselibrary.utils.GlideUtils;
import com.syromex.homemodule.HomeHotShopAdapter;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;
import com.syromex.homemodule.adapter.HomeDataItemAdapter;
import com.syromex.homemodule.adapter.MyFragmentAdapter;
import com.syromex.homemodule.bean.HomeItemBean;
import com.syromex.homemodule.ui.ViolationInquiry.ViolationInquiryActivity;
import com.syromex.homemodule.ui.city.CityActivity;
import com.syromex.homemodule.ui.cosmetology.CosmetologyActivity;
import com.syromex.homemodule.ui.driving.DrivingLicenseActivity;
import com.syromex.homemodule.ui.news.NewsActivity;
import com.syromex.httplibrary.Event.CityHomeEvent;
import com.syromex.httplibrary.HttpUtils.NetListener;
import com.syromex.httplibrary.HttpUtils.common.NetCommon;
import com.syromex.httplibrary.Model.HomeModel.BannerModel;
import com.syromex.httplibrary.Model.HomeModel.HomeHotDataModel;
import com.syromex.httplibrary.config.HttpConfig;
import com.syromex.httplibrary.mvp.home.contract.Cosmetology.BannerContract;
import com.syromex.httplibrary.mvp.home.presenter.Cosmetology.BannerPresenter;
import com.syromex.httplibrary.utils.HttpImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the banner view for BannerPresenter, so the presenter can call showToast, getBanner, the
 * loading-dialog methods and getMyContext on it once attached.
 */
public class HomeFragment extends Fragment implements BannerContract.MyView {
    @BindView(R2.id.mStatusTop)
    View mStatusTop;
    @BindView(R2.id.mLocationImage)
    ImageView mLocationImage;
    @BindView(R2.id.mLocationText)
    TextView mLocationText;
    @BindView(R2.id.mNewsImage)
    ImageView mNewsImage;
    @BindView(R2.id.mBanner)
    BGABanner mBanner;
    @BindView(R2.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R2.id.mOptimalImage01)
    ImageView mOptimalImage01;
    @BindView(R2.id.mOptimalImage02)
    ImageView mOptimalImage02;
    @BindView(R2.id.mOptimalImage03)
    ImageView mOptimalImage03;
    @BindView(R2.id.mShopMore)
    TextView mShopMore;
    @BindView(R2.id.mShopRecycleView)
    RecyclerView mShopRecycleView;
    @BindView(R2.id.mMenuViewPage)
    ViewPager mMenuViewPage;
    @BindView(R2.id.mDotsIndicator)
    WormDotsIndicator mDotsIndicator;
    @BindView(R2.id.mBeautyRecycleView)
    RecyclerView mBeautyRecycleView;
    @BindView(R2.id.mCarRecycleView)
    RecyclerView mCarRecycleView;
    @BindView(R2.id.mServerRecycleView)
    RecyclerView mServerRecycleView;
    @BindView(R2.id.mTitle)
    TextView mTitle;
    @BindView(R2.id.mLoadText)
    TextView mLoadText;
    @BindView(R2.id.optimalLayout)
    LinearLayout optimalLayout;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, after which
     * the bound view fields must not be touched.
     */
    Unbinder unbinder;
    private String mParam1;
    private String mParam2;

    /**
     * Holds the two menu pages shown in the menu ViewPager; initRecycle clears it first so a
     * repeated call does not stack extra pages.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    private MyFragmentAdapter fragmentAdapter;
    /**
     * Supplies one title per menu page, so its length must match the number of fragments added in
     * initRecycle.
     */
    private String[] titles = new String[]{"菜单1", "菜单2"};
    /**
     * Adapters one to three show local image grids; the fourth shows network products and is the
     * only one that paging updates.
     */
    HomeDataItemAdapter adapterItem01, adapterItem02, adapterItem03;
    HomeHotShopAdapter adapterItem04;
    private List<HomeItemBean> listItem01 = new ArrayList<>();
    private List<HomeItemBean> listItem02 = new ArrayList<>();
    private List<HomeItemBean> listItem03 = new ArrayList<>();
    /**
     * Starts empty and is replaced by the response list on the first page, so the adapter and
     * click handler must read this field rather than keep an earlier reference.
     */
    private List<HomeHotDataModel.DataBean> listItem04 = new ArrayList<>();

    /**
     * Gives three images for the three-column grid, which fill one row; the order here is the
     * order shown.
     */
    int[] hairdressingArr = new int[]{R.mipmap.home_car_03, R.mipmap.home_car_02, R.mipmap.home_car_01};
    int[] liveArr = new int[]{R.mipmap.home_live_01, R.mipmap.home_live_01};
    /**
     * Gives four images for the two-column grid, making two rows; the click switch in
     * inieRecycleClick relies on this order for positions 0 to 3.
     */
    int[] serverArr = new int[]{R.mipmap.home_server01,
            R.mipmap.home_server02, R.mipmap.home_server03, R.mipmap.home_server04};
    /**
     * Tracks the last requested page, starting at 1; the scroll listener raises it before a
     * request and failures lower it again.
     */
    int page = 1;
    /**
     * Sets the page size; with 20, a full first page leaves listItem04 at 20 items, which is what
     * lets the next page be requested.
     */
    int number = 20;

    private RxDialogLoading rxDialogLoading;
    List<BannerModel.DataBean> listBanner = new ArrayList<>();
    private BannerPresenter bannerPresenter;
    /**
     * Is set to the host activity in onActivityCreated and used to build layout managers and
     * adapters, so initRecycle must run after it is assigned.
     */
    private Context mContext;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        // Stores both strings in the argument bundle so they are restored with the fragment and
        // read back in onCreate.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against creation through the empty constructor, where no argument bundle exists.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binds every @BindView field and the @OnClick handler to views in the inflated layout;
        // the fields stay null until this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the status-bar spacer view on versions below API 23 and keeps it on API 23 and
        // later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mStatusTop.setVisibility(View.GONE);
        }
        mContext = getActivity();
        // Registers for the city event here and unregisters in onDestroyView, so events reach this
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
        initView();
        // Must come before inieRecycleClick and initData, since both call methods on adapters that
        // are created inside initRecycle.
        initRecycle();
        inieRecycleClick();
        initData();
        initHotShopData();
        // Runs last; the banner adapter it needs was already set by initView, so banner data
        // arriving later can be drawn.
        initBanner();
    }

    /**
     * 获取轮播图
     */
    private void initBanner() {
        bannerPresenter = new BannerPresenter();
        bannerPresenter.attachView(this);
        // Requests banners only after attachView succeeded, with an empty parameter map, so the
        // presenter has a view to deliver results to.
        if (bannerPresenter.isViewAttached()) {
            HashMap<String, String> params = new HashMap<>();
            bannerPresenter.getBanner(params);
        }
    }

    private void initHotShopData() {
        // Requests one page of hot products, sending page and page size as strings; the callback
        // decides whether to replace or append.
        NetCommon.loadData(NetCommon.getApi(
                getActivity(), HttpConfig.BASEURL2).homePopularData(String.valueOf(page), String.valueOf(number))
                , new NetListener<HomeHotDataModel>() {

                    @Override
                    public void onSuccess(HomeHotDataModel data) {
                        // Treats only code 200 as success; any other code is handled like a
                        // network failure and its message is shown as an error.
                        if (data.getCode() == 200) {
                            // On the first page the list is swapped for the response; on page 2
                            // and later the results are appended, so after two full pages of 20
                            // the list holds 40.
                            if (page == 1) {
                                listItem04 = data.getData();
                                adapterItem04.setNewData(listItem04);
                            } else {
                                listItem04.addAll(data.getData());
                                adapterItem04.setNewData(listItem04);
                            }
                        } else {
                            // A later page that failed is asked for again on the next scroll.
                            if (page > 1) page--;
                            RxToast.error(data.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Rolls back the page number raised by the scroll listener, so the failed
                        // page is requested again later; page 1 is never lowered.
                        if (page > 1) page--;
                        RxToast.error(msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        // Reads the saved city name from shared preferences under the key CITY; when it is empty
        // or missing the label keeps its current text.
        String cityName = RxSPTool.getString(getActivity(), "CITY");
        if (!TextUtils.isEmpty(cityName)) {
            mLocationText.setText(cityName);
        }
        mBanner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, @Nullable Object model, int position) {
                // Casts each banner model to String, so getBanner must pass a list of image path
                // strings.
                GlideUtils.loadImageView(getActivity(), (String) model, (ImageView) itemView);
            }
        });
    }

    private void initRecycle() {
        listFragment.clear();
        listFragment.add(MenuFragment.newInstance("1", ""));
        listFragment.add(MenuFragment.newInstance("2", ""));
        // The pages are this fragment's children, so they come back with its view.
        fragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), listFragment, titles);
        mMenuViewPage.setAdapter(fragmentAdapter);
        mDotsIndicator.setViewPager(mMenuViewPage);

        // Uses three columns for the first grid, a horizontal strip for the second, and two
        // columns for the service and shop grids.
        mBeautyRecycleView.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        mCarRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mServerRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false));
        mShopRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false));


        adapterItem01 = new HomeDataItemAdapter(mContext, R.layout.item_home_hairdressing, listItem01);
        mBeautyRecycleView.setAdapter(adapterItem01);

        adapterItem02 = new HomeDataItemAdapter(mContext, R.layout.item_home_live, listItem02);
        mCarRecycleView.setAdapter(adapterItem02);

        adapterItem03 = new HomeDataItemAdapter(mContext, R.layout.item_home_server, listItem03);
        mServerRecycleView.setAdapter(adapterItem03);
        adapterItem04 = new HomeHotShopAdapter(mContext, R.layout.item_home_shop, listItem04);
        mShopRecycleView.setAdapter(adapterItem04);
        // Shows the inflated empty layout while listItem04 has no items, such as before the first
        // page arrives or after a failed first request.
        adapterItem04.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_no_news, null));
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滑动监听
                if (scrollY == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                    // 滑动到底部
                    if (page * number == listItem04.size()) {
                        // 页数 * 数量 = 一共请求到的数量
                        mLoadText.setVisibility(View.VISIBLE);
                        mLoadText.setText("加载更多中...");
                        // Raises page before the request; while it runs, 2 times 20 is 40 against
                        // 20 items, so further bottom hits show the end text and no second request
                        // starts.
                        page++;
                        //再次请求接口，记得在请求之前判断已有size是否达到了总数
                        initHotShopData();
                    } else {
                        mLoadText.setVisibility(View.VISIBLE);
                        mLoadText.setText("没有更多数据了");
                    }
                }
            }
        });
    }

    /**
     * Maps taps in each grid to a service name for gotoWeb; the shop grid instead opens a product
     * detail page built from the tapped item's id.
     */
    private void inieRecycleClick() {
        adapterItem03.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the four entries of serverArr; a position outside 0 to 3
                // matches no case and nothing opens.
                switch (position) {
                    case 0:
                        gotoWeb("代驾服务");
                        break;
                    case 1:
                        gotoWeb("汽车问答");
                        break;
                    case 2:
                        gotoWeb("优惠停车");
                        break;
                    case 3:
                        gotoWeb("车主贷款");
                        break;
                }
            }
        });
        adapterItem02.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                gotoWeb("优惠停车");
            }
        });
        adapterItem01.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                gotoWeb("洗车美容");
            }
        });
        adapterItem04.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the detail address from the base URL plus the id of the product at the
                // tapped position in listItem04.
                ShopWebActivity.startActivityByRoute(HttpConfig.BASEURL + "/wechat_v3/commodity-details.html?id=" + listItem04.get(position).getId());
            }
        });
    }

    /**
     * Rebuilds all three local lists from the image arrays, clearing each first so a city-change
     * reload does not double the items.
     */
    private void initData() {
        listItem01.clear();
        for (int i = 0; i < hairdressingArr.length; i++) {
            HomeItemBean bean = new HomeItemBean();
            bean.setImage(hairdressingArr[i]);
            listItem01.add(bean);
        }
        adapterItem01.setNewData(listItem01);

        listItem02.clear();
        for (int i = 0; i < liveArr.length; i++) {
            HomeItemBean bean = new HomeItemBean();
            bean.setImage(liveArr[i]);
            listItem02.add(bean);
        }
        adapterItem02.setNewData(listItem02);

        listItem03.clear();
        for (int i = 0; i < serverArr.length; i++) {
            HomeItemBean bean = new HomeItemBean();
            bean.setImage(serverArr[i]);
            listItem03.add(bean);
        }
        adapterItem03.setNewData(listItem03);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views before EventBus is released; the isRegistered check keeps unregister
        // from running when registration never happened.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this); //注销EventBus
        }
    }

    /**
     * Handles the location, news, shop-more and three optimal images from one method, telling them
     * apart by view id.
     */
    @OnClick({R2.id.mLocationImage, R2.id.mLocationText, R2.id.mNewsImage, R2.id.mShopMore, R2.id.mOptimalImage01, R2.id.mOptimalImage02, R2.id.mOptimalImage03})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Compares against R.id while the annotation uses R2.id; both refer to the same view ids
        // in this module.
        if (id == R.id.mLocationImage || id == R.id.mLocationText) {
            CityActivity.startActivityByRoute();
        } else if (id == R.id.mNewsImage) {
            NewsActivity.startActivityByRoute();
        } else if (id == R.id.mShopMore || id == R.id.mOptimalImage01 || id == R.id.mOptimalImage02 || id == R.id.mOptimalImage03) {
            gotoWeb("商城首页");
        }
    }

    /**
     * Turns a service name into a destination: some names open a fixed web page, some navigate by
     * ARouter path, and some start an activity; a name with no case opens nothing.
     */
    public void gotoWeb(String name) {
        switch (name) {
            case "电子狗":
                WebHomeActivity.startActivityByRoute("http://www.haoservice.com/docs/105");
                break;
            case "车辆年检":
                ARouter.getInstance().build("/car/CarYearCheckDescActivity").navigation();
                break;
            case "车主贷款":
                WebHomeActivity.startActivityByRoute("https://www.dazhii.com/h5-shop/#/jisudai?source=0&tabNum=2");
                break;
            case "车主信用卡":
                WebHomeActivity.startActivityByRoute("https://www.dazhii.com/h5-card/#/jisudai");
                break;
            case "车主律师":
                WebHomeActivity.startActivityByRoute("https://app.51ljb.cn/h5/czh/index.html#/Home");
                break;
            case "汽车问答":
                WebHomeActivity.startActivityByRoute("https://chewen.djcars.cn/homepage/homeIndex");
                break;
            case "代驾服务":
                WebHomeActivity.startActivityByRoute("http://resources.iauto360.cn/czhAndEdaijia2/czh_designated_driving.html");
                break;
            case "优惠停车":
                WebHomeActivity.startActivityByRoute("https://tgcw.feifeipark.com/index.php/Home/Index.html?app=app&fromwechat=tcw&version=v4&hideBar=true&hideShare=true&ref=chezh");
                break;
            case "加油优惠":
                ARouter.getInstance().build("/car/OilCardActivity").navigation();
                break;
            case "违章查询":
                ViolationInquiryActivity.startActivityByRoute();
                break;
            case "驾证查分":
                DrivingLicenseActivity.startActivityByRoute();
                break;
            case "紧急救援":
                ARouter.getInstance().build("/car/RescueServiceActivity").navigation();
                break;
            case "洗车美容":
                CosmetologyActivity.startActivityByRoute();
                break;
            case "商城首页":
                ShopWebActivity.startActivityByRoute(HttpConfig.BASEURL+"/wechat_v3/");
                break;
            case "油卡兑换":
                break;
        }
    }

    /**
     * Resets page to 1 so the following request takes the replace branch and drops products loaded
     * for the previous city.
     */
    @Subscribe
    public void CityHomeEvent(CityHomeEvent city) {
        page = 1;
        initView();
        initData();
        initHotShopData();
    }

    @Override
    public void showToast(String msg, int type) {
        // Maps type 1 to a plain toast, 2 to success and 3 to info; every other value, including
        // 0, shows an error toast.
        if (type == 1) {
            RxToast.showToast(msg);
        } else if (type == 2) {
            RxToast.success(msg);
        } else if (type == 3) {
            RxToast.info(msg);
        } else {
            RxToast.error(msg);
        }
    }

    @Override
    public void getBanner(BannerModel model) {
        // Catches any exception while reading the model, so a missing data list or a bad item is
        // printed rather than crashing the screen.
        try {
            listBanner = model.getData();
            List models = new ArrayList();
            for (int i = 0; i < listBanner.size(); i++) {
                // Converts each banner image field into a displayable path; fillBannerItem later
                // casts these entries back to String.
                models.add(HttpImage.formatImagePath(listBanner.get(i).getImage()));
            }
            // Passes null for the tips, so banner slides show images with no captions.
            mBanner.setData(models, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showLoadingDialog() {
        // Creates the loading dialog once, on first use, and reuses it afterwards; touches outside
        // it do not dismiss it.
        if (rxDialogLoading == null) {
            rxDialogLoading = new RxDialogLoading(getActivity());
            rxDialogLoading.setCanceledOnTouchOutside(false);
        }
        rxDialogLoading.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so a call before any
        // showLoadingDialog does nothing.
        if (rxDialogLoading != null && rxDialogLoading.isShowing()) {
            rxDialogLoading.dismiss();
        }
    }

    @Override
    public Context getMyContext() {
        // Returns the host activity, which is null once the fragment is detached.
        return getActivity();
    }
}
