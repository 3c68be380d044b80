/*
 * Connects ChangeNameActivity's annotated fields to the views in its layout and sends taps on the
 * back and post views to onViewClicked. The constructor looks up each view by id under source and
 * casts it to the field's declared type. It also keeps the two clickable views so their listeners
 * can be removed later. unbind clears all of this and may succeed only once per instance.
 */
package com.syromex.mymodule.ui.Information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.mymodule.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private ChangeNameActivity target;

    /**
     * These hold the clickable views separately because unbind nulls the target's fields before it
     * removes the listeners.
     */
    private View mBackView;
    private View mBtnPostView;

    @UiThread
    public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
        // This form searches the whole window decor view, so the content view must already be set
        // when it runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
        mBackView = view;
        // Taps are debounced before the view reaches onViewClicked, so a rapid double tap on back
        // or post does not run the handler twice back to back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are only displayed are found and cast in a single step, with no listener
        // attached.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
        target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
        target.tipTv03 = Utils.findRequiredViewAsType(source, R.id.tip_tv_03, "field 'tipTv03'", TextView.class);
        target.mInputActivationCode = Utils.findRequiredViewAsType(source, R.id.mInputActivationCode, "field 'mInputActivationCode'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.mBtnPost, "field 'mBtnPost' and method 'onViewClicked'");
        target.mBtnPost = Utils.castView(view, R.id.mBtnPost, "field 'mBtnPost'", Button.class);
        mBtnPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeNameActivity target = this.target;
        // A second unbind throws instead of clearing the same fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views that belong to the closing
        // window.
        target.mBack = null;
        target.mTitle = null;
        target.mRight01 = null;
        target.mRight02 = null;
        target.tipTv03 = null;
        target.mInputActivationCode = null;
        target.mBtnPost = null;

        // Removing the listeners drops the anonymous listeners that still point back at the target
        // activity.
        mBackView.setOnClickListener(null);
        mBackView = null;
        mBtnPostView.setOnClickListener(null);
        mBtnPostView = null;
    }
}
