/*
 * Connects ChangeFlowActivity's annotated fields to the views in its layout and routes the back
 * and post clicks to its onViewClicked. The constructor looks up each id under a root view, checks
 * its type and assigns the field; unbind later clears those fields and both click listeners.
 * unbind may run only once per instance, since a second call throws.
 */
package com.syromex.mymodule.ui.Flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.mymodule.R;

public class ChangeFlowActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a repeated unbind can be detected.
   */
  private ChangeFlowActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View mBackView;

  private View mBtnPostView;

  @UiThread
  public ChangeFlowActivity_ViewBinding(ChangeFlowActivity target) {
    // Uses the activity's decor view as the root, so every id must be present in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeFlowActivity_ViewBinding(final ChangeFlowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string goes into that error
    // message; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it forwards to doClick, and
    // both clickable views forward to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.mTopLayout, "field 'mTopLayout'", AppBarLayout.class);
    target.tipIv01 = Utils.findRequiredViewAsType(source, R.id.tip_iv_01, "field 'tipIv01'", ImageView.class);
    target.tipTv01 = Utils.findRequiredViewAsType(source, R.id.tip_tv_01, "field 'tipTv01'", TextView.class);
    target.mtip1 = Utils.findRequiredViewAsType(source, R.id.mtip1, "field 'mtip1'", ConstraintLayout.class);
    target.tip5 = Utils.findRequiredViewAsType(source, R.id.tip5, "field 'tip5'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    // The local view variable is reused here so that the button can get both its field and its
    // click listener.
    view = Utils.findRequiredView(source, R.id.mBtnPost, "field 'mBtnPost' and method 'onViewClicked'");
    target.mBtnPost = Utils.castView(view, R.id.mBtnPost, "field 'mBtnPost'", Button.class);
    mBtnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.mMoney, "field 'mMoney'", TextView.class);
    target.mMoneyTipText = Utils.findRequiredViewAsType(source, R.id.mMoneyTipText, "field 'mMoneyTipText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeFlowActivity target = this.target;
    // A second unbind on the same instance fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before its fields, so the check above catches any later call.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mTopLayout = null;
    target.tipIv01 = null;
    target.tipTv01 = null;
    target.mtip1 = null;
    target.tip5 = null;
    target.constraintLayout = null;
    target.mBtnPost = null;
    target.mMoney = null;
    target.mMoneyTipText = null;

    // Removing the listeners drops their references to the activity through the captured target.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
  }
}
