/*
 * Connects CarExaminationActivity's annotated fields to views in its layout and sends back-arrow
 * clicks to onViewClicked. The constructor looks up each id under a root view and assigns the
 * result to the matching field, so it must run after the content view is set. unbind reverses this
 * and may run only once.
 */
package com.syromex.carmodule.ui.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

public class CarExaminationActivity_ViewBinding implements Unbinder {
  private CarExaminationActivity target;

  private View mBackView;

  @UiThread
  public CarExaminationActivity_ViewBinding(CarExaminationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarExaminationActivity_ViewBinding(final CarExaminationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the description names the field
    // and method bound to that id.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one burst of taps does not call
    // finish several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mTime, "field 'mTime'", TextView.class);
    target.tip_tv_1011 = Utils.findRequiredViewAsType(source, R.id.tip_tv_1011, "field 'tip_tv_1011'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayout01 = Utils.findRequiredViewAsType(source, R.id.mLayout01, "field 'mLayout01'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarExaminationActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTime = null;
    target.tip_tv_1011 = null;
    target.mRecyclerView = null;
    target.mLayout01 = null;

    // Removing the listener drops its reference to the activity, so later clicks cannot reach it
    // after the fields are cleared.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
