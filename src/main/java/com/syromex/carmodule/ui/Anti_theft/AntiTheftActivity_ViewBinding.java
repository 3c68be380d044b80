/*
 * Looks up each view AntiTheftActivity needs by resource id, stores it in the activity's fields,
 * and attaches click listeners to ten of them. All ten listeners forward the clicked view to the
 * activity's single onViewClicked(View) handler. Every lookup happens in the constructor, so the
 * layout must already be on the window, and a missing or wrongly typed view fails at once.
 * unbind() reverses the work by clearing the activity fields and detaching every listener, and it
 * may succeed only once per instance.
 */
package com.syromex.carmodule.ui.Anti_theft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

public class AntiTheftActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind() sets it to null and then treats null as "already
   * cleared".
   */
  private AntiTheftActivity target;

  /**
   * Each of the ten View fields below holds a view that was given a click listener, so unbind()
   * can later detach it; views bound without a listener need no such field.
   */
  private View view2131493064;

  private View view2131493487;

  private View view2131493467;

  private View view2131493464;

  private View view2131493458;

  private View view2131493440;

  private View view2131493445;

  private View view2131493450;

  private View view2131493457;

  private View view2131493485;

  /**
   * Binds against the window's decor view, which spans the whole content hierarchy, so it must run
   * on the UI thread after the activity has set its content view, otherwise the required lookups
   * throw.
   */
  @UiThread
  public AntiTheftActivity_ViewBinding(AntiTheftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree contains every id below; target is final because the
   * anonymous listeners capture it.
   */
  @UiThread
  public AntiTheftActivity_ViewBinding(final AntiTheftActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent
    // under source, and castView throws the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    view2131493064 = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly; passing the
    // clicked view on lets the activity tell the ten sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener are found and type-checked in a single call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    // A Switch is a CompoundButton, whose click toggles the checked state before the listener
    // runs, so onViewClicked already sees the new isChecked value.
    view = Utils.findRequiredView(source, R.id.switch01, "field 'switch01' and method 'onViewClicked'");
    target.switch01 = Utils.castView(view, R.id.switch01, "field 'switch01'", Switch.class);
    view2131493487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayout01 = Utils.findRequiredViewAsType(source, R.id.mLayout01, "field 'mLayout01'", ConstraintLayout.class);
    target.mText02 = Utils.findRequiredViewAsType(source, R.id.mText02, "field 'mText02'", TextView.class);
    // Whole row layouts, not just switches, are clickable: mLayout02, 04, 05, 06 and 07 all reach
    // the same handler as the switches and the back button.
    view = Utils.findRequiredView(source, R.id.mLayout02, "field 'mLayout02' and method 'onViewClicked'");
    target.mLayout02 = Utils.castView(view, R.id.mLayout02, "field 'mLayout02'", ConstraintLayout.class);
    view2131493467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTip1 = Utils.findRequiredViewAsType(source, R.id.mTip1, "field 'mTip1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch03, "field 'switch03' and method 'onViewClicked'");
    target.switch03 = Utils.castView(view, R.id.switch03, "field 'switch03'", Switch.class);
    view2131493464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayout03 = Utils.findRequiredViewAsType(source, R.id.mLayout03, "field 'mLayout03'", ConstraintLayout.class);
    target.mText04 = Utils.findRequiredViewAsType(source, R.id.mText04, "field 'mText04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLayout04, "field 'mLayout04' and method 'onViewClicked'");
    target.mLayout04 = Utils.castView(view, R.id.mLayout04, "field 'mLayout04'", ConstraintLayout.class);
    view2131493458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mText05 = Utils.findRequiredViewAsType(source, R.id.mText05, "field 'mText05'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLayout05, "field 'mLayout05' and method 'onViewClicked'");
    target.mLayout05 = Utils.castView(view, R.id.mLayout05, "field 'mLayout05'", ConstraintLayout.class);
    view2131493440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mText06 = Utils.findRequiredViewAsType(source, R.id.mText06, "field 'mText06'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLayout06, "field 'mLayout06' and method 'onViewClicked'");
    target.mLayout06 = Utils.castView(view, R.id.mLayout06, "field 'mLayout06'", ConstraintLayout.class);
    view2131493445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mText07 = Utils.findRequiredViewAsType(source, R.id.mText07, "field 'mText07'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLayout07, "field 'mLayout07' and method 'onViewClicked'");
    target.mLayout07 = Utils.castView(view, R.id.mLayout07, "field 'mLayout07'", ConstraintLayout.class);
    view2131493450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTip2 = Utils.findRequiredViewAsType(source, R.id.mTip2, "field 'mTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch08, "field 'switch08' and method 'onViewClicked'");
    target.switch08 = Utils.castView(view, R.id.switch08, "field 'switch08'", Switch.class);
    view2131493457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLayout08 and mLayout09 get no listener; only switch08 and switch09 respond to clicks in
    // that part of the screen.
    target.mLayout08 = Utils.findRequiredViewAsType(source, R.id.mLayout08, "field 'mLayout08'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.switch09, "field 'switch09' and method 'onViewClicked'");
    target.switch09 = Utils.castView(view, R.id.switch09, "field 'switch09'", Switch.class);
    view2131493485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayout09 = Utils.findRequiredViewAsType(source, R.id.mLayout09, "field 'mLayout09'", ConstraintLayout.class);
    target.mTip3 = Utils.findRequiredViewAsType(source, R.id.mTip3, "field 'mTip3'", TextView.class);
  }

  /**
   * Copying target to a local and nulling the field before anything else means a second call hits
   * the "Bindings already cleared." exception instead of running the teardown again.
   */
  @Override
  @CallSuper
  public void unbind() {
    AntiTheftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 bound fields are cleared so the activity stops referencing its views; any later
    // access to them gives a NullPointerException.
    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.switch01 = null;
    target.mLayout01 = null;
    target.mText02 = null;
    target.mLayout02 = null;
    target.mTip1 = null;
    target.switch03 = null;
    target.mLayout03 = null;
    target.mText04 = null;
    target.mLayout04 = null;
    target.mText05 = null;
    target.mLayout05 = null;
    target.mText06 = null;
    target.mLayout06 = null;
    target.mText07 = null;
    target.mLayout07 = null;
    target.mTip2 = null;
    target.switch08 = null;
    target.mLayout08 = null;
    target.switch09 = null;
    target.mLayout09 = null;
    target.mTip3 = null;

    // Removing each listener breaks the path from view to listener to the captured activity, and
    // then the saved view reference is dropped; this needs the views stored by a constructor that
    // completed.
    view2131493064.setOnClickListener(null);
    view2131493064 = null;
    view2131493487.setOnClickListener(null);
    view2131493487 = null;
    view2131493467.setOnClickListener(null);
    view2131493467 = null;
    view2131493464.setOnClickListener(null);
    view2131493464 = null;
    view2131493458.setOnClickListener(null);
    view2131493458 = null;
    view2131493440.setOnClickListener(null);
    view2131493440 = null;
    view2131493445.setOnClickListener(null);
    view2131493445 = null;
    view2131493450.setOnClickListener(null);
    view2131493450 = null;
    view2131493457.setOnClickListener(null);
    view2131493457 = null;
    view2131493485.setOnClickListener(null);
    view2131493485 = null;
  }
}
