/*
 * convert sets nothing, so every row shows its layout exactly as inflated, and the list of strings
 * only decides how many rows there are.
 */
package com.syromex.homemodule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ViolationInquiryAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {


    public ViolationInquiryAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }

}
