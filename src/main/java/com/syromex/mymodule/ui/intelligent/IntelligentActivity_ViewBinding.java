/*
 * Connects IntelligentActivity's annotated fields to the views in its layout and routes clicks on
 * the back, text and scan buttons to onViewClicked. The constructor looks up each view by id and
 * casts it to the field type. It keeps the clickable views so unbind can later detach their
 * listeners and clear every field.
 */
package com.syromex.mymodule.ui.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.mymodule.R;

public class IntelligentActivity_ViewBinding implements Unbinder {
  private IntelligentActivity target;

  private View mBackView;

  private View mRight01View;

  private View mRight02View;

  @UiThread
  public IntelligentActivity_ViewBinding(IntelligentActivity target) {
    // An activity binds against its window's decor view, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentActivity_ViewBinding(final IntelligentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so a
    // renamed or removed view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores further clicks until the current one has been processed, so
    // a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRight01, "field 'mRight01' and method 'onViewClicked'");
    target.mRight01 = Utils.castView(view, R.id.mRight01, "field 'mRight01'", TextView.class);
    mRight01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRight02, "field 'mRight02' and method 'onViewClicked'");
    target.mRight02 = Utils.castView(view, R.id.mRight02, "field 'mRight02'", ImageView.class);
    mRight02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentActivity target = this.target;
    // A second unbind is rejected because target has already been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mFrameLayout = null;

    // Listeners are detached so the views no longer hold a reference to the activity through the
    // anonymous classes.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mRight01View.setOnClickListener(null);
    mRight01View = null;
    mRight02View.setOnClickListener(null);
    mRight02View = null;
  }
}
