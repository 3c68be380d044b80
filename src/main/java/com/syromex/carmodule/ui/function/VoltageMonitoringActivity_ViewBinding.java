/*
 * Connects VoltageMonitoringActivity's annotated fields and click method to its layout: the
 * constructor finds each view by id, casts it to the field's type and assigns it, and wires the
 * back button and the switch to onViewClicked. unbind clears all those fields and listeners and
 * may run once.
 */
package com.syromex.carmodule.ui.function;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.anychart.AnyChartView;
import com.shehuan.niv.NiceImageView;
import com.syromex.carmodule.R;

public class VoltageMonitoringActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VoltageMonitoringActivity target;

  /**
   * Kept so unbind can remove the click listener; the same holds for switch22View.
   */
  private View mBackView;

  private View switch22View;

  @UiThread
  public VoltageMonitoringActivity_ViewBinding(VoltageMonitoringActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoltageMonitoringActivity_ViewBinding(final VoltageMonitoringActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the string names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener drops a click that follows another too closely, so quick double taps
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.niceImageView = Utils.findRequiredViewAsType(source, R.id.niceImageView, "field 'niceImageView'", NiceImageView.class);
    target.mText01 = Utils.findRequiredViewAsType(source, R.id.mText01, "field 'mText01'", TextView.class);
    target.mText02 = Utils.findRequiredViewAsType(source, R.id.mText02, "field 'mText02'", TextView.class);
    target.mText03 = Utils.findRequiredViewAsType(source, R.id.mText03, "field 'mText03'", TextView.class);
    target.tipTv21 = Utils.findRequiredViewAsType(source, R.id.tip_tv_21, "field 'tipTv21'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_22, "field 'switch22' and method 'onViewClicked'");
    target.switch22 = Utils.castView(view, R.id.switch_22, "field 'switch22'", Switch.class);
    switch22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAnyChartView = Utils.findRequiredViewAsType(source, R.id.mAnyChartView, "field 'mAnyChartView'", AnyChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoltageMonitoringActivity target = this.target;
    // Calling unbind twice throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.niceImageView = null;
    target.mText01 = null;
    target.mText02 = null;
    target.mText03 = null;
    target.tipTv21 = null;
    target.switch22 = null;
    target.mAnyChartView = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    mBackView.setOnClickListener(null);
    mBackView = null;
    switch22View.setOnClickListener(null);
    switch22View = null;
  }
}
