/*
 * Connects each view field of CarWithFragment to its view in the inflated layout. A required view
 * that is missing or of the wrong type fails at once, naming the field in the error. Clicks on the
 * add-car text and the ad image go to onViewClicked through a debouncing listener. unbind nulls
 * every field and removes both listeners, and throws if it is called a second time.
 */
package com.syromex.carmodule.ui.main;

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

public class CarWithFragment_ViewBinding implements Unbinder {
  private CarWithFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131493140;

  private View view2131493059;

  @UiThread
  public CarWithFragment_ViewBinding(final CarWithFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusTop = Utils.findRequiredView(source, R.id.mStatusTop, "field 'mStatusTop'");
    target.mTopText1 = Utils.findRequiredViewAsType(source, R.id.mTopText1, "field 'mTopText1'", TextView.class);
    target.mTopText2 = Utils.findRequiredViewAsType(source, R.id.mTopText2, "field 'mTopText2'", TextView.class);
    // The description string appears in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.mTopAddText, "field 'mTopAddText' and method 'onViewClicked'");
    target.mTopAddText = Utils.castView(view, R.id.mTopAddText, "field 'mTopAddText'", TextView.class);
    view2131493140 = view;
    // The debouncing listener ignores a repeated click that arrives during the same burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCar = Utils.findRequiredViewAsType(source, R.id.mCar, "field 'mCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mAdImage, "field 'mAdImage' and method 'onViewClicked'");
    target.mAdImage = Utils.castView(view, R.id.mAdImage, "field 'mAdImage'", ImageView.class);
    view2131493059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFunctionRecycleView = Utils.findRequiredViewAsType(source, R.id.mFunctionRecycleView, "field 'mFunctionRecycleView'", RecyclerView.class);
    target.mHardwareRecycleView = Utils.findRequiredViewAsType(source, R.id.mHardwareRecycleView, "field 'mHardwareRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarWithFragment target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusTop = null;
    target.mTopText1 = null;
    target.mTopText2 = null;
    target.mTopAddText = null;
    target.mCar = null;
    target.mAdImage = null;
    target.mFunctionRecycleView = null;
    target.mHardwareRecycleView = null;

    // Removing the listeners drops their reference to the fragment.
    view2131493140.setOnClickListener(null);
    view2131493140 = null;
    view2131493059.setOnClickListener(null);
    view2131493059 = null;
  }
}
