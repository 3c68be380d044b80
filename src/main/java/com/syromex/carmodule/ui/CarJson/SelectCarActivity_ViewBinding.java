/*
 * Connects SelectCarActivity's annotated fields, including the letter side bar, to the views in
 * its layout. Only the back view gets a click listener, which calls the no-argument onViewClicked.
 * unbind clears the fields and that listener and may be called only once.
 */
package com.syromex.carmodule.ui.CarJson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vondear.rxui.view.sidebar.WaveSideBarView;
import com.syromex.carmodule.R;

public class SelectCarActivity_ViewBinding implements Unbinder {
  private SelectCarActivity target;

  private View mBackView;

  @UiThread
  public SelectCarActivity_ViewBinding(SelectCarActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarActivity_ViewBinding(final SelectCarActivity target, View source) {
    this.target = target;

    View view;
    // This throws with the given description if the layout lacks the back view.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores rapid repeat taps, so finish is not requested twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mWaveSideBarView = Utils.findRequiredViewAsType(source, R.id.mWaveSideBarView, "field 'mWaveSideBarView'", WaveSideBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarActivity target = this.target;
    // The target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mRecycleView = null;
    target.mWaveSideBarView = null;

    // Removing the listener drops the view's reference to the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
