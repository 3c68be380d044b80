/*
 * Finds VehicleEventActivity's back button, title and RecyclerView by id, stores them in the
 * activity, and routes back clicks to onViewClicked(); unbind() clears all three plus the
 * listener, and only once.
 */
package com.syromex.carmodule.ui.Anti_theft;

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

public class VehicleEventActivity_ViewBinding implements Unbinder {
  private VehicleEventActivity target;

  /**
   * Held so unbind() can remove the back button's listener.
   */
  private View view2131493064;

  /**
   * Uses the decor view, so the activity's content must already be set and the call made on the UI
   * thread.
   */
  @UiThread
  public VehicleEventActivity_ViewBinding(VehicleEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleEventActivity_ViewBinding(final VehicleEventActivity target, View source) {
    this.target = target;

    View view;
    // A failed lookup or cast throws IllegalStateException whose message includes this
    // description.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    view2131493064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleEventActivity target = this.target;
    // Because target is nulled before the fields are cleared, any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    // The listener captured target, so removing it ends the view's link to the activity.
    view2131493064.setOnClickListener(null);
    view2131493064 = null;
  }
}
