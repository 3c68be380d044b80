/*
 * Shows a store description, passed in as HTML, in a WebView bound by ButterKnife; the binding is
 * released when the view goes.
 */
package com.syromex.homemodule.ui.cosmetology.store;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vondear.rxtool.RxWebViewTool;
import com.syromex.homemodule.R;
import com.syromex.homemodule.R2;

/**
 * The 商家 tab of a store: its description, which is HTML.
 */
public class StoreFragment2 extends Fragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_HTML = "html";

    @BindView(R2.id.mWebView)
    WebView mWebView;
    Unbinder unbinder;

    public static StoreFragment2 newInstance(String title, String html) {
        StoreFragment2 fragment = new StoreFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_HTML, html);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_store2, container, false);
        unbinder = ButterKnife.bind(this, view);
        String html = getArguments().getString(ARG_HTML);
        // An absent HTML argument becomes an empty string, so the WebView loads an empty page.
        RxWebViewTool.loadData(mWebView, html == null ? "" : html);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the bound WebView field is released here.
        unbinder.unbind();
    }
}
