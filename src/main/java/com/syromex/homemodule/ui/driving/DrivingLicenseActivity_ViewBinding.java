/*
 * Binds DrivingLicenseActivity's header, placeholder and list views to its fields and sends taps
 * on the back icon, the add icon and the placeholder layout to onViewClicked. The clickable views
 * are kept here so unbind can remove their listeners after clearing the activity's fields.
 */
package com.syromex.homemodule.ui.driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.homemodule.R;

public class DrivingLicenseActivity_ViewBinding implements Unbinder {
  private DrivingLicenseActivity target;

  private View mBackView;

  private View mRight02View;

  private View mAddLayoutView;

  @UiThread
  public DrivingLicenseActivity_ViewBinding(DrivingLicenseActivity target) {
    // Without an explicit source, lookups start at the decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrivingLicenseActivity_ViewBinding(final DrivingLicenseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // Here mRight02 takes clicks, while in the add screen it is only bound; initView sets its
    // image and visibility.
    view = Utils.findRequiredView(source, R.id.mRight02, "field 'mRight02' and method 'onViewClicked'");
    target.mRight02 = Utils.castView(view, R.id.mRight02, "field 'mRight02'", ImageView.class);
    mRight02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddImage = Utils.findRequiredViewAsType(source, R.id.mAddImage, "field 'mAddImage'", ImageView.class);
    target.mAddText = Utils.findRequiredViewAsType(source, R.id.mAddText, "field 'mAddText'", TextView.class);
    // The whole placeholder layout takes the tap, so its icon and text need no listeners of their
    // own.
    view = Utils.findRequiredView(source, R.id.mAddLayout, "field 'mAddLayout' and method 'onViewClicked'");
    target.mAddLayout = Utils.castView(view, R.id.mAddLayout, "field 'mAddLayout'", ConstraintLayout.class);
    mAddLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingLicenseActivity target = this.target;
    // Throws on a repeated call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight02 = null;
    target.mAddImage = null;
    target.mAddText = null;
    target.mAddLayout = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops the references these views hold, through their handlers, to
    // the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mRight02View.setOnClickListener(null);
    mRight02View = null;
    mAddLayoutView.setOnClickListener(null);
    mAddLayoutView = null;
  }
}
