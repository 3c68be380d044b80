/*
 * Binds TrackDetailsActivity's views by id and sends clicks on the back button and the map to its
 * onViewClicked, following ButterKnife's binding pattern. The constructor looks up each view,
 * casts it and stores it on the activity. unbind undoes these steps once.
 */
package com.syromex.carmodule.ui.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.syromex.carmodule.R;

public class TrackDetailsActivity_ViewBinding implements Unbinder {
  private TrackDetailsActivity target;

  private View mBackView;

  private View mMapViewView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public TrackDetailsActivity_ViewBinding(TrackDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackDetailsActivity_ViewBinding(final TrackDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicking, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mText01 = Utils.findRequiredViewAsType(source, R.id.mText01, "field 'mText01'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mMapView, "field 'mMapView' and method 'onViewClicked'");
    target.mMapView = Utils.castView(view, R.id.mMapView, "field 'mMapView'", MapView.class);
    mMapViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackDetailsActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mText01 = null;
    target.mRecyclerView = null;
    target.mMapView = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mMapViewView.setOnClickListener(null);
    mMapViewView = null;
  }
}
