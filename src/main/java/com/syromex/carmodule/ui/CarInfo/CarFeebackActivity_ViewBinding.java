/*
 * Binds CarFeebackActivity's header, its seven label-and-input pairs and the submit button from a
 * source view, and releases them in unbind. The constructor resolves each id to a required,
 * type-checked view. Only mBack and mBtnPost also get debouncing click listeners that forward to
 * onViewClicked, and those two views are kept so unbind can detach them. unbind may run once: it
 * clears the target reference first, then every field, then the listeners.
 */
package com.syromex.carmodule.ui.CarInfo;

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

import com.syromex.carmodule.R;

public class CarFeebackActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks a binding that has already
     * been cleared.
     */
    private CarFeebackActivity target;

    /**
     * Kept solely so unbind can remove the listeners.
     */
    private View mBackView;
    private View mBtnPostView;

    @UiThread
    public CarFeebackActivity_ViewBinding(CarFeebackActivity target) {
        // Searches from the decor view, so the content layout must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarFeebackActivity_ViewBinding(final CarFeebackActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws, and the description names the field and method bound to it.
        view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
        mBackView = view;
        // Further debounced clicks are ignored until the main thread re-enables them, so rapid
        // taps on back or submit reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fetches and casts in one call; a view of the wrong type throws instead of being
        // assigned.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
        target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
        target.tipTv11 = Utils.findRequiredViewAsType(source, R.id.tip_tv_11, "field 'tipTv11'", TextView.class);
        target.mInput11 = Utils.findRequiredViewAsType(source, R.id.mInput11, "field 'mInput11'", TextInputEditText.class);
        target.tipTv21 = Utils.findRequiredViewAsType(source, R.id.tip_tv_21, "field 'tipTv21'", TextView.class);
        target.mInput21 = Utils.findRequiredViewAsType(source, R.id.mInput21, "field 'mInput21'", TextInputEditText.class);
        target.tipTv31 = Utils.findRequiredViewAsType(source, R.id.tip_tv_31, "field 'tipTv31'", TextView.class);
        target.mInput31 = Utils.findRequiredViewAsType(source, R.id.mInput31, "field 'mInput31'", TextInputEditText.class);
        target.tipTv41 = Utils.findRequiredViewAsType(source, R.id.tip_tv_41, "field 'tipTv41'", TextView.class);
        target.mInput41 = Utils.findRequiredViewAsType(source, R.id.mInput41, "field 'mInput41'", TextInputEditText.class);
        target.tipTv51 = Utils.findRequiredViewAsType(source, R.id.tip_tv_51, "field 'tipTv51'", TextView.class);
        target.mInput51 = Utils.findRequiredViewAsType(source, R.id.mInput51, "field 'mInput51'", TextInputEditText.class);
        target.tipTv61 = Utils.findRequiredViewAsType(source, R.id.tip_tv_61, "field 'tipTv61'", TextView.class);
        target.mInput61 = Utils.findRequiredViewAsType(source, R.id.mInput61, "field 'mInput61'", TextInputEditText.class);
        target.tipTv71 = Utils.findRequiredViewAsType(source, R.id.tip_tv_71, "field 'tipTv71'", TextView.class);
        target.mInput71 = Utils.findRequiredViewAsType(source, R.id.mInput71, "field 'mInput71'", TextInputEditText.class);
        // The submit button is also a field here, so it is both cast into mBtnPost and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.mBtnPost, "field 'mBtnPost' and method 'onViewClicked'");
        target.mBtnPost = Utils.castView(view, R.id.mBtnPost, "field 'mBtnPost'", Button.class);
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
        CarFeebackActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no views, and reading any of these fields gives null.
        target.mBack = null;
        target.mTitle = null;
        target.mRight01 = null;
        target.mRight02 = null;
        target.tipTv11 = null;
        target.mInput11 = null;
        target.tipTv21 = null;
        target.mInput21 = null;
        target.tipTv31 = null;
        target.mInput31 = null;
        target.tipTv41 = null;
        target.mInput41 = null;
        target.tipTv51 = null;
        target.mInput51 = null;
        target.tipTv61 = null;
        target.mInput61 = null;
        target.tipTv71 = null;
        target.mInput71 = null;
        target.mBtnPost = null;

        // The listeners capture the target, so detaching them drops the views' last references to
        // it.
        mBackView.setOnClickListener(null);
        mBackView = null;
        mBtnPostView.setOnClickListener(null);
        mBtnPostView = null;
    }
}
