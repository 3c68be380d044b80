/*
 * Lists a store's services. onCreateView builds the list with an adapter that starts with no data.
 * onActivityCreated attaches a StoreServicePresenter and asks for the type "5" services of the
 * store id passed to newInstance. The presenter answers through this view: setStoreService swaps
 * the list's data, and the dialog and toast calls go to the host activity, which has to be a
 * BaseActivity.
 */
package com.syromex.homemodule.ui.cosmetology.store;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syromex.baselibrary.base.BaseActivity;
import com.syromex.homemodule.R;
import com.syromex.homemodule.adapter.store.StoreServiceAdapter;
import com.syromex.httplibrary.Model.HomeModel.StoreServiceModel;
import com.syromex.httplibrary.mvp.home.contract.store.StoreServiceContract;
import com.syromex.httplibrary.mvp.home.presenter.store.StoreServicePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * The 服务 tab of a store: the services it sells (getCarBeauty type "5" for the store id).
 */
public class StoreFragment1 extends Fragment implements StoreServiceContract.MyView {
    private static final String ARG_TITLE = "title";
    private static final String ARG_STORE_ID = "storeId";

    private StoreServiceAdapter adapter;
    private StoreServicePresenter presenter;

    /**
     * Both values go in the arguments bundle so they survive the fragment being recreated; only
     * the store id is read here.
     */
    public static StoreFragment1 newInstance(String title, String storeId) {
        StoreFragment1 fragment = new StoreFragment1();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_STORE_ID, storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_store1, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new StoreServiceAdapter(getActivity(), R.layout.home_item_store_service, null);
        recyclerView.setAdapter(adapter);
        // The empty view shows while the adapter has no rows, both before the answer and when the
        // answer has none.
        adapter.setEmptyView(inflater.inflate(R.layout.empty_no_news, null));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the adapter exists by the time the answer arrives.
        presenter = new StoreServicePresenter();
        presenter.attachView(this);
        Map<String, String> params = new HashMap<>();
        params.put("type", "5");
        params.put("store_id", getArguments().getString(ARG_STORE_ID));
        showLoadingDialog();
        presenter.getStoreService(params);
    }

    @Override
    public void setStoreService(StoreServiceModel model) {
        // setNewData replaces earlier rows instead of adding to them.
        adapter.setNewData(model.getData());
    }

    @Override
    public void showToast(String msg, int status) {
        // The answer can come after the fragment has left its activity; the toast is then dropped.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(msg, status);
        }
    }

    @Override
    public void showLoadingDialog() {
        ((BaseActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissLoadingDialog();
        }
    }

    @Override
    public Context getMyContext() {
        // Null when the fragment is not attached.
        return getActivity();
    }
}
