/*
 * Binds the views of AddCarInHomeActivity's layout to its fields. Clicks on the back icon, both
 * selector rows and the submit button are routed to onViewClicked, which branches on the view id.
 * unbind clears the fields and detaches those listeners, and may run only once.
 */
package com.syromex.homemodule.ui.ViolationInquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.homemodule.R;

public class AddCarInHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddCarInHomeActivity target;

  /**
   * Only clickable views are kept, so unbind can remove their listeners; the other views need no
   * reference here.
   */
  private View mBackView;

  private View mLayout00View;

  private View mLayout04View;

  private View mPostBtnView;

  @UiThread
  public AddCarInHomeActivity_ViewBinding(AddCarInHomeActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarInHomeActivity_ViewBinding(final AddCarInHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so a layout change of view type fails at
    // bind time rather than later.
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores repeat clicks until its posted re-enable runs, so a fast
    // double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step and kept only as activity
    // fields.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.tipTv01 = Utils.findRequiredViewAsType(source, R.id.tip_tv_01, "field 'tipTv01'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.tipIv22 = Utils.findRequiredViewAsType(source, R.id.tip_iv_22, "field 'tipIv22'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLayout00, "field 'mLayout00' and method 'onViewClicked'");
    target.mLayout00 = Utils.castView(view, R.id.mLayout00, "field 'mLayout00'", ConstraintLayout.class);
    mLayout00View = view;
    // Opening the city picker goes through the same onViewClicked entry as every other bound
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipTv11 = Utils.findRequiredViewAsType(source, R.id.tip_tv_11, "field 'tipTv11'", TextView.class);
    target.mInput11 = Utils.findRequiredViewAsType(source, R.id.mInput11, "field 'mInput11'", TextInputEditText.class);
    target.tipTv21 = Utils.findRequiredViewAsType(source, R.id.tip_tv_21, "field 'tipTv21'", TextView.class);
    target.mInput21 = Utils.findRequiredViewAsType(source, R.id.mInput21, "field 'mInput21'", TextInputEditText.class);
    target.tipTv31 = Utils.findRequiredViewAsType(source, R.id.tip_tv_31, "field 'tipTv31'", TextView.class);
    target.mInput31 = Utils.findRequiredViewAsType(source, R.id.mInput31, "field 'mInput31'", TextInputEditText.class);
    target.tipTv04 = Utils.findRequiredViewAsType(source, R.id.tip_tv_04, "field 'tipTv04'", TextView.class);
    target.vehicleType = Utils.findRequiredViewAsType(source, R.id.vehicleType, "field 'vehicleType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLayout04, "field 'mLayout04' and method 'onViewClicked'");
    target.mLayout04 = Utils.castView(view, R.id.mLayout04, "field 'mLayout04'", ConstraintLayout.class);
    mLayout04View = view;
    // Opens the plate-type popup through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPostBtn, "field 'mPostBtn' and method 'onViewClicked'");
    target.mPostBtn = Utils.castView(view, R.id.mPostBtn, "field 'mPostBtn'", Button.class);
    mPostBtnView = view;
    // Submitting also passes through debouncing, which keeps a double tap from sending the update
    // twice.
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
    AddCarInHomeActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above trips on any later call even if the rest fails.
    this.target = null;

    // Nulling every field lets the activity drop its references to the layout's views.
    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.tipTv01 = null;
    target.brand = null;
    target.tipIv22 = null;
    target.mLayout00 = null;
    target.tipTv11 = null;
    target.mInput11 = null;
    target.tipTv21 = null;
    target.mInput21 = null;
    target.tipTv31 = null;
    target.mInput31 = null;
    target.tipTv04 = null;
    target.vehicleType = null;
    target.mLayout04 = null;
    target.mPostBtn = null;

    // Each view holds an anonymous listener that references the activity, so detaching the
    // listeners breaks that link before the references are dropped.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mLayout00View.setOnClickListener(null);
    mLayout00View = null;
    mLayout04View.setOnClickListener(null);
    mLayout04View = null;
    mPostBtnView.setOnClickListener(null);
    mPostBtnView = null;
  }
}
