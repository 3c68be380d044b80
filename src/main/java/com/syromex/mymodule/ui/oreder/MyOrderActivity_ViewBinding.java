/*
 * Wires MyOrderActivity to its layout. The constructor looks up each view by id, stores it in the
 * matching activity field, and routes clicks on the back button and the three row layouts to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the activity fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.syromex.mymodule.ui.oreder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.mymodule.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Clickable views are kept here, apart from the activity fields, so their listeners can still be
   * detached in unbind after those fields are nulled.
   */
  private View mBackView;

  private View mLayout01View;

  private View mLayout02View;

  private View mLayout03View;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the activity's
    // content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is absent from the layout, so
    // the lookup fails fast instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap does not open a destination twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLayout01, "field 'mLayout01' and method 'onViewClicked'");
    target.mLayout01 = Utils.castView(view, R.id.mLayout01, "field 'mLayout01'", ConstraintLayout.class);
    mLayout01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayout02, "field 'mLayout02' and method 'onViewClicked'");
    target.mLayout02 = Utils.castView(view, R.id.mLayout02, "field 'mLayout02'", ConstraintLayout.class);
    mLayout02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayout03, "field 'mLayout03' and method 'onViewClicked'");
    target.mLayout03 = Utils.castView(view, R.id.mLayout03, "field 'mLayout03'", ConstraintLayout.class);
    mLayout03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws here instead of passing silently, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mLayout01 = null;
    target.mLayout02 = null;
    target.mLayout03 = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    mLayout01View.setOnClickListener(null);
    mLayout01View = null;
    mLayout02View.setOnClickListener(null);
    mLayout02View = null;
    mLayout03View.setOnClickListener(null);
    mLayout03View = null;
  }
}
