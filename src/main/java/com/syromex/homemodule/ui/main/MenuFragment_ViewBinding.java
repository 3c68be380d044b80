/*
 * Looks up the icon grid by id and sets it on the fragment; unbind sets the field back to null.
 */
package com.syromex.homemodule.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syromex.homemodule.R;

/**
 * Binds the icon grid of a MenuFragment layout.
 */
public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  @UiThread
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    // Throws when the layout has no such RecyclerView.
    target.mMenuRecycleView = Utils.findRequiredViewAsType(source, R.id.mMenuRecycleView, "field 'mMenuRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    // Unbinding twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuRecycleView = null;
  }
}
