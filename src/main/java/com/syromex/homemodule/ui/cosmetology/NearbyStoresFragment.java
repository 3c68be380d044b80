/*
 * Shows nearby stores as a horizontal strip of store categories above a vertical, paged list of
 * stores. Both are filled by a presenter that calls back into the view methods here.
 * onActivityCreated builds the presenter and adapters and then asks for the categories.
 * setStoreTop selects the first category and requests page one of stores near a latitude and
 * longitude read from shared preferences. Picking another category resets to page one. Scrolling
 * to the end asks for the next page only while the last page came back full. The page and the
 * selected category decide whether setStoreInfo replaces or appends the rows.
 */
package com.syromex.homemodule.ui.cosmetology;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogLoading;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;
import com.syromex.homemodule.adapter.store.NearStoreAdapter;
import com.syromex.homemodule.adapter.store.NearStoreTopAdapter;
import com.syromex.homemodule.ui.cosmetology.store.StoreDetailsActivity;
import com.syromex.httplibrary.Model.HomeModel.NearStoreModel;
import com.syromex.httplibrary.Model.HomeModel.NearStoreTopModel;
import com.syromex.httplibrary.mvp.home.contract.store.NearStoreContract;
import com.syromex.httplibrary.mvp.home.presenter.store.NearStorePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyStoresFragment extends Fragment implements NearStoreContract.MyView {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private NearStoreAdapter adapter;
    private NearStorePresenter nearStorePresenter;
    private RxDialogLoading rxDialogLoading;
    private NearStoreTopAdapter nearStoreTopAdapter;
    /**
     * Store rows handed to the list adapter as its data. A page-one response replaces this
     * reference.
     */
    private List<NearStoreModel.DataBean> list = new ArrayList<>();
    private List<NearStoreTopModel.DataBean> dataBeanList = new ArrayList<>();
    /**
     * page is 1-based and number is the page size. Both are sent with each store request, and the
     * load-more callback uses both to tell whether the last page was full.
     */
    private int page = 1;
    private int number = 20;

    Unbinder unbinder;
    @BindView(R2.id.mTopRecyclerView)
    RecyclerView mTopRecyclerView;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * The arguments go into a Bundle so the framework can restore them when it recreates the
     * fragment.
     */
    public static NearbyStoresFragment newInstance(String param1, String param2) {
        NearbyStoresFragment fragment = new NearbyStoresFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nearby_stores, container, false);
        // The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and closes any open loading dialog so it does not outlive the
        // view.
        unbinder.unbind();
        dismissLoadingDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first because it creates and attaches the presenter that initData
        // checks.
        initView();
        initData();
    }

    private void initData() {
        // The category request uses type "2". Its result comes back through setStoreTop, which
        // starts the first store request.
        if (nearStorePresenter.isViewAttached()) {
            Map<String, String> params = new HashMap<>();
            params.put("type", "2");
            nearStorePresenter.getStoreTop(params);
        }
    }

    private void initView() {
        nearStorePresenter = new NearStorePresenter();
        nearStorePresenter.attachView(this);
        // The category strip scrolls horizontally. Its adapter tracks which category is currently
        // selected.
        mTopRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false));
        nearStoreTopAdapter = new NearStoreTopAdapter(getActivity(), R.layout.item_service_top, dataBeanList);
        mTopRecyclerView.setAdapter(nearStoreTopAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        adapter = new NearStoreAdapter(getActivity(), R.layout.item_store_near, list);
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_no_news, null));
        // Load-more is turned off when the first page does not fill the screen, so a short list
        // does not trigger paging.
        adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The check waits one second before it decides whether to fetch the next page or
                // stop paging.
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A full last page means more data may follow
                        if (page * number == list.size()) {
                            // For example, with number 20 and two full pages, the list holds 40
                            // rows, which equals 2*20, so page becomes 3. If the second page had
                            // returned 15 rows, the size would be 35 and loadMoreEnd would stop
                            // further requests.
                            page++;
                            getStoreData();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }, 1000);
            }
        }, mRecyclerView);

        nearStoreTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the category already selected does nothing. A new choice redraws the
                // highlight and sets page back to 1 so that setStoreInfo replaces the list rather
                // than appending to it.
                if (position != nearStoreTopAdapter.getCurrent()) {
                    nearStoreTopAdapter.setCurrent(position);
                    nearStoreTopAdapter.notifyDataSetChanged();
                    page = 1;
                    getStoreData();
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The store id is turned into a string and passed to the details screen's route.
                StoreDetailsActivity.startActivityByRoute("" + list.get(position).getId());
            }
        });
    }

    @Override
    public void showToast(String msg, int type) {
        // Type 1 shows a plain toast, 2 a success toast and 3 an info toast. Any other value shows
        // an error toast.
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
    public void setStoreInfo(NearStoreModel info) {
        // Page one swaps in the response rows as the adapter's data. Later pages append non-null
        // rows and end the load-more spinner even when nothing came back.
        if (page == 1) {
            list = info.getData();
            adapter.setNewData(list);
        } else {
            if (info.getData() != null) {
                adapter.addData(info.getData());
            }
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void setStoreTop(NearStoreTopModel top_info) {
        try {
            // The selection is reset to index 0 before the request so that getStoreData reads the
            // first category of the new data. Any exception, such as a null response, is only
            // printed.
            nearStoreTopAdapter.setCurrent(0);
            dataBeanList = top_info.getData();
            nearStoreTopAdapter.setNewData(dataBeanList);
            getStoreData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getStoreData() {
        try {
            if (nearStorePresenter.isViewAttached()) {
                // The coordinates are read from shared preferences under LATITUDE and LONGITUDE.
                // If either is empty, an info toast is shown and no request is sent.
                String mLatitude = RxSPTool.getString(getActivity(), "LATITUDE");
                String mLongitude = RxSPTool.getString(getActivity(), "LONGITUDE");
                if (TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mLongitude)) {
                    showToast("获取不到您的位置信息，无法查找数据", 3);
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("type", "3");
                params.put("lat", mLatitude);
                params.put("lng", mLongitude);
                // The selected category's id becomes store_type_id. If the category list is empty,
                // this get throws, the catch prints it, and no request goes out.
                params.put("store_type_id", dataBeanList.get(nearStoreTopAdapter.getCurrent()).getId() + "");
                params.put("page", String.valueOf(page));
                params.put("number", String.valueOf(number));
                nearStorePresenter.getStoreInfo(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created on first use and reused after that. It cannot be dismissed by
        // touching outside it.
        if (rxDialogLoading == null) {
            rxDialogLoading = new RxDialogLoading(getActivity());
            rxDialogLoading.setCanceledOnTouchOutside(false);
        }
        rxDialogLoading.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // Can be called when no dialog was ever created or shown, as onDestroyView does.
        if (rxDialogLoading != null && rxDialogLoading.isShowing()) {
            rxDialogLoading.dismiss();
        }
    }

    @Override
    public Context getMyContext() {
        return getActivity();
    }

}
