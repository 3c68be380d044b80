/*
 * Connects CarSystemActivity's fields to its layout and forwards clicks on the back icon and the
 * feedback text to onViewClicked(View). Each clickable view is stored so that unbind can detach
 * its listener. unbind clears all six view fields and may run only once.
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

import com.syromex.carmodule.R;

public class CarSystemActivity_ViewBinding implements Unbinder {
  private CarSystemActivity target;

  /**
   * The back icon, kept so its listener can be removed in unbind.
   */
  private View view2131493064;

  /**
   * The feedback text view, kept for the same reason.
   */
  private View view2131493106;

  @UiThread
  public CarSystemActivity_ViewBinding(CarSystemActivity target) {
    // Looks up views under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSystemActivity_ViewBinding(final CarSystemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    view2131493064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the activity tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // As with the back icon, a missing feedback view throws with the field and method named.
    view = Utils.findRequiredView(source, R.id.mRight01, "field 'mRight01' and method 'onViewClicked'");
    target.mRight01 = Utils.castView(view, R.id.mRight01, "field 'mRight01'", TextView.class);
    view2131493106 = view;
    // Both clickable views get debouncing wrappers that ignore rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    // mTip is required as well, so this layout must contain it or binding throws.
    target.mTip = Utils.findRequiredViewAsType(source, R.id.mTip, "field 'mTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSystemActivity target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mRecycleView = null;
    target.mTip = null;

    // Both stored listeners are detached, then the views themselves are dropped.
    view2131493064.setOnClickListener(null);
    view2131493064 = null;
    view2131493106.setOnClickListener(null);
    view2131493106 = null;
  }
}
