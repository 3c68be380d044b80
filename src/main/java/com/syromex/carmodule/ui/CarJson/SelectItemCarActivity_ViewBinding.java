/*
 * Binds SelectItemCarActivity's annotated fields to views in its layout and routes clicks on the
 * back and feedback views to onViewClicked. The constructor looks up each required view, and
 * unbind clears every field and click listener so the views no longer reach the activity.
 */
package com.syromex.carmodule.ui.CarJson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

public class SelectItemCarActivity_ViewBinding implements Unbinder {
  private SelectItemCarActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131493064;

  /**
   * Holds the feedback view so unbind can remove its listener.
   */
  private View view2131493106;

  @UiThread
  public SelectItemCarActivity_ViewBinding(SelectItemCarActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectItemCarActivity_ViewBinding(final SelectItemCarActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing from the layout or is not a TextView.
    target.mTip = Utils.findRequiredViewAsType(source, R.id.mTip, "field 'mTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    view2131493064 = view;
    // The debouncing listener drops a repeat click that arrives right after one already handled,
    // so one tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRight01, "field 'mRight01' and method 'onViewClicked'");
    target.mRight01 = Utils.castView(view, R.id.mRight01, "field 'mRight01'", TextView.class);
    view2131493106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectItemCarActivity target = this.target;
    // A second call to unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTip = null;
    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mRecycleView = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    view2131493064.setOnClickListener(null);
    view2131493064 = null;
    view2131493106.setOnClickListener(null);
    view2131493106 = null;
  }
}
