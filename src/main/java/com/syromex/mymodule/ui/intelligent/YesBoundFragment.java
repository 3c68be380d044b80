/*
 * The data travels only through the arguments Bundle: newInstance writes the JSON, and
 * onCreateView binds the views, parses the JSON into an IntelligentModel and fills both the count
 * and the list from its data. The view references are valid only between ButterKnife.bind in
 * onCreateView and unbind in onDestroyView, so any code that touches them must run inside that
 * window.
 */
package com.syromex.mymodule.ui.intelligent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.syromex.httplibrary.Model.MyModel.Intelligent.IntelligentModel;
import com.syromex.mymodule.R;
import com.syromex.mymodule.R2;

/**
 * Bound state: shows the boxes of the IntelligentModel JSON it is given (their number and each
 * activation code); its button opens ReplaceActivity to change the box.
 */
public class YesBoundFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreateView, which reads them
     * back.
     */
    private static final String ARG_TITLE = "param1";
    private static final String ARG_JSON = "param2";

    Unbinder unbinder;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mTip1)
    TextView mTip1;
    @BindView(R2.id.mTip2)
    TextView mTip2;
    @BindView(R2.id.mNumber)
    TextView mNumber;

    /**
     * Values go into the arguments rather than into fields, so they come back when the system
     * recreates the fragment.
     */
    public static YesBoundFragment newInstance(String title, String json) {
        YesBoundFragment fragment = new YesBoundFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_JSON, json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_fragment_yes_bound, container, false);
        // Must run before any use of the @BindView fields below, which stay null until then.
        unbinder = ButterKnife.bind(this, view);
        // Needs arguments set by newInstance and JSON with a data list, since the next lines call
        // size() on that list and hand it to the adapter.
        IntelligentModel model = new Gson().fromJson(getArguments().getString(ARG_JSON), IntelligentModel.class);
        // The count is the list size: JSON with two boxes shows "2".
        mNumber.setText(String.valueOf(model.getData().size()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter inflates my_item_box for each entry in the same list and calls convert once
        // per row.
        mRecyclerView.setAdapter(new BaseQuickAdapter<IntelligentModel.DataBean, BaseViewHolder>(R.layout.my_item_box, model.getData()) {
            @Override
            protected void convert(BaseViewHolder helper, IntelligentModel.DataBean item) {
                // Each row shows a fixed label followed by that box's activation code.
                helper.setText(R.id.mText, "激活码：" + item.getActivation_code());
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references, because the fragment can outlive its view, for example on the
        // back stack.
        unbinder.unbind();
    }

    @OnClick(R2.id.mBtnPost)
    public void onViewClicked() {
        // No extras are passed, so the replace screen receives nothing about the boxes listed
        // here.
        ReplaceActivity.startActivityByRoute();
    }
}
