/*
 * Binds a FeaturedServiceFragment's view fields to views found by id in an inflated layout and
 * sends clicks on six ConstraintLayout tiles to the fragment's onViewClicked. The constructor does
 * every lookup and attaches the click listeners, keeping each tile here as well. unbind later
 * clears the fragment's fields and detaches those listeners, so it must run after the constructor
 * and only once. ButterKnife's Utils throws when a required id is missing or the view has the
 * wrong type, so a layout change that drops or retypes any of these ids fails at bind time.
 */
package com.syromex.homemodule.ui.cosmetology;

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

public class FeaturedServiceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is held until unbind, where setting it to null also marks the
   * bindings as cleared so that a second unbind throws.
   */
  private FeaturedServiceFragment target;

  /**
   * The six clickable tiles are kept in this object as well as in the fragment. unbind nulls the
   * fragment's fields first, so it needs these copies to remove the listeners afterwards.
   */
  private View layout01View;
  private View layout12View;
  private View layout03View;
  private View layout21View;
  private View layout22View;
  private View layout23View;

  @UiThread
  public FeaturedServiceFragment_ViewBinding(final FeaturedServiceFragment target, View source) {
    this.target = target;

    View view;
    // In each tip group the first two views are TextViews and the third is an ImageView. A layout
    // that changes those types makes the cast fail here.
    target.tipTv11 = Utils.findRequiredViewAsType(source, R.id.tip_tv_11, "field 'tipTv11'", TextView.class);
    target.tipTv12 = Utils.findRequiredViewAsType(source, R.id.tip_tv_12, "field 'tipTv12'", TextView.class);
    target.tipTv13 = Utils.findRequiredViewAsType(source, R.id.tip_tv_13, "field 'tipTv13'", ImageView.class);
    // The tile is looked up as a plain View and then cast in a separate step. The uncast view is
    // needed both for the stored field and for attaching the click listener. The description
    // string names the field and the method so that a failure message points at both.
    view = Utils.findRequiredView(source, R.id.mLayout01, "field 'mLayout01' and method 'onViewClicked'");
    target.mLayout01 = Utils.castView(view, R.id.mLayout01, "field 'mLayout01'", ConstraintLayout.class);
    layout01View = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before it re-enables
    // itself on the next main-thread pass. A quick double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six tiles share this one handler. The fragment gets the clicked view and has to tell
        // the tiles apart from it.
        target.onViewClicked(p0);
      }
    });
    target.tipTv121 = Utils.findRequiredViewAsType(source, R.id.tip_tv_121, "field 'tipTv121'", TextView.class);
    target.tipTv122 = Utils.findRequiredViewAsType(source, R.id.tip_tv_122, "field 'tipTv122'", TextView.class);
    target.tipTv123 = Utils.findRequiredViewAsType(source, R.id.tip_tv_123, "field 'tipTv123'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLayout12, "field 'mLayout12' and method 'onViewClicked'");
    target.mLayout12 = Utils.castView(view, R.id.mLayout12, "field 'mLayout12'", ConstraintLayout.class);
    layout12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipTv131 = Utils.findRequiredViewAsType(source, R.id.tip_tv_131, "field 'tipTv131'", TextView.class);
    target.tipTv132 = Utils.findRequiredViewAsType(source, R.id.tip_tv_132, "field 'tipTv132'", TextView.class);
    target.tipTv133 = Utils.findRequiredViewAsType(source, R.id.tip_tv_133, "field 'tipTv133'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLayout03, "field 'mLayout03' and method 'onViewClicked'");
    target.mLayout03 = Utils.castView(view, R.id.mLayout03, "field 'mLayout03'", ConstraintLayout.class);
    layout03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipTv21 = Utils.findRequiredViewAsType(source, R.id.tip_tv_21, "field 'tipTv21'", TextView.class);
    target.tipTv22 = Utils.findRequiredViewAsType(source, R.id.tip_tv_22, "field 'tipTv22'", TextView.class);
    target.tipTv23 = Utils.findRequiredViewAsType(source, R.id.tip_tv_23, "field 'tipTv23'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLayout21, "field 'mLayout21' and method 'onViewClicked'");
    target.mLayout21 = Utils.castView(view, R.id.mLayout21, "field 'mLayout21'", ConstraintLayout.class);
    layout21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipTv221 = Utils.findRequiredViewAsType(source, R.id.tip_tv_221, "field 'tipTv221'", TextView.class);
    target.tipTv222 = Utils.findRequiredViewAsType(source, R.id.tip_tv_222, "field 'tipTv222'", TextView.class);
    target.tipTv223 = Utils.findRequiredViewAsType(source, R.id.tip_tv_223, "field 'tipTv223'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLayout22, "field 'mLayout22' and method 'onViewClicked'");
    target.mLayout22 = Utils.castView(view, R.id.mLayout22, "field 'mLayout22'", ConstraintLayout.class);
    layout22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipTv231 = Utils.findRequiredViewAsType(source, R.id.tip_tv_231, "field 'tipTv231'", TextView.class);
    target.tipTv232 = Utils.findRequiredViewAsType(source, R.id.tip_tv_232, "field 'tipTv232'", TextView.class);
    target.tipTv233 = Utils.findRequiredViewAsType(source, R.id.tip_tv_233, "field 'tipTv233'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLayout23, "field 'mLayout23' and method 'onViewClicked'");
    target.mLayout23 = Utils.castView(view, R.id.mLayout23, "field 'mLayout23'", ConstraintLayout.class);
    layout23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerViews are only bound, with no listeners, so unbind just nulls them.
    target.mCrystalRecyclerView = Utils.findRequiredViewAsType(source, R.id.mCrystalRecyclerView, "field 'mCrystalRecyclerView'", RecyclerView.class);
    target.mPeaceOfMindRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPeaceOfMindRecyclerView, "field 'mPeaceOfMindRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedServiceFragment target = this.target;
    // A second call, or a call after the target was cleared, fails fast instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from keeping references to views of a layout
    // that is being destroyed.
    target.tipTv11 = null;
    target.tipTv12 = null;
    target.tipTv13 = null;
    target.mLayout01 = null;
    target.tipTv121 = null;
    target.tipTv122 = null;
    target.tipTv123 = null;
    target.mLayout12 = null;
    target.tipTv131 = null;
    target.tipTv132 = null;
    target.tipTv133 = null;
    target.mLayout03 = null;
    target.tipTv21 = null;
    target.tipTv22 = null;
    target.tipTv23 = null;
    target.mLayout21 = null;
    target.tipTv221 = null;
    target.tipTv222 = null;
    target.tipTv223 = null;
    target.mLayout22 = null;
    target.tipTv231 = null;
    target.tipTv232 = null;
    target.tipTv233 = null;
    target.mLayout23 = null;
    target.mCrystalRecyclerView = null;
    target.mPeaceOfMindRecyclerView = null;

    // All six tile fields are non-null here because the constructor either sets every one or
    // throws before it finishes. Removing the listeners drops their references to the fragment.
    layout01View.setOnClickListener(null);
    layout01View = null;
    layout12View.setOnClickListener(null);
    layout12View = null;
    layout03View.setOnClickListener(null);
    layout03View = null;
    layout21View.setOnClickListener(null);
    layout21View = null;
    layout22View.setOnClickListener(null);
    layout22View = null;
    layout23View.setOnClickListener(null);
    layout23View = null;
  }
}
