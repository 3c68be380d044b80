/*
 * Connects the evaluation screen's annotated fields and back-button click to its layout views, and
 * clears them in unbind. The one-argument constructor looks views up from the window's decor view.
 * Every field is required: a view missing from the layout, or of another type, throws while
 * binding, naming the field in the message. unbind clears the target first, so any later unbind
 * call throws.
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

public class DriEvaActivity_ViewBinding implements Unbinder {
  private DriEvaActivity target;

  /**
   * Held only so unbind can detach the click listener later.
   */
  private View view1fc1;

  @UiThread
  public DriEvaActivity_ViewBinding(DriEvaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriEvaActivity_ViewBinding(final DriEvaActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, since this one view serves both
    // and any error message should point to each.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    view1fc1 = view;
    // Debouncing drops a click that comes too soon after an accepted one, so the back action runs
    // once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mText11 = Utils.findRequiredViewAsType(source, R.id.mText11, "field 'mText11'", TextView.class);
    target.mText12 = Utils.findRequiredViewAsType(source, R.id.mText12, "field 'mText12'", TextView.class);
    target.mAnyChartView = Utils.findRequiredViewAsType(source, R.id.mAnyChartView, "field 'mAnyChartView'", AnyChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriEvaActivity target = this.target;
    // Clearing twice is treated as an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mText11 = null;
    target.mText12 = null;
    target.mAnyChartView = null;

    // Detaching the listener stops the view from keeping the activity reachable through it.
    view1fc1.setOnClickListener(null);
    view1fc1 = null;
  }
}
