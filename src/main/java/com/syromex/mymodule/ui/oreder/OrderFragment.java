package com.syromex.mymodule.ui.oreder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syromex.mymodule.R;

/**
 * One tab of OrderActivity: the orders of one status ("0" all, "1" to pay, "2" to ship, "3" to
 * receive, "4" done). The server has no order list for the app, so the page says there is none.
 */
public class OrderFragment extends Fragment {

    private static final String ARG_TITLE = "param1";
    private static final String ARG_STATUS = "param2";

    public static OrderFragment newInstance(String title, String status) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_fragment_order, container, false);
    }
}
