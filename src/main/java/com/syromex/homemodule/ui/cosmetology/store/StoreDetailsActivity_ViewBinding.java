/*
 * Connects StoreDetailsActivity's @BindView fields and its @OnClick handler to the views of its
 * layout. The constructor looks up each view under a root view and stores it in the activity's
 * fields. It gives the six clickable views a listener that forwards the tapped view to
 * onViewClicked, which tells them apart by id. It keeps its own references to those six views so
 * that unbind can later remove their listeners, and unbind may be called only once.
 */
package com.syromex.homemodule.ui.cosmetology.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.syromex.homemodule.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private StoreDetailsActivity target;

  /**
   * Clickable views kept only so unbind can clear their listeners, because unbind nulls the
   * activity's own fields first.
   */
  private View mBackView;
  private View mAddressText02View;
  private View callPhoneView;
  private View mAddressText01View;
  private View mSelect01View;
  private View mSelect02View;

  @UiThread
  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error; castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset, posted to
    // the main thread, has run; each clickable view gets its own instance, and all of them call
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", BGABanner.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    target.materialRatingBar = Utils.findRequiredViewAsType(source, R.id.materialRatingBar, "field 'materialRatingBar'", MaterialRatingBar.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.mScore, "field 'mScore'", TextView.class);
    target.salesVolume = Utils.findRequiredViewAsType(source, R.id.salesVolume, "field 'salesVolume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mAddressText02, "field 'mAddressText02' and method 'onViewClicked'");
    target.mAddressText02 = Utils.castView(view, R.id.mAddressText02, "field 'mAddressText02'", TextView.class);
    mAddressText02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLocationImage = Utils.findRequiredViewAsType(source, R.id.mLocationImage, "field 'mLocationImage'", ImageView.class);
    target.tipIv22 = Utils.findRequiredViewAsType(source, R.id.tip_iv_22, "field 'tipIv22'", ImageView.class);
    // tip01 is bound as a plain View, so no cast is needed.
    target.tip01 = Utils.findRequiredView(source, R.id.tip01, "field 'tip01'");
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onViewClicked'");
    target.callPhone = Utils.castView(view, R.id.call_phone, "field 'callPhone'", ImageView.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mAddressText01, "field 'mAddressText01' and method 'onViewClicked'");
    target.mAddressText01 = Utils.castView(view, R.id.mAddressText01, "field 'mAddressText01'", TextView.class);
    mAddressText01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSelect01, "field 'mSelect01' and method 'onViewClicked'");
    target.mSelect01 = Utils.castView(view, R.id.mSelect01, "field 'mSelect01'", TextView.class);
    mSelect01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSelect02, "field 'mSelect02' and method 'onViewClicked'");
    target.mSelect02 = Utils.castView(view, R.id.mSelect02, "field 'mSelect02'", TextView.class);
    mSelect02View = view;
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
    StoreDetailsActivity target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mBanner = null;
    target.mName = null;
    target.materialRatingBar = null;
    target.mScore = null;
    target.salesVolume = null;
    target.mAddressText02 = null;
    target.mLocationImage = null;
    target.tipIv22 = null;
    target.tip01 = null;
    target.callPhone = null;
    target.mAddressText01 = null;
    target.mSelect01 = null;
    target.mSelect02 = null;
    target.mFrameLayout = null;

    // Removing each listener cuts the path from the view back to the activity through the
    // listener's captured target.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mAddressText02View.setOnClickListener(null);
    mAddressText02View = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    mAddressText01View.setOnClickListener(null);
    mAddressText01View = null;
    mSelect01View.setOnClickListener(null);
    mSelect01View = null;
    mSelect02View.setOnClickListener(null);
    mSelect02View = null;
  }
}
