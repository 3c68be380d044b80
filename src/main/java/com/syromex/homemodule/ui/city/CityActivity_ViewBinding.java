/*
 * Connects CityActivity's back button, title-bar views, recycler view and side bar to its layout,
 * and clears them again on unbind. Only the back button gets a debouncing click listener, which
 * calls the activity's no-argument onViewClicked. That view is kept in mBackView so unbind can
 * remove the listener after nulling the target's fields.
 */
package com.syromex.homemodule.ui.city;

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
import com.syromex.homemodule.R;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  private View mBackView;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since back is the only view routed to this handler.
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    // The field mSideBarView is bound to the layout id side_view; the two names differ.
    target.mSideBarView = Utils.findRequiredViewAsType(source, R.id.side_view, "field 'mSideBarView'", WaveSideBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    // Calling unbind twice throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mRecycleView = null;
    target.mSideBarView = null;

    // Detaching the listener keeps the back view from calling into an unbound activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
