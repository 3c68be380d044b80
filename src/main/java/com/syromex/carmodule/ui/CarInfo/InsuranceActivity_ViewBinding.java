/*
 * Connects InsuranceActivity's view fields to the views in its layout and sends their clicks back
 * to it. The constructor looks up each id under a source view, the window's decor view by default,
 * and assigns the typed view to the matching field. For mBack, mLayout01, mLayout02 and mBtnPost
 * it also keeps the view and sets a listener that calls onViewClicked. unbind undoes all of this
 * and clears target, so it works only once.
 */
package com.syromex.carmodule.ui.CarInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

public class InsuranceActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private InsuranceActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View mBackView;

  private View mLayout01View;

  private View mLayout02View;

  private View mBtnPostView;

  @UiThread
  public InsuranceActivity_ViewBinding(InsuranceActivity target) {
    // Searches the whole window, so the content view must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceActivity_ViewBinding(final InsuranceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing under source.
    // castView throws if the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread re-enables
    // it, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.tipTv11 = Utils.findRequiredViewAsType(source, R.id.tip_tv_11, "field 'tipTv11'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTV'", TextView.class);
    target.tipIv22 = Utils.findRequiredViewAsType(source, R.id.tip_iv_22, "field 'tipIv22'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLayout01, "field 'mLayout01' and method 'onViewClicked'");
    target.mLayout01 = Utils.castView(view, R.id.mLayout01, "field 'mLayout01'", ConstraintLayout.class);
    mLayout01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipTv21 = Utils.findRequiredViewAsType(source, R.id.tip_tv_21, "field 'tipTv21'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.tipIv32 = Utils.findRequiredViewAsType(source, R.id.tip_iv_32, "field 'tipIv32'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLayout02, "field 'mLayout02' and method 'onViewClicked'");
    target.mLayout02 = Utils.castView(view, R.id.mLayout02, "field 'mLayout02'", ConstraintLayout.class);
    mLayout02View = view;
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
    InsuranceActivity target = this.target;
    // A second call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.tipTv11 = null;
    target.dateTV = null;
    target.tipIv22 = null;
    target.mLayout01 = null;
    target.tipTv21 = null;
    target.company = null;
    target.tipIv32 = null;
    target.mLayout02 = null;
    target.mBtnPost = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    mLayout01View.setOnClickListener(null);
    mLayout01View = null;
    mLayout02View.setOnClickListener(null);
    mLayout02View = null;
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
  }
}
