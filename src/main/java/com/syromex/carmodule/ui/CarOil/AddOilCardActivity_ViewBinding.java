/*
 * Binds AddOilCardActivity's annotated fields to the views in its layout. It also routes clicks on
 * three views to the activity's single onViewClicked handler: the back arrow, the card-type field
 * and the submit button. The constructor must run on the UI thread. Each required view is looked
 * up by id and cast to the field's type, and any missing or mismatched view fails the bind at
 * once. unbind nulls every bound field and removes the three listeners. It may run only once, and
 * a later call throws.
 */
package com.syromex.carmodule.ui.CarOil;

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

import com.syromex.carmodule.R;

public class AddOilCardActivity_ViewBinding implements Unbinder {
  private AddOilCardActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131493064;

  /**
   * Holds the card-type field, which is clickable and opens the type popup.
   */
  private View view2131493076;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view2131493065;

  @UiThread
  public AddOilCardActivity_ViewBinding(AddOilCardActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOilCardActivity_ViewBinding(final AddOilCardActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found as plain Views so the same reference can be both cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    view2131493064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.tipTv11 = Utils.findRequiredViewAsType(source, R.id.tip_tv_11, "field 'tipTv11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mInput11, "field 'mInput11' and method 'onViewClicked'");
    target.mInput11 = Utils.castView(view, R.id.mInput11, "field 'mInput11'", TextView.class);
    view2131493076 = view;
    // Clicks on the type field reach onViewClicked like the button clicks do, which is how the
    // popup opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tipTv21 = Utils.findRequiredViewAsType(source, R.id.tip_tv_21, "field 'tipTv21'", TextView.class);
    target.mInput21 = Utils.findRequiredViewAsType(source, R.id.mInput21, "field 'mInput21'", TextInputEditText.class);
    target.tipTv31 = Utils.findRequiredViewAsType(source, R.id.tip_tv_31, "field 'tipTv31'", TextView.class);
    target.mInput31 = Utils.findRequiredViewAsType(source, R.id.mInput31, "field 'mInput31'", TextInputEditText.class);
    target.tipTv41 = Utils.findRequiredViewAsType(source, R.id.tip_tv_41, "field 'tipTv41'", TextView.class);
    target.mInput41 = Utils.findRequiredViewAsType(source, R.id.mInput41, "field 'mInput41'", TextInputEditText.class);
    target.tipTv51 = Utils.findRequiredViewAsType(source, R.id.tip_tv_51, "field 'tipTv51'", TextView.class);
    target.mInput51 = Utils.findRequiredViewAsType(source, R.id.mInput51, "field 'mInput51'", TextInputEditText.class);
    target.tipIv01 = Utils.findRequiredViewAsType(source, R.id.tip_iv_01, "field 'tipIv01'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBtnPost, "field 'mBtnPost' and method 'onViewClicked'");
    target.mBtnPost = Utils.castView(view, R.id.mBtnPost, "field 'mBtnPost'", Button.class);
    view2131493065 = view;
    // Debouncing keeps a fast double tap on submit from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOilCardActivity target = this.target;
    // target is cleared first, so a repeated call fails here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.tipTv11 = null;
    target.mInput11 = null;
    target.tipTv21 = null;
    target.mInput21 = null;
    target.tipTv31 = null;
    target.mInput31 = null;
    target.tipTv41 = null;
    target.mInput41 = null;
    target.tipTv51 = null;
    target.mInput51 = null;
    target.tipIv01 = null;
    target.textView = null;
    target.mBtnPost = null;

    // Removing the listeners drops the references from the views back to the activity.
    view2131493064.setOnClickListener(null);
    view2131493064 = null;
    view2131493076.setOnClickListener(null);
    view2131493076 = null;
    view2131493065.setOnClickListener(null);
    view2131493065 = null;
  }
}
