/*
 * Binds an OilCardActivity's fields to views in its layout. It routes clicks on six of them
 * (mBack, mAddLayout, the three amount buttons and the submit button) to the activity's
 * onViewClicked, which switches on the view id. The constructor looks up each view by id, casts it
 * to the declared type and assigns the activity field, and it also keeps the clickable views in
 * this object. unbind nulls every assigned field, then uses the kept views to remove their
 * listeners, and it may run only once.
 */
package com.syromex.carmodule.ui.CarOil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

public class OilCardActivity_ViewBinding implements Unbinder {
  private OilCardActivity target;

  /**
   * References to the six clickable views. They are held here because unbind nulls the activity's
   * fields before it detaches the listeners.
   */
  private View mBackView;

  private View mAddLayoutView;

  private View mButton01View;

  private View mButton02View;

  private View mButton03View;

  private View mButtonView;

  /**
   * Uses the window's decor view as the lookup root, the same root ButterKnife.bind(activity)
   * supplies, so the content view must already be set.
   */
  @UiThread
  public OilCardActivity_ViewBinding(OilCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardActivity_ViewBinding(final OilCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its message names the field and
    // method. castView then rejects a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing base class ignores clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.mAddImage = Utils.findRequiredViewAsType(source, R.id.mAddImage, "field 'mAddImage'", ImageView.class);
    target.mAddText = Utils.findRequiredViewAsType(source, R.id.mAddText, "field 'mAddText'", TextView.class);
    // mAddLayout is a ConstraintLayout, yet it is clickable. In onViewClicked its click opens the
    // add-card screen.
    view = Utils.findRequiredView(source, R.id.mAddLayout, "field 'mAddLayout' and method 'onViewClicked'");
    target.mAddLayout = Utils.castView(view, R.id.mAddLayout, "field 'mAddLayout'", ConstraintLayout.class);
    mAddLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.mCardName, "field 'mCardName'", TextView.class);
    target.nCardType = Utils.findRequiredViewAsType(source, R.id.nCardType, "field 'nCardType'", TextView.class);
    target.nCardNumber = Utils.findRequiredViewAsType(source, R.id.nCardNumber, "field 'nCardNumber'", TextView.class);
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.mCardLayout, "field 'mCardLayout'", ConstraintLayout.class);
    target.mTip01 = Utils.findRequiredViewAsType(source, R.id.mTip01, "field 'mTip01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mButton01, "field 'mButton01' and method 'onViewClicked'");
    target.mButton01 = Utils.castView(view, R.id.mButton01, "field 'mButton01'", Button.class);
    mButton01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButton02, "field 'mButton02' and method 'onViewClicked'");
    target.mButton02 = Utils.castView(view, R.id.mButton02, "field 'mButton02'", Button.class);
    mButton02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButton03, "field 'mButton03' and method 'onViewClicked'");
    target.mButton03 = Utils.castView(view, R.id.mButton03, "field 'mButton03'", Button.class);
    mButton03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTip21 = Utils.findRequiredViewAsType(source, R.id.mTip21, "field 'mTip21'", TextView.class);
    // The layout view must be a WebView, because the activity loads the description HTML into it.
    target.mTip22 = Utils.findRequiredViewAsType(source, R.id.mTip22, "field 'mTip22'", WebView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.mMoney, "field 'mMoney'", TextView.class);
    // The submit button, which onViewClicked uses to send the recharge request for the selected
    // amount.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    mButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayout02 = Utils.findRequiredViewAsType(source, R.id.mLayout02, "field 'mLayout02'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardActivity target = this.target;
    // target is cleared before the fields, so a repeat call fails here instead of touching state
    // that is already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mAddImage = null;
    target.mAddText = null;
    target.mAddLayout = null;
    target.mCardName = null;
    target.nCardType = null;
    target.nCardNumber = null;
    target.mCardLayout = null;
    target.mTip01 = null;
    target.mButton01 = null;
    target.mButton02 = null;
    target.mButton03 = null;
    target.mTip21 = null;
    target.mTip22 = null;
    target.mMoney = null;
    target.button = null;
    target.mLayout02 = null;

    // The anonymous listeners capture the final target, so removing them through the kept views
    // stops these views from still holding the activity after unbind.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mAddLayoutView.setOnClickListener(null);
    mAddLayoutView = null;
    mButton01View.setOnClickListener(null);
    mButton01View = null;
    mButton02View.setOnClickListener(null);
    mButton02View = null;
    mButton03View.setOnClickListener(null);
    mButton03View = null;
    mButtonView.setOnClickListener(null);
    mButtonView = null;
  }
}
