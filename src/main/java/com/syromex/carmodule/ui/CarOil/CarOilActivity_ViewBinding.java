/*
 * Wires a CarOilActivity to its layout. The constructor looks up each required view by id, casts
 * it, and stores it in the activity's fields. It also attaches debounced click listeners to mBack
 * and mMore, and both listeners forward to the activity's onViewClicked. The two clickable views
 * are kept in this object too, so unbind can detach their listeners later. unbind runs after
 * construction and only once, and it nulls every field the constructor set.
 */
package com.syromex.carmodule.ui.CarOil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

public class CarOilActivity_ViewBinding implements Unbinder {
  private CarOilActivity target;

  private View mBackView;

  private View mMoreView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public CarOilActivity_ViewBinding(CarOilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOilActivity_ViewBinding(final CarOilActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its message names the field and
    // method. castView then checks that the view has the declared type.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    // Kept because unbind nulls the activity's fields before clearing listeners, so it needs its
    // own reference to the view.
    mBackView = view;
    // Both listeners share onViewClicked, which gets the clicked view so it can tell them apart.
    // The debouncing base class ignores clicks that arrive before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.mTip1 = Utils.findRequiredViewAsType(source, R.id.mTip1, "field 'mTip1'", ImageView.class);
    target.mTip2 = Utils.findRequiredViewAsType(source, R.id.mTip2, "field 'mTip2'", TextView.class);
    target.mTip3 = Utils.findRequiredViewAsType(source, R.id.mTip3, "field 'mTip3'", TextView.class);
    target.mTip21 = Utils.findRequiredViewAsType(source, R.id.mTip21, "field 'mTip21'", ImageView.class);
    target.mTip22 = Utils.findRequiredViewAsType(source, R.id.mTip22, "field 'mTip22'", TextView.class);
    target.mTip23 = Utils.findRequiredViewAsType(source, R.id.mTip23, "field 'mTip23'", TextView.class);
    target.mTip33 = Utils.findRequiredViewAsType(source, R.id.mTip33, "field 'mTip33'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mMore, "field 'mMore' and method 'onViewClicked'");
    target.mMore = Utils.castView(view, R.id.mMore, "field 'mMore'", TextView.class);
    mMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOilActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of working on fields that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mTip1 = null;
    target.mTip2 = null;
    target.mTip3 = null;
    target.mTip21 = null;
    target.mTip22 = null;
    target.mTip23 = null;
    target.mTip33 = null;
    target.mMore = null;
    target.mRecyclerView = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    mMoreView.setOnClickListener(null);
    mMoreView = null;
  }
}
