/*
 * Connects the activity's annotated fields and its back-button click to views in the layout, and
 * undoes that in unbind. The one-argument constructor uses the window's decor view as the root for
 * lookups. Each required view is found by id and cast to its field type, and a missing or
 * mismatched view throws, with the description string naming the field in the error. unbind works
 * once; after that, target is null and a second call throws.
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

public class CivilizedDriActivityActivity_ViewBinding implements Unbinder {
  private CivilizedDriActivityActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View view1fc1;

  @UiThread
  public CivilizedDriActivityActivity_ViewBinding(CivilizedDriActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CivilizedDriActivityActivity_ViewBinding(final CivilizedDriActivityActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    view1fc1 = view;
    // The debouncing listener ignores clicks that follow too closely on an accepted one, so a
    // quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mAnyChartView = Utils.findRequiredViewAsType(source, R.id.mAnyChartView, "field 'mAnyChartView'", AnyChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CivilizedDriActivityActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mAnyChartView = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view1fc1.setOnClickListener(null);
    view1fc1 = null;
  }
}
