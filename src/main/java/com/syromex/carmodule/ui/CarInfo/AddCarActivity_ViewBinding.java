/*
 * Binds AddCarActivity's views and click handlers from a source view and clears them again in
 * unbind. The constructor looks up each required view by id and casts it to the field's type. For
 * mBack, brandLayout and mBtnPost it also stores the view and installs a debouncing listener that
 * forwards to onViewClicked. unbind nulls the target's fields and removes those three listeners,
 * and it may run only once per binding.
 */
package com.syromex.carmodule.ui.CarInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

public class AddCarActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private AddCarActivity target;

    /**
     * Held only so unbind can remove the listeners.
     */
    private View mBackView;
    private View brandLayoutView;
    private View mBtnPostView;

    @UiThread
    public AddCarActivity_ViewBinding(AddCarActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent; the string names the field and method for that error
        // message.
        view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
        mBackView = view;
        // Ignores further debounced clicks until the main thread re-enables them, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Combines the lookup and the cast; it is used for fields that have no click handler.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
        target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
        target.tipTv11 = Utils.findRequiredViewAsType(source, R.id.tip_tv_11, "field 'tipTv11'", TextView.class);
        target.mInputPwd = Utils.findRequiredViewAsType(source, R.id.mInputPwd, "field 'mInputPwd'", TextInputEditText.class);
        target.tipTv12 = Utils.findRequiredViewAsType(source, R.id.tip_tv_12, "field 'tipTv12'", TextView.class);
        target.tipTv21 = Utils.findRequiredViewAsType(source, R.id.tip_tv_21, "field 'tipTv21'", TextView.class);
        target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
        target.tipIv22 = Utils.findRequiredViewAsType(source, R.id.tip_iv_22, "field 'tipIv22'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.brandLayout, "field 'brandLayout' and method 'onViewClicked'");
        target.brandLayout = Utils.castView(view, R.id.brandLayout, "field 'brandLayout'", ConstraintLayout.class);
        brandLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tipIv01 = Utils.findRequiredViewAsType(source, R.id.tip_iv_01, "field 'tipIv01'", ImageView.class);
        target.tipTv01 = Utils.findRequiredViewAsType(source, R.id.tip_tv_01, "field 'tipTv01'", TextView.class);
        // The submit button is looked up only for its listener, because the activity keeps no
        // field for it. This stored view is its sole reference here.
        view = Utils.findRequiredView(source, R.id.mBtnPost, "method 'onViewClicked'");
        mBtnPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCarActivity target = this.target;
        // The target is cleared right after this check, so any later call fails the check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRight01 = null;
        target.mRight02 = null;
        target.tipTv11 = null;
        target.mInputPwd = null;
        target.tipTv12 = null;
        target.tipTv21 = null;
        target.brand = null;
        target.tipIv22 = null;
        target.brandLayout = null;
        target.tipIv01 = null;
        target.tipTv01 = null;

        // Detaches the anonymous listeners, each of which holds the target.
        mBackView.setOnClickListener(null);
        mBackView = null;
        brandLayoutView.setOnClickListener(null);
        brandLayoutView = null;
        mBtnPostView.setOnClickListener(null);
        mBtnPostView = null;
    }
}
