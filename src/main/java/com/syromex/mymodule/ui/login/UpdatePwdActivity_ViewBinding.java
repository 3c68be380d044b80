/*
 * Connects UpdatePwdActivity's fields to its layout and routes clicks on back, the code button and
 * submit to onViewClicked. Any required id missing under the root makes the constructor throw. The
 * three clickable views are kept so unbind can null every field and remove each listener.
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

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private UpdatePwdActivity target;

  private View mBackView;

  private View getYZMView;

  private View mBtnPostView;

  /**
   * Searches from the decor view, so the content view must already be set.
   */
  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // Find and cast are separate because the view is also kept in mBackView for unbinding.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on back or submit runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, since onViewClicked does not handle mRight01 on this screen.
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.mTopLayout, "field 'mTopLayout'", LinearLayout.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.mInputPhone, "field 'mInputPhone'", TextInputEditText.class);
    target.mInputYZM = Utils.findRequiredViewAsType(source, R.id.mInputYZM, "field 'mInputYZM'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.getYZM, "field 'getYZM' and method 'onViewClicked'");
    target.getYZM = Utils.castView(view, R.id.getYZM, "field 'getYZM'", TextView.class);
    getYZMView = view;
    // A debounced tap lands in the code branch of onViewClicked, which starts the countdown.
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
    UpdatePwdActivity target = this.target;
    // A second call to unbind throws an IllegalStateException.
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

    // Clearing the listeners releases the captured target from the views.
    mBackView.setOnClickListener(null);
    mBackView = null;
    getYZMView.setOnClickListener(null);
    getYZMView = null;
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
  }
}
