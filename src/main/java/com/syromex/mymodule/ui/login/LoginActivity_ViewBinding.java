/*
 * Connects LoginActivity's fields to the views in its layout and routes clicks on four views to
 * onViewClicked: back, the top-right text, submit and the forget link. The constructor looks up
 * each id under the given root and throws if any is missing. It fills the activity's fields and
 * keeps the clickable views here, so unbind can later null the fields and remove the listeners.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind; the null then marks the binding as already cleared.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View mBackView;

  private View mRight01View;

  private View mBtnPostView;

  private View mForgetView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The message text names the field and method, for the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled, so one tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRight01, "field 'mRight01' and method 'onViewClicked'");
    target.mRight01 = Utils.castView(view, R.id.mRight01, "field 'mRight01'", TextView.class);
    mRight01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get fields but no listener, because onViewClicked does not handle them.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.mInputPhone, "field 'mInputPhone'", TextInputEditText.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.mInputPwd = Utils.findRequiredViewAsType(source, R.id.mInputPwd, "field 'mInputPwd'", TextInputEditText.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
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
    // The forget link has no field on the activity; it is looked up only to attach the click
    // listener, and the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.mForget, "method 'onViewClicked'");
    mForgetView = view;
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
    LoginActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRight01 = null;
    target.topLayout = null;
    target.tip = null;
    target.mInputPhone = null;
    target.line1 = null;
    target.mInputPwd = null;
    target.line2 = null;
    target.inputLayout = null;
    target.mBtnPost = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture
    // target.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mRight01View.setOnClickListener(null);
    mRight01View = null;
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
    mForgetView.setOnClickListener(null);
    mForgetView = null;
  }
}
