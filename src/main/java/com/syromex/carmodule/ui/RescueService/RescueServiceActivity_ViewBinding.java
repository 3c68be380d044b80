/*
 * Binds RescueServiceActivity's annotated fields to the views of its layout and routes clicks from
 * mBack and mLayout01 to the single onViewClicked(View) handler. Each lookup fails at once with an
 * exception naming the field if the id is missing or the view has the wrong type. Both clickable
 * views are kept in their own fields, so unbind can remove their listeners after the target
 * reference is dropped. unbind nulls every bound field and may be called only once.
 */
package com.syromex.carmodule.ui.RescueService;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

public class RescueServiceActivity_ViewBinding implements Unbinder
{
    private RescueServiceActivity target;

    /**
     * Kept apart from target.mBack because unbind nulls target first; these fields are what remain
     * for detaching the listeners.
     */
    private View mBackView;
    private View mLayout01View;

    @UiThread
    public RescueServiceActivity_ViewBinding(RescueServiceActivity target)
    {
        // Searches from the decor view, which contains the content layout only after it has been
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RescueServiceActivity_ViewBinding(final RescueServiceActivity target,
                                             View source)
    {
        this.target = target;

        View view;
        // The local view is reused for each clickable lookup, so it is saved into its own field
        // before being reassigned.
        view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Passes the clicked view so the handler can branch on its id; both listeners call
                // the same method.
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.tipTv11 = Utils.findRequiredViewAsType(source, R.id.tip_tv_11, "field 'tipTv11'", TextView.class);
        target.tipTv12 = Utils.findRequiredViewAsType(source, R.id.tip_tv_12, "field 'tipTv12'", TextView.class);
        target.tipIv13 = Utils.findRequiredViewAsType(source, R.id.tip_iv_13, "field 'tipIv13'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mLayout01, "field 'mLayout01' and method 'onViewClicked'");
        // castView throws if the element is not a ConstraintLayout, and the message names the
        // field.
        target.mLayout01 = Utils.castView(view, R.id.mLayout01, "field 'mLayout01'", ConstraintLayout.class);
        mLayout01View = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mText31 = Utils.findRequiredViewAsType(source, R.id.mText31, "field 'mText31'", TextView.class);
        target.mWeb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mWeb'", WebView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        RescueServiceActivity target = this.target;
        // Throws on a second call, since the first call has already set target to null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.tipTv11 = null;
        target.tipTv12 = null;
        target.tipIv13 = null;
        target.mLayout01 = null;
        target.mText31 = null;
        target.mWeb = null;
        target.image = null;

        // Each listener holds the final target captured in the constructor, so removing both
        // releases the activity from these views.
        mBackView.setOnClickListener(null);
        mBackView = null;
        mLayout01View.setOnClickListener(null);
        mLayout01View = null;
    }
}
