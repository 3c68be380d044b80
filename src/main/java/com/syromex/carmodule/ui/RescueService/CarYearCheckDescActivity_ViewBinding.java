/*
 * Connects CarYearCheckDescActivity's annotated fields to the views in its layout and routes
 * back-button clicks to onViewClicked. The constructor looks up each id and assigns the result to
 * the activity, and unbind reverses this. unbind nulls the fields, removes the listener and may
 * run only once per binding. mBackView keeps the clickable view so its listener can be removed
 * after the target reference is dropped.
 */
package com.syromex.carmodule.ui.RescueService;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

public class CarYearCheckDescActivity_ViewBinding implements Unbinder
{
    private CarYearCheckDescActivity target;

    private View mBackView;

    @UiThread
    public CarYearCheckDescActivity_ViewBinding(CarYearCheckDescActivity target)
    {
        // Searches from the window's decor view, which holds the activity's layout only once the
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarYearCheckDescActivity_ViewBinding(final CarYearCheckDescActivity target,
                                             View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that message.
        view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
        mBackView = view;
        // The debouncing listener ignores further clicks until the main thread posts again, so a
        // quick double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
        target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
        target.mWeb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mWeb'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CarYearCheckDescActivity target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRight01 = null;
        target.mRight02 = null;
        target.mWeb = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps it reachable.
        mBackView.setOnClickListener(null);
        mBackView = null;

    }
}
