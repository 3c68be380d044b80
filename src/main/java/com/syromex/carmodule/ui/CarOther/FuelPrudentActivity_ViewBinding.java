/*
 * Connects the fuel screen's annotated fields and back-button click to its layout views, and
 * clears them in unbind. The one-argument constructor searches from the window's decor view; the
 * two-argument form accepts any root view holding the same ids. All six fields are required, so a
 * view missing from the layout or of the wrong type throws while binding, with the message naming
 * the field. unbind nulls the target before clearing fields, so it can run only once.
 */
package com.syromex.carmodule.ui.CarOther;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.anychart.AnyChartView;
import com.syromex.carmodule.R;

public class FuelPrudentActivity_ViewBinding implements Unbinder {
  private FuelPrudentActivity target;

  /**
   * Kept so that unbind can remove the listener set on the back button.
   */
  private View view1fc1;

  @UiThread
  public FuelPrudentActivity_ViewBinding(FuelPrudentActivity target) {
    // The decor view is the window's top view, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuelPrudentActivity_ViewBinding(final FuelPrudentActivity target, View source) {
    this.target = target;

    View view;
    // The one view serves both the mBack field and the click method, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    view1fc1 = view;
    // The debouncing listener ignores a click arriving too soon after an accepted one, so one tap
    // burst calls onViewClicked, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // Each remaining field is found and type-checked in one call that throws when the id is
    // absent.
    target.mText01 = Utils.findRequiredViewAsType(source, R.id.mText01, "field 'mText01'", TextView.class);
    target.mText11 = Utils.findRequiredViewAsType(source, R.id.mText11, "field 'mText11'", TextView.class);
    target.mText21 = Utils.findRequiredViewAsType(source, R.id.mText21, "field 'mText21'", TextView.class);
    target.mText31 = Utils.findRequiredViewAsType(source, R.id.mText31, "field 'mText31'", TextView.class);
    target.mAnyChartView = Utils.findRequiredViewAsType(source, R.id.mAnyChartView, "field 'mAnyChartView'", AnyChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelPrudentActivity target = this.target;
    // A repeated unbind throws instead of silently clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the activity no longer points at the views.
    target.mBack = null;
    target.mTitle = null;
    target.mText01 = null;
    target.mText11 = null;
    target.mText21 = null;
    target.mText31 = null;
    target.mAnyChartView = null;

    // The listener is removed last; clearing view1fc1 before this would leave nothing to detach it
    // from.
    view1fc1.setOnClickListener(null);
    view1fc1 = null;
  }
}
