/*
 * Looks up the category strip and the store list by id in the layout and sets them on the
 * fragment; unbind clears both fields again.
 */
package com.syromex.homemodule.ui.cosmetology;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syromex.homemodule.R;

/**
 * Binds the category strip and the store list of a NearbyStoresFragment layout.
 */
public class NearbyStoresFragment_ViewBinding implements Unbinder {
  private NearbyStoresFragment target;

  @UiThread
  public NearbyStoresFragment_ViewBinding(NearbyStoresFragment target, View source) {
    this.target = target;

    // Each lookup throws when the view is absent or has another type, naming the field in the
    // message.
    target.mTopRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTopRecyclerView, "field 'mTopRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoresFragment target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopRecyclerView = null;
    target.mRecyclerView = null;
  }
}
