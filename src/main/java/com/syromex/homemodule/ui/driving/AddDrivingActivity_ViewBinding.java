/*
 * Wires AddDrivingActivity's views to its fields and routes taps on the back icon, the date field
 * and the submit button to its onViewClicked. The constructor looks up each view by id under a
 * source view and keeps the three clickable views so unbind can detach their listeners. unbind
 * clears every field and listener and drops the target, and it can run only once per binding.
 */
package com.syromex.homemodule.ui.driving;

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

import com.syromex.homemodule.R;

public class AddDrivingActivity_ViewBinding implements Unbinder {
  private AddDrivingActivity target;

  private View mBackView;

  private View mInput41View;

  private View mPostBtnView;

  @UiThread
  public AddDrivingActivity_ViewBinding(AddDrivingActivity target) {
    // With only the activity given, lookups start at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDrivingActivity_ViewBinding(final AddDrivingActivity target, View source) {
    this.target = target;

    View view;
    // The message names the field and method that need this id and appears in the exception thrown
    // when the view is absent.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // Each click goes through a debouncing wrapper that filters rapid repeated taps; all three
    // clickable views share one handler, which tells them apart by id.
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
    target.mInput11 = Utils.findRequiredViewAsType(source, R.id.mInput11, "field 'mInput11'", TextInputEditText.class);
    target.tipTv21 = Utils.findRequiredViewAsType(source, R.id.tip_tv_21, "field 'tipTv21'", TextView.class);
    target.mInput21 = Utils.findRequiredViewAsType(source, R.id.mInput21, "field 'mInput21'", TextInputEditText.class);
    target.tipTv31 = Utils.findRequiredViewAsType(source, R.id.tip_tv_31, "field 'tipTv31'", TextView.class);
    target.mInput31 = Utils.findRequiredViewAsType(source, R.id.mInput31, "field 'mInput31'", TextInputEditText.class);
    target.tipTv41 = Utils.findRequiredViewAsType(source, R.id.tip_tv_41, "field 'tipTv41'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mInput41, "field 'mInput41' and method 'onViewClicked'");
    // Bound as a TextView, unlike the three TextInputEditText inputs, because its text is set from
    // the date dialog's callback.
    target.mInput41 = Utils.castView(view, R.id.mInput41, "field 'mInput41'", TextView.class);
    mInput41View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPostBtn, "field 'mPostBtn' and method 'onViewClicked'");
    target.mPostBtn = Utils.castView(view, R.id.mPostBtn, "field 'mPostBtn'", Button.class);
    mPostBtnView = view;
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
    AddDrivingActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.tipTv11 = null;
    target.mInput11 = null;
    target.tipTv21 = null;
    target.mInput21 = null;
    target.tipTv31 = null;
    target.mInput31 = null;
    target.tipTv41 = null;
    target.mInput41 = null;
    target.mPostBtn = null;

    // Listeners are removed through the views kept here, because the target's fields were already
    // set to null above.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mInput41View.setOnClickListener(null);
    mInput41View = null;
    mPostBtnView.setOnClickListener(null);
    mPostBtnView = null;
  }
}
