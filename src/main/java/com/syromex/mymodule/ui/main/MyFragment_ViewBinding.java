/*
 * Binds MyFragment's profile layout to the fragment. The constructor stores seven views in the
 * fragment's fields and attaches a debounced click listener to 18 views. Every listener forwards
 * to onViewClicked, which branches on the view id. Four of the seven field views are also click
 * targets, and the other 14 clickable views are held only in this class's private fields. unbind
 * clears the fragment's fields, then removes and drops all 18 listeners; it may run once per
 * binding.
 */
package com.syromex.mymodule.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.syromex.mymodule.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View mLogoImageView;

  private View mLoginTextView;

  private View mOilPointText1View;

  private View mCouponText1View;

  private View mSettingView;

  private View my_menu01View;

  private View my_menu02View;

  private View my_menu_tv01View;

  private View my_menu03View;

  private View my_menu04View;

  private View my_menu_tv02View;

  private View my_menu_tv03View;

  private View my_menu_tv04View;

  private View mCarLayoutView;

  private View mIntelligentLayoutView;

  private View mFlowLayoutView;

  private View mOilPointText2View;

  private View mCouponText2View;

  /**
   * source is the inflated fragment layout passed from ButterKnife.bind in onCreateView. Every
   * lookup is required, so a layout missing any of these ids throws IllegalStateException here,
   * naming the field or method from the description.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // mStatusTop is declared as a plain View, so no cast step is needed.
    target.mStatusTop = Utils.findRequiredView(source, R.id.mStatusTop, "field 'mStatusTop'");
    target.tipIm01 = Utils.findRequiredViewAsType(source, R.id.tip_im01, "field 'tipIm01'", ImageView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // kept in a private field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.mLogoImage, "field 'mLogoImage' and method 'onViewClicked'");
    target.mLogoImage = Utils.castView(view, R.id.mLogoImage, "field 'mLogoImage'", NiceImageView.class);
    mLogoImageView = view;
    // DebouncingOnClickListener shares one enabled flag across all instances and re-enables it
    // with a post to the main thread. Of two taps that land before that post runs, even on
    // different views, only the first reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLoginText, "field 'mLoginText' and method 'onViewClicked'");
    target.mLoginText = Utils.castView(view, R.id.mLoginText, "field 'mLoginText'", TextView.class);
    mLoginTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartBoxState = Utils.findRequiredViewAsType(source, R.id.smartBoxState, "field 'smartBoxState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mOilPointText1, "field 'mOilPointText1' and method 'onViewClicked'");
    target.mOilPointText1 = Utils.castView(view, R.id.mOilPointText1, "field 'mOilPointText1'", TextView.class);
    mOilPointText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCouponText1, "field 'mCouponText1' and method 'onViewClicked'");
    target.mCouponText1 = Utils.castView(view, R.id.mCouponText1, "field 'mCouponText1'", TextView.class);
    mCouponText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only. No fragment field holds them, so the
    // description names only the method, and the private field here is the binding's sole
    // reference.
    view = Utils.findRequiredView(source, R.id.mSetting, "method 'onViewClicked'");
    mSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_menu01, "method 'onViewClicked'");
    my_menu01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_menu02, "method 'onViewClicked'");
    my_menu02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_menu_tv01, "method 'onViewClicked'");
    my_menu_tv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_menu03, "method 'onViewClicked'");
    my_menu03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_menu04, "method 'onViewClicked'");
    my_menu04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_menu_tv02, "method 'onViewClicked'");
    my_menu_tv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_menu_tv03, "method 'onViewClicked'");
    my_menu_tv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_menu_tv04, "method 'onViewClicked'");
    my_menu_tv04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCarLayout, "method 'onViewClicked'");
    mCarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIntelligentLayout, "method 'onViewClicked'");
    mIntelligentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mFlowLayout, "method 'onViewClicked'");
    mFlowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOilPointText2, "method 'onViewClicked'");
    mOilPointText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCouponText2, "method 'onViewClicked'");
    mCouponText2View = view;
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
    MyFragment target = this.target;
    // Nulling this.target first makes any second unbind throw IllegalStateException instead of
    // running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven fragment fields are cleared; the click-only views were never stored in the
    // fragment.
    target.mStatusTop = null;
    target.tipIm01 = null;
    target.mLogoImage = null;
    target.mLoginText = null;
    target.smartBoxState = null;
    target.mOilPointText1 = null;
    target.mCouponText1 = null;

    // Each listener captures target, so removing it cuts the view tree's path back to the
    // fragment. All 18 stored views are detached and then dropped.
    mLogoImageView.setOnClickListener(null);
    mLogoImageView = null;
    mLoginTextView.setOnClickListener(null);
    mLoginTextView = null;
    mOilPointText1View.setOnClickListener(null);
    mOilPointText1View = null;
    mCouponText1View.setOnClickListener(null);
    mCouponText1View = null;
    mSettingView.setOnClickListener(null);
    mSettingView = null;
    my_menu01View.setOnClickListener(null);
    my_menu01View = null;
    my_menu02View.setOnClickListener(null);
    my_menu02View = null;
    my_menu_tv01View.setOnClickListener(null);
    my_menu_tv01View = null;
    my_menu03View.setOnClickListener(null);
    my_menu03View = null;
    my_menu04View.setOnClickListener(null);
    my_menu04View = null;
    my_menu_tv02View.setOnClickListener(null);
    my_menu_tv02View = null;
    my_menu_tv03View.setOnClickListener(null);
    my_menu_tv03View = null;
    my_menu_tv04View.setOnClickListener(null);
    my_menu_tv04View = null;
    mCarLayoutView.setOnClickListener(null);
    mCarLayoutView = null;
    mIntelligentLayoutView.setOnClickListener(null);
    mIntelligentLayoutView = null;
    mFlowLayoutView.setOnClickListener(null);
    mFlowLayoutView = null;
    mOilPointText2View.setOnClickListener(null);
    mOilPointText2View = null;
    mCouponText2View.setOnClickListener(null);
    mCouponText2View = null;
  }
}
