/*
 * Ties ChangeSexActivity's fields to its layout views, including the two radio buttons, and
 * forwards back and post taps to onViewClicked. Lookups run under source, the window decor view by
 * default, and each view is cast to its field type. The two tappable views are stored so unbind
 * can remove their listeners after nulling every field, and unbind works only once.
 */
package com.syromex.mymodule.ui.Information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.mymodule.R;

public class ChangeSexActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private ChangeSexActivity target;

    private View mBackView;
    private View mBtnPostView;

    @UiThread
    public ChangeSexActivity_ViewBinding(ChangeSexActivity target) {
        // Looks under the decor view, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeSexActivity_ViewBinding(final ChangeSexActivity target, View source) {
        this.target = target;

        View view;
        // A missing mBack id makes this throw with a message naming the field and the
        // onViewClicked method.
        view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
        mBackView = view;
        // Back taps go through a debouncing listener, so repeated quick taps do not call finish()
        // from back-to-back handlers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
        target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
        // The post button is found and stored the same way, so its listener can be cleared in
        // unbind.
        view = Utils.findRequiredView(source, R.id.mBtnPost, "field 'mBtnPost' and method 'onViewClicked'");
        target.mBtnPost = Utils.castView(view, R.id.mBtnPost, "field 'mBtnPost'", Button.class);
        mBtnPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The radio buttons get no listener here; their checked state is only read when post is
        // tapped.
        target.mSex01 = Utils.findRequiredViewAsType(source, R.id.mSex01, "field 'mSex01'", RadioButton.class);
        target.mSex02 = Utils.findRequiredViewAsType(source, R.id.mSex02, "field 'mSex02'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeSexActivity target = this.target;
        // Calling unbind twice throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRight01 = null;
        target.mRight02 = null;
        target.mBtnPost = null;
        // Every bound field is nulled, including both radio buttons, so the activity holds no view
        // references afterwards.
        target.mSex01 = null;
        target.mSex02 = null;

        // The listeners reference the activity, so they are removed before the stored views are
        // dropped.
        mBackView.setOnClickListener(null);
        mBackView = null;
        mBtnPostView.setOnClickListener(null);
        mBtnPostView = null;
    }
}
