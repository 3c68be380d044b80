/*
 * Binds RescueServiceDescActivity's annotated fields to its layout's views and sends back-button
 * clicks to onViewClicked. The constructor looks up each id and throws if one is missing or
 * mistyped. unbind clears the fields and the listener, and a second call throws.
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

public class RescueServiceDescActivity_ViewBinding implements Unbinder
{
    private RescueServiceDescActivity target;

    /**
     * Holds the back view after the activity's fields are nulled, so its listener can still be
     * removed.
     */
    private View mBackView;

    @UiThread
    public RescueServiceDescActivity_ViewBinding(RescueServiceDescActivity target)
    {
        // The decor view contains the content layout only once it has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RescueServiceDescActivity_ViewBinding(final RescueServiceDescActivity target,
                                             View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
        mBackView = view;
        // Debounced: further clicks are ignored until the main thread posts again, so a quick
        // double tap finishes once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        // Every bound id is required, so a layout lacking mRight01 or mRight02 makes the
        // constructor throw.
        target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
        target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
        target.mWeb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mWeb'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        RescueServiceDescActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeat call fails the null check above.
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRight01 = null;
        target.mRight02 = null;
        target.mWeb = null;

        mBackView.setOnClickListener(null);
        mBackView = null;

    }
}
