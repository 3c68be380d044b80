/*
 * Binds a YesBoundFragment's views from the root view the caller passes and sends taps on mBtnPost
 * to the no-argument onViewClicked(); unbind clears the four view fields and detaches that
 * listener, once.
 */
package com.syromex.mymodule.ui.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.mymodule.R;

public class YesBoundFragment_ViewBinding implements Unbinder {
  private YesBoundFragment target;

  private View mBtnPostView;

  /**
   * There is no single-argument form: a fragment has no window of its own, so the caller must
   * supply the inflated root view.
   */
  @UiThread
  public YesBoundFragment_ViewBinding(final YesBoundFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTip1 = Utils.findRequiredViewAsType(source, R.id.mTip1, "field 'mTip1'", TextView.class);
    target.mTip2 = Utils.findRequiredViewAsType(source, R.id.mTip2, "field 'mTip2'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.mNumber, "field 'mNumber'", TextView.class);
    // mBtnPost has no field on the fragment; the view is held here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.mBtnPost, "method 'onViewClicked'");
    mBtnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YesBoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTip1 = null;
    target.mTip2 = null;
    target.mNumber = null;

    // Runs only on the first unbind, since a repeat call throws at the target check above.
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
  }
}
