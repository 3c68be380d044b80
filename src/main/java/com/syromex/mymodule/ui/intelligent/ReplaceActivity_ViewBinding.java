/*
 * Connects a ReplaceActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's field, and routes clicks on mBack, mRight02, getYZM and mBtnPost to
 * the activity's onViewClicked(View). The four clickable views are also kept here so that unbind
 * can detach their listeners. unbind may run once, after which the activity's view fields are
 * null.
 */
package com.syromex.mymodule.ui.intelligent;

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

import com.shehuan.niv.NiceImageView;
import com.syromex.mymodule.R;

public class ReplaceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a second unbind call is detected.
   */
  private ReplaceActivity target;

  /**
   * Held only so unbind can remove the click listener; the other clickable-view fields below serve
   * the same purpose.
   */
  private View mBackView;

  private View mRight02View;

  private View getYZMView;

  private View mBtnPostView;

  @UiThread
  public ReplaceActivity_ViewBinding(ReplaceActivity target) {
    // Uses the window's decor view as the search root, so every id must be reachable from the
    // activity's full view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceActivity_ViewBinding(final ReplaceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting the description string if the id is
    // missing, so a layout without mBack fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener drops further clicks until its pending re-enable runs, so a quick
    // double tap calls onViewClicked once; the clicked view is passed on because all four
    // clickable views share the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both looks up the view and checks that it is the declared class,
    // failing with the description if either step fails.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRight02, "field 'mRight02' and method 'onViewClicked'");
    target.mRight02 = Utils.castView(view, R.id.mRight02, "field 'mRight02'", ImageView.class);
    mRight02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipTv03 = Utils.findRequiredViewAsType(source, R.id.tip_tv_03, "field 'tipTv03'", TextView.class);
    target.mInputActivationCode = Utils.findRequiredViewAsType(source, R.id.mInputActivationCode, "field 'mInputActivationCode'", TextInputEditText.class);
    target.tipIv01 = Utils.findRequiredViewAsType(source, R.id.tip_iv_01, "field 'tipIv01'", TextView.class);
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
    target.tipTv02 = Utils.findRequiredViewAsType(source, R.id.tip_tv_02, "field 'tipTv02'", TextView.class);
    target.mInputPwd = Utils.findRequiredViewAsType(source, R.id.mInputPwd, "field 'mInputPwd'", TextInputEditText.class);
    // tipIv02 must be a NiceImageView in the layout; a plain ImageView there would fail the type
    // check.
    target.tipIv02 = Utils.findRequiredViewAsType(source, R.id.tip_iv_02, "field 'tipIv02'", NiceImageView.class);
    target.tipIv05 = Utils.findRequiredViewAsType(source, R.id.tip_iv_05, "field 'tipIv05'", ImageView.class);
    target.tipTv01 = Utils.findRequiredViewAsType(source, R.id.tip_tv_01, "field 'tipTv01'", TextView.class);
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
    ReplaceActivity target = this.target;
    // Clearing target before the field resets makes a repeated unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.tipTv03 = null;
    target.mInputActivationCode = null;
    target.tipIv01 = null;
    target.mInputYZM = null;
    target.getYZM = null;
    target.tipTv02 = null;
    target.mInputPwd = null;
    target.tipIv02 = null;
    target.tipIv05 = null;
    target.tipTv01 = null;
    target.mBtnPost = null;

    // Removing the listeners drops the anonymous listener objects that hold the final target
    // reference, so the views no longer keep the activity reachable.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mRight02View.setOnClickListener(null);
    mRight02View = null;
    getYZMView.setOnClickListener(null);
    getYZMView = null;
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
  }
}
