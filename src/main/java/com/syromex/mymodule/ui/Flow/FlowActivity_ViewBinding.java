/*
 * Connects FlowActivity's four annotated fields to its layout views and sends back and post clicks
 * to onViewClicked. The constructor finds each required id under the root and assigns it with a
 * type check. unbind nulls the fields, detaches both listeners and throws if it is called twice.
 */
package com.syromex.mymodule.ui.Flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.mymodule.R;

public class FlowActivity_ViewBinding implements Unbinder {
  private FlowActivity target;

  private View mBackView;

  private View mBtnPostView;

  /**
   * This constructor searches the activity's decor view, so every bound id must exist in its
   * window.
   */
  @UiThread
  public FlowActivity_ViewBinding(FlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowActivity_ViewBinding(final FlowActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if mBack is missing, and castView checks its type.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener drops rapid repeat clicks; both views call the same handler, which
    // branches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mTip4 = Utils.findRequiredViewAsType(source, R.id.mTip4, "field 'mTip4'", TextView.class);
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
    FlowActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTip4 = null;
    target.mBtnPost = null;

    // Clearing the listeners removes their captured references to the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
  }
}
