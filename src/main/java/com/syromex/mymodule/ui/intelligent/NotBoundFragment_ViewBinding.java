/*
 * Connects NotBoundFragment's annotated fields to views inside the fragment's inflated layout and
 * sends clicks on the post button to onViewClicked. A fragment has no window of its own, so the
 * only constructor takes the root view that onCreateView passes in. onDestroyView calls unbind
 * through the stored Unbinder.
 */
package com.syromex.mymodule.ui.intelligent;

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

import com.shehuan.niv.NiceImageView;
import com.syromex.mymodule.R;

public class NotBoundFragment_ViewBinding implements Unbinder {
  private NotBoundFragment target;

  private View mBtnPostView;

  @UiThread
  public NotBoundFragment_ViewBinding(final NotBoundFragment target, View source) {
    this.target = target;

    View view;
    target.mInput = Utils.findRequiredViewAsType(source, R.id.mInput, "field 'mInput'", TextInputEditText.class);
    target.tipIv02 = Utils.findRequiredViewAsType(source, R.id.tip_iv_02, "field 'tipIv02'", NiceImageView.class);
    target.tipIv01 = Utils.findRequiredViewAsType(source, R.id.tip_iv_01, "field 'tipIv01'", ImageView.class);
    target.tipTv01 = Utils.findRequiredViewAsType(source, R.id.tip_tv_01, "field 'tipTv01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBtnPost, "field 'mBtnPost' and method 'onViewClicked'");
    target.mBtnPost = Utils.castView(view, R.id.mBtnPost, "field 'mBtnPost'", Button.class);
    mBtnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotBoundFragment target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
    target.tipIv02 = null;
    target.tipIv01 = null;
    target.tipTv01 = null;
    target.mBtnPost = null;

    // Only the button carries a listener, so it is the only view kept for detaching.
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
  }
}
