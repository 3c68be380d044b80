/*
 * Binds the eleven views that ChangePwdActivity declares from a root view and routes clicks on the
 * back icon and the submit button to onViewClicked. Construction throws, naming the field, if an
 * id is absent or the view has another type. unbind nulls every field, detaches both listeners and
 * can run only once.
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

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards means the binding was already cleared.
   */
  private ChangePwdActivity target;

  /**
   * Only the two clickable views are kept, because only they have listeners to remove.
   */
  private View mBackView;

  private View mBtnPostView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Searches the whole window through the decor view, so the layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onViewClicked, so the error for a missing id points
    // to both uses.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores further clicks until this one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    // Each lookup is independent, and the first one that fails throws, leaving the later fields
    // unassigned.
    target.tipTv01 = Utils.findRequiredViewAsType(source, R.id.tip_tv_01, "field 'tipTv01'", TextView.class);
    target.mInputOldPwd = Utils.findRequiredViewAsType(source, R.id.mInputOldPwd, "field 'mInputOldPwd'", TextInputEditText.class);
    target.tipTv02 = Utils.findRequiredViewAsType(source, R.id.tip_tv_02, "field 'tipTv02'", TextView.class);
    target.mInputNewPwd = Utils.findRequiredViewAsType(source, R.id.mInputNewPwd, "field 'mInputNewPwd'", TextInputEditText.class);
    target.tipTv03 = Utils.findRequiredViewAsType(source, R.id.tip_tv_03, "field 'tipTv03'", TextView.class);
    target.mInputOkNewPwd = Utils.findRequiredViewAsType(source, R.id.mInputOkNewPwd, "field 'mInputOkNewPwd'", TextInputEditText.class);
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
    ChangePwdActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.tipTv01 = null;
    target.mInputOldPwd = null;
    target.tipTv02 = null;
    target.mInputNewPwd = null;
    target.tipTv03 = null;
    target.mInputOkNewPwd = null;
    target.mBtnPost = null;

    // Clearing the listeners drops the anonymous listener objects that hold the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
  }
}
