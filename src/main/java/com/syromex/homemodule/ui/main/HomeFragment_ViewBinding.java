/*
 * Binds the views of a home fragment layout onto the fragment's fields and wires seven clickable
 * views to the fragment's single onViewClicked(View) handler. The constructor looks up each
 * required id in the given source view and casts it. It stores the result on the target, and for
 * clickable views it also keeps the uncast View in a private field. unbind clears the target's
 * fields and detaches every listener set here. It must run once; a second call throws.
 */
package com.syromex.homemodule.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.syromex.homemodule.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Each of the seven View fields holds a clickable view as found, so unbind can detach its
   * listener after the fragment's own typed field has been nulled.
   */
  private View mLocationImageView;

  private View mLocationTextView;

  private View mNewsImageView;

  private View mOptimalImage01View;

  private View mOptimalImage02View;

  private View mOptimalImage03View;

  private View mShopMoreView;

  /**
   * Every lookup is required. If an id is missing from source, or a view is not of the requested
   * class, Utils throws an IllegalStateException whose message quotes the description string. The
   * layout must therefore contain all nineteen ids bound here.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup because the same instance is needed for the cast,
    // for the saved field and for attaching the listener.
    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", BGABanner.class);
    // mStatusTop is kept as a plain View, so no cast is done.
    target.mStatusTop = Utils.findRequiredView(source, R.id.mStatusTop, "field 'mStatusTop'");
    view = Utils.findRequiredView(source, R.id.mLocationImage, "field 'mLocationImage' and method 'onViewClicked'");
    target.mLocationImage = Utils.castView(view, R.id.mLocationImage, "field 'mLocationImage'", ImageView.class);
    mLocationImageView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable, posted after the
    // previous click, has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the clicked view on, so onViewClicked must tell the sources
        // apart by that view or its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLocationText, "field 'mLocationText' and method 'onViewClicked'");
    target.mLocationText = Utils.castView(view, R.id.mLocationText, "field 'mLocationText'", TextView.class);
    mLocationTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mNewsImage, "field 'mNewsImage' and method 'onViewClicked'");
    target.mNewsImage = Utils.castView(view, R.id.mNewsImage, "field 'mNewsImage'", ImageView.class);
    mNewsImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mMenuViewPage and the other non-clickable views get no listener; only the seven saved View
    // fields are detached in unbind.
    target.mMenuViewPage = Utils.findRequiredViewAsType(source, R.id.mMenuViewPage, "field 'mMenuViewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mOptimalImage01, "field 'mOptimalImage01' and method 'onViewClicked'");
    target.mOptimalImage01 = Utils.castView(view, R.id.mOptimalImage01, "field 'mOptimalImage01'", ImageView.class);
    mOptimalImage01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOptimalImage02, "field 'mOptimalImage02' and method 'onViewClicked'");
    target.mOptimalImage02 = Utils.castView(view, R.id.mOptimalImage02, "field 'mOptimalImage02'", ImageView.class);
    mOptimalImage02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOptimalImage03, "field 'mOptimalImage03' and method 'onViewClicked'");
    target.mOptimalImage03 = Utils.castView(view, R.id.mOptimalImage03, "field 'mOptimalImage03'", ImageView.class);
    mOptimalImage03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.optimalLayout = Utils.findRequiredViewAsType(source, R.id.optimalLayout, "field 'optimalLayout'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mBeautyRecycleView = Utils.findRequiredViewAsType(source, R.id.mBeautyRecycleView, "field 'mBeautyRecycleView'", RecyclerView.class);
    target.mCarRecycleView = Utils.findRequiredViewAsType(source, R.id.mCarRecycleView, "field 'mCarRecycleView'", RecyclerView.class);
    target.mServerRecycleView = Utils.findRequiredViewAsType(source, R.id.mServerRecycleView, "field 'mServerRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mShopMore, "field 'mShopMore' and method 'onViewClicked'");
    target.mShopMore = Utils.castView(view, R.id.mShopMore, "field 'mShopMore'", TextView.class);
    mShopMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadText = Utils.findRequiredViewAsType(source, R.id.mLoadText, "field 'mLoadText'", TextView.class);
    target.mShopRecycleView = Utils.findRequiredViewAsType(source, R.id.mShopRecycleView, "field 'mShopRecycleView'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mDotsIndicator = Utils.findRequiredViewAsType(source, R.id.mDotsIndicator, "field 'mDotsIndicator'", WormDotsIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind call hit the check above and throw.
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a layout that is being torn
    // down.
    target.mBanner = null;
    target.mStatusTop = null;
    target.mLocationImage = null;
    target.mLocationText = null;
    target.mNewsImage = null;
    target.mMenuViewPage = null;
    target.mOptimalImage01 = null;
    target.mOptimalImage02 = null;
    target.mOptimalImage03 = null;
    target.optimalLayout = null;
    target.mTitle = null;
    target.mBeautyRecycleView = null;
    target.mCarRecycleView = null;
    target.mServerRecycleView = null;
    target.mShopMore = null;
    target.mLoadText = null;
    target.mShopRecycleView = null;
    target.mNestedScrollView = null;
    target.mDotsIndicator = null;

    // Removing each listener also drops that listener's captured reference to the fragment. The
    // saved View fields are used here because the typed fields were already nulled above.
    mLocationImageView.setOnClickListener(null);
    mLocationImageView = null;
    mLocationTextView.setOnClickListener(null);
    mLocationTextView = null;
    mNewsImageView.setOnClickListener(null);
    mNewsImageView = null;
    mOptimalImage01View.setOnClickListener(null);
    mOptimalImage01View = null;
    mOptimalImage02View.setOnClickListener(null);
    mOptimalImage02View = null;
    mOptimalImage03View.setOnClickListener(null);
    mOptimalImage03View = null;
    mShopMoreView.setOnClickListener(null);
    mShopMoreView = null;
  }
}
