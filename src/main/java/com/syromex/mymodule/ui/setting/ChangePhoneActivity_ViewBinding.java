/*
 * Finds every view that ChangePhoneActivity declares inside a root view, casts it to the field's
 * type and assigns it. It routes clicks on the back icon, the getYZM text and the submit button to
 * onViewClicked. References to those three views stay on the binding, so unbind can remove their
 * listeners after nulling the activity's fields. Any missing id or wrong view type throws during
 * construction, naming the field involved.
 */
package com.syromex.mymodule.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.mymodule.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as spent.
   */
  private ChangePhoneActivity target;

  private View mBackView;

  private View getYZMView;

  private View mBtnPostView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // Each click listener drops further clicks until the current one is handled, then calls
    // onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.tipTv02 = Utils.findRequiredViewAsType(source, R.id.tip_tv_02, "field 'tipTv02'", TextView.class);
    // Both input fields must be TextInputEditText; a layout with another view type under these ids
    // would make castView throw here.
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.mInputPhone, "field 'mInputPhone'", TextInputEditText.class);
    target.tipIv01 = Utils.findRequiredViewAsType(source, R.id.tip_iv_01, "field 'tipIv01'", TextView.class);
    target.mInputYZM = Utils.findRequiredViewAsType(source, R.id.mInputYZM, "field 'mInputYZM'", TextInputEditText.class);
    // getYZM needs both a field and a click handler, so it is found and then cast in separate
    // steps, unlike the plain lookups above.
    view = Utils.findRequiredView(source, R.id.getYZM, "field 'getYZM' and method 'onViewClicked'");
    target.getYZM = Utils.castView(view, R.id.getYZM, "field 'getYZM'", TextView.class);
    getYZMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ChangePhoneActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.tipTv02 = null;
    target.mInputPhone = null;
    target.tipIv01 = null;
    target.mInputYZM = null;
    target.getYZM = null;
    target.mBtnPost = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    // Listeners are removed through the binding's own references, since the activity fields are
    // already null at this point.
    getYZMView.setOnClickListener(null);
    getYZMView = null;
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
  }
}
