/*
 * Connects ChassisNumberActivity's view fields to the inflated layout and routes clicks on the
 * back button and the right-hand title text to onViewClicked. Those two clickable views are kept
 * so unbind can remove their listeners after clearing every field. A second unbind throws
 * IllegalStateException.
 */
package com.syromex.carmodule.ui.CarInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

public class ChassisNumberActivity_ViewBinding implements Unbinder {
  private ChassisNumberActivity target;

  private View mBackView;

  private View mRight01View;

  @UiThread
  public ChassisNumberActivity_ViewBinding(ChassisNumberActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChassisNumberActivity_ViewBinding(final ChassisNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // Debouncing drops a repeat click that arrives before the first is handled, so one quick
    // double tap sends at most one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRight01, "field 'mRight01' and method 'onViewClicked'");
    target.mRight01 = Utils.castView(view, R.id.mRight01, "field 'mRight01'", TextView.class);
    mRight01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no handler and are only looked up and type-checked.
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.tipTv21 = Utils.findRequiredViewAsType(source, R.id.tip_tv_21, "field 'tipTv21'", TextView.class);
    target.mInputNumber = Utils.findRequiredViewAsType(source, R.id.mInputNumber, "field 'mInputNumber'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChassisNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.tipTv21 = null;
    target.mInputNumber = null;

    // Removing listeners stops the released views from calling back into the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mRight01View.setOnClickListener(null);
    mRight01View = null;
  }
}
