/*
 * Wires the register screen's layout to registerActivity. The constructor looks up nine views by
 * id and stores them in the activity's fields. It also attaches a debounced click listener to each
 * of mBack, getYZM and mBtnPost, and every one forwards to the activity's onViewClicked. Those
 * three views are also kept here so unbind can detach their listeners. unbind may run once; after
 * it, the activity's view fields are null.
 */
package com.syromex.mymodule.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.mymodule.R;

public class registerActivity_ViewBinding implements Unbinder {
  private registerActivity target;

  private View mBackView;

  private View getYZMView;

  private View mBtnPostView;

  /**
   * Convenience form for an activity: it searches from the window's decor view, so the content
   * view must already be set or every required lookup below throws.
   */
  @UiThread
  public registerActivity_ViewBinding(registerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public registerActivity_ViewBinding(final registerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the description string when the id is
    // absent, and castView throws when the view is not an ImageView. A layout mismatch therefore
    // fails here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and re-enables
    // it with a post to the main thread, so a second tap on any bound view before that post runs
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.mTopLayout, "field 'mTopLayout'", LinearLayout.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.mInputPhone, "field 'mInputPhone'", TextInputEditText.class);
    target.mInputYZM = Utils.findRequiredViewAsType(source, R.id.mInputYZM, "field 'mInputYZM'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.getYZM, "field 'getYZM' and method 'onViewClicked'");
    target.getYZM = Utils.castView(view, R.id.getYZM, "field 'getYZM'", TextView.class);
    getYZMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInputPwd = Utils.findRequiredViewAsType(source, R.id.mInputPwd, "field 'mInputPwd'", TextInputEditText.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.mBtnPost, "field 'mBtnPost' and method 'onViewClicked'");
    target.mBtnPost = Utils.castView(view, R.id.mBtnPost, "field 'mBtnPost'", Button.class);
    mBtnPostView = view;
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
    registerActivity target = this.target;
    // Clearing this.target before anything else makes a second unbind throw instead of running
    // again. Detaching the listeners below also removes each view's reference back to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRight01 = null;
    target.mTopLayout = null;
    target.mInputPhone = null;
    target.mInputYZM = null;
    target.getYZM = null;
    target.mInputPwd = null;
    target.inputLayout = null;
    target.mBtnPost = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    getYZMView.setOnClickListener(null);
    getYZMView = null;
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
  }
}
