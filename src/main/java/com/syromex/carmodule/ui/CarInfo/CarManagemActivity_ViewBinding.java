/*
 * Connects CarManagemActivity's view fields and its click handler to the views under a given root,
 * and undoes that on unbind. The constructor looks up each required view and assigns it to the
 * activity field. For mBack and the twelve row layouts it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. Those thirteen views are kept in
 * fields so unbind can detach their listeners. unbind may run only once: it clears target first,
 * then nulls each bound activity field and removes each listener.
 */
package com.syromex.carmodule.ui.CarInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

/**
 * Holds the activity and the thirteen clickable views from construction until unbind.
 */
public class CarManagemActivity_ViewBinding implements Unbinder {
    /**
     * A null here marks the bindings as already cleared; unbind checks it.
     */
    private CarManagemActivity target;

    /**
     * Holds mBack; the next twelve fields hold mLayout01 through mLayout12 in that order.
     */
    private View view2131493064;
    private View view2131493088;
    private View view2131493089;
    private View view2131493090;
    private View view2131493091;
    private View view2131493092;
    private View view2131493093;
    private View view2131493094;
    private View view2131493095;
    private View view2131493096;
    private View view2131493097;
    private View view2131493098;
    private View view2131493099;

    @UiThread
    public CarManagemActivity_ViewBinding(CarManagemActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarManagemActivity_ViewBinding(final CarManagemActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
        // mBack is both a field and a click target, so the same found view is cast, stored in the
        // activity and given a listener.
        target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
        view2131493064 = view;
        // The debouncing listener drops a second click that arrives before it re-enables, so a
        // fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title and the twelve text rows are found and cast in one step and get no listener.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.mText01 = Utils.findRequiredViewAsType(source, R.id.mText01, "field 'mText01'", TextView.class);
        target.mText02 = Utils.findRequiredViewAsType(source, R.id.mText02, "field 'mText02'", TextView.class);
        target.mText03 = Utils.findRequiredViewAsType(source, R.id.mText03, "field 'mText03'", TextView.class);
        target.mText04 = Utils.findRequiredViewAsType(source, R.id.mText04, "field 'mText04'", TextView.class);
        target.mText05 = Utils.findRequiredViewAsType(source, R.id.mText05, "field 'mText05'", TextView.class);
        target.mText06 = Utils.findRequiredViewAsType(source, R.id.mText06, "field 'mText06'", TextView.class);
        target.mText07 = Utils.findRequiredViewAsType(source, R.id.mText07, "field 'mText07'", TextView.class);
        target.mText08 = Utils.findRequiredViewAsType(source, R.id.mText08, "field 'mText08'", TextView.class);
        target.mText09 = Utils.findRequiredViewAsType(source, R.id.mText09, "field 'mText09'", TextView.class);
        target.mText10 = Utils.findRequiredViewAsType(source, R.id.mText10, "field 'mText10'", TextView.class);
        target.mText11 = Utils.findRequiredViewAsType(source, R.id.mText11, "field 'mText11'", TextView.class);
        target.mText12 = Utils.findRequiredViewAsType(source, R.id.mText12, "field 'mText12'", TextView.class);
        // The row layouts are not activity fields; they are kept only here so unbind can remove
        // their listeners.
        view = Utils.findRequiredView(source, R.id.mLayout01, "method 'onViewClicked'");
        view2131493088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayout02, "method 'onViewClicked'");
        view2131493089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayout03, "method 'onViewClicked'");
        view2131493090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayout04, "method 'onViewClicked'");
        view2131493091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayout05, "method 'onViewClicked'");
        view2131493092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLayout06, mLayout11 and mLayout12 lead to popup lists in onViewClicked; the wiring is
        // the same as for every other row.
        view = Utils.findRequiredView(source, R.id.mLayout06, "method 'onViewClicked'");
        view2131493093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayout07, "method 'onViewClicked'");
        view2131493094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLayout08 to mLayout10 open the date wheel through the same forwarding listener.
        view = Utils.findRequiredView(source, R.id.mLayout08, "method 'onViewClicked'");
        view2131493095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayout09, "method 'onViewClicked'");
        view2131493096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayout10, "method 'onViewClicked'");
        view2131493097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayout11, "method 'onViewClicked'");
        view2131493098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayout12, "method 'onViewClicked'");
        view2131493099 = view;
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
        CarManagemActivity target = this.target;
        // A second unbind throws instead of running on already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so even a partly finished unbind counts as done.
        this.target = null;

        // After this point any activity code that touches these views will hit null.
        target.mBack = null;
        target.mTitle = null;
        target.mText01 = null;
        target.mText02 = null;
        target.mText03 = null;
        target.mText04 = null;
        target.mText05 = null;
        target.mText06 = null;
        target.mText07 = null;
        target.mText08 = null;
        target.mText09 = null;
        target.mText10 = null;
        target.mText11 = null;
        target.mText12 = null;

        // Removing each listener drops the anonymous class's reference to the activity, and
        // nulling the field drops this object's reference to the view.
        view2131493064.setOnClickListener(null);
        view2131493064 = null;
        view2131493088.setOnClickListener(null);
        view2131493088 = null;
        view2131493089.setOnClickListener(null);
        view2131493089 = null;
        view2131493090.setOnClickListener(null);
        view2131493090 = null;
        view2131493091.setOnClickListener(null);
        view2131493091 = null;
        view2131493092.setOnClickListener(null);
        view2131493092 = null;
        view2131493093.setOnClickListener(null);
        view2131493093 = null;
        view2131493094.setOnClickListener(null);
        view2131493094 = null;
        view2131493095.setOnClickListener(null);
        view2131493095 = null;
        view2131493096.setOnClickListener(null);
        view2131493096 = null;
        view2131493097.setOnClickListener(null);
        view2131493097 = null;
        view2131493098.setOnClickListener(null);
        view2131493098 = null;
        view2131493099.setOnClickListener(null);
        view2131493099 = null;
    }
}
