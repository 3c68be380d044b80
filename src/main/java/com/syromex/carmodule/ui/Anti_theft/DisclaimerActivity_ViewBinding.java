/*
 * Finds DisclaimerActivity's header views by id, stores them in its fields, and connects the back
 * image to onViewClicked(); unbind() undoes this, and a second call fails.
 */
package com.syromex.carmodule.ui.Anti_theft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

public class DisclaimerActivity_ViewBinding implements Unbinder {
  private DisclaimerActivity target;

  /**
   * Kept only so unbind() can detach the back button's listener.
   */
  private View view2131493064;

  /**
   * The decor view covers the whole window, so the content layout must be set before this runs on
   * the UI thread.
   */
  @UiThread
  public DisclaimerActivity_ViewBinding(DisclaimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisclaimerActivity_ViewBinding(final DisclaimerActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException carrying this description if mBack is missing or is not an
    // ImageView.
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
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target also serves as the bound flag: a second unbind() finds it null and throws.
    DisclaimerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;

    // Detaching the listener drops its captured reference to the activity.
    view2131493064.setOnClickListener(null);
    view2131493064 = null;
  }
}
