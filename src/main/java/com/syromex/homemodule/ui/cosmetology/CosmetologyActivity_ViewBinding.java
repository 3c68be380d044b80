/*
 * Connects CosmetologyActivity's fields to views found by id, wires its click handler, and later
 * releases those references through unbind. The constructor looks up each required view under the
 * given root, casts it to the field's type and stores it on the activity. The back and top-image
 * views also get a click listener that forwards to onViewClicked. unbind clears every field and
 * both listeners, and it can succeed only once per binding.
 */
package com.syromex.homemodule.ui.cosmetology;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.homemodule.R;

public class CosmetologyActivity_ViewBinding implements Unbinder {
    private CosmetologyActivity target;

    private View mBackView;
    private View mTopImageView;

    @UiThread
    public CosmetologyActivity_ViewBinding(CosmetologyActivity target) {
        // The one-argument form searches the activity's whole window decor view, so it must run
        // after the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CosmetologyActivity_ViewBinding(final CosmetologyActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method. It is used in the error that is
        // raised when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
        // The view is kept here as well so that unbind can still remove its listener after the
        // activity's field has been set to null.
        mBackView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick, so
        // a burst of taps leads to one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
        target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mTopImage, "field 'mTopImage' and method 'onViewClicked'");
        target.mTopImage = Utils.castView(view, R.id.mTopImage, "field 'mTopImage'", ImageView.class);
        mTopImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CosmetologyActivity target = this.target;
        // target is cleared right below, so a second unbind throws here instead of touching views
        // that have already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRight01 = null;
        target.mRight02 = null;
        target.mTopImage = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // The listeners are removed so that the views stop holding the anonymous listeners, which
        // keep a reference to the activity.
        mBackView.setOnClickListener(null);
        mBackView = null;
        mTopImageView.setOnClickListener(null);
        mTopImageView = null;
    }
}
