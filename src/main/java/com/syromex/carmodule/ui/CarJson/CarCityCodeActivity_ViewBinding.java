/*
 * Binds CarCityCodeActivity's header and list views from its layout and sends back-icon clicks to
 * onViewClicked. The views are looked up and cast once, at construction. unbind clears them and
 * may be called just once.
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

public class CarCityCodeActivity_ViewBinding implements Unbinder {
  private CarCityCodeActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view2131493064;

  @UiThread
  public CarCityCodeActivity_ViewBinding(CarCityCodeActivity target) {
    // Searches from the window's decor view, which holds the bound views only once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarCityCodeActivity_ViewBinding(final CarCityCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    view2131493064 = view;
    // Rapid repeat clicks on the back icon are filtered out by the debouncing wrapper.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCityCodeActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes that second call fail.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mRecycleView = null;

    view2131493064.setOnClickListener(null);
    view2131493064 = null;
  }
}
