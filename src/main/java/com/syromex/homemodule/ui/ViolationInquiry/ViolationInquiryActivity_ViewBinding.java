/*
 * Connects ViolationInquiryActivity's annotated fields and click handler to views in its layout,
 * and later disconnects them. The two-argument constructor looks up each required view under
 * source, casts it to the field's type and assigns it to the target. The back, add and car layouts
 * also get a debouncing listener that forwards the clicked view to onViewClicked. These three
 * views are kept in their own fields so unbind can remove their listeners after nulling every
 * target field.
 */
package com.syromex.homemodule.ui.ViolationInquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.homemodule.R;

public class ViolationInquiryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ViolationInquiryActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View mBackView;

  private View mAddLayoutView;

  private View mCarLayoutView;

  @UiThread
  public ViolationInquiryActivity_ViewBinding(ViolationInquiryActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationInquiryActivity_ViewBinding(final ViolationInquiryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until the current
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call, used for views that need no
    // listener.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.mAddImage = Utils.findRequiredViewAsType(source, R.id.mAddImage, "field 'mAddImage'", ImageView.class);
    target.mAddText = Utils.findRequiredViewAsType(source, R.id.mAddText, "field 'mAddText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mAddLayout, "field 'mAddLayout' and method 'onViewClicked'");
    target.mAddLayout = Utils.castView(view, R.id.mAddLayout, "field 'mAddLayout'", ConstraintLayout.class);
    mAddLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTipText01 = Utils.findRequiredViewAsType(source, R.id.mTipText01, "field 'mTipText01'", TextView.class);
    target.mTipText02 = Utils.findRequiredViewAsType(source, R.id.mTipText02, "field 'mTipText02'", TextView.class);
    target.mTipText03 = Utils.findRequiredViewAsType(source, R.id.mTipText03, "field 'mTipText03'", TextView.class);
    target.mTipText05 = Utils.findRequiredViewAsType(source, R.id.mTipText05, "field 'mTipText05'", TextView.class);
    target.mTipText04 = Utils.findRequiredViewAsType(source, R.id.mTipText04, "field 'mTipText04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCarLayout, "field 'mCarLayout' and method 'onViewClicked'");
    target.mCarLayout = Utils.castView(view, R.id.mCarLayout, "field 'mCarLayout'", ConstraintLayout.class);
    mCarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationInquiryActivity target = this.target;
    // A second unbind call fails here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mAddImage = null;
    target.mAddText = null;
    target.mAddLayout = null;
    target.mTipText01 = null;
    target.mTipText02 = null;
    target.mTipText03 = null;
    target.mTipText05 = null;
    target.mTipText04 = null;
    target.mCarLayout = null;
    target.mRecyclerView = null;

    // Removing listeners stops these views from calling into the activity after its fields are
    // cleared.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mAddLayoutView.setOnClickListener(null);
    mAddLayoutView = null;
    mCarLayoutView.setOnClickListener(null);
    mCarLayoutView = null;
  }
}
