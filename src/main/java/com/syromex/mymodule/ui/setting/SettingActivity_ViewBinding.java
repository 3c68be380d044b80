/*
 * Links SettingActivity to its layout. It finds every bound id under a root view, stores the views
 * in the activity's fields, and attaches a listener to each of the four clickable ones that calls
 * onViewClicked with the tapped view. The stored view references let unbind detach those
 * listeners. unbind also nulls every field and throws if it is called a second time.
 */
package com.syromex.mymodule.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.mymodule.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * This field and the three below it hold only the views that received listeners, so unbind can
   * detach them.
   */
  private View mBackView;

  private View mAccountLayoutView;

  private View mProblemLayoutView;

  private View mFeedbackLayoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view of the activity's window as the root, so binding must happen after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable id is looked up once and then cast, so a view of the wrong type fails with
    // the quoted field name.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, version text and version row get no listener and are only assigned to fields.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // Every row listener calls the same onViewClicked, which tells the rows apart by view id.
    view = Utils.findRequiredView(source, R.id.mAccountLayout, "field 'mAccountLayout' and method 'onViewClicked'");
    target.mAccountLayout = Utils.castView(view, R.id.mAccountLayout, "field 'mAccountLayout'", ConstraintLayout.class);
    mAccountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mProblemLayout, "field 'mProblemLayout' and method 'onViewClicked'");
    target.mProblemLayout = Utils.castView(view, R.id.mProblemLayout, "field 'mProblemLayout'", ConstraintLayout.class);
    mProblemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mFeedbackLayout, "field 'mFeedbackLayout' and method 'onViewClicked'");
    target.mFeedbackLayout = Utils.castView(view, R.id.mFeedbackLayout, "field 'mFeedbackLayout'", ConstraintLayout.class);
    mFeedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mVersionLayout is bound but receives no listener, which matches its absence from the
    // activity's click list.
    target.mVersionInformation = Utils.findRequiredViewAsType(source, R.id.mVersionInformation, "field 'mVersionInformation'", TextView.class);
    target.mVersionLayout = Utils.findRequiredViewAsType(source, R.id.mVersionLayout, "field 'mVersionLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // The target is captured and then nulled, so a repeated unbind throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mAccountLayout = null;
    target.mProblemLayout = null;
    target.mFeedbackLayout = null;
    target.mVersionInformation = null;
    target.mVersionLayout = null;

    // Each of the four listeners is removed before its reference is dropped, so the views no
    // longer point back to the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mAccountLayoutView.setOnClickListener(null);
    mAccountLayoutView = null;
    mProblemLayoutView.setOnClickListener(null);
    mProblemLayoutView = null;
    mFeedbackLayoutView.setOnClickListener(null);
    mFeedbackLayoutView = null;
  }
}
