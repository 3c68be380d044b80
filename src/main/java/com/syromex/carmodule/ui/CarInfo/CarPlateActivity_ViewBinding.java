/*
 * Connects CarPlateActivity's view fields and click handler to the inflated layout. The
 * constructor looks up every bound id under a source view, checks its type and assigns it to the
 * matching activity field. On the back button, the region row and the submit button it also
 * attaches a listener that forwards to onViewClicked. Those three views are kept so unbind can
 * detach their listeners; unbind also clears the fields and can run only once per binding.
 */
package com.syromex.carmodule.ui.CarInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.carmodule.R;

public class CarPlateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CarPlateActivity target;

  /**
   * These three clickable views are held only so unbind can remove their listeners.
   */
  private View mBackView;

  private View mLayout01View;

  private View mBtnPostView;

  @UiThread
  public CarPlateActivity_ViewBinding(CarPlateActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPlateActivity_ViewBinding(final CarPlateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the message string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in one step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.tipTv11 = Utils.findRequiredViewAsType(source, R.id.tip_tv_11, "field 'tipTv11'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.tipIv22 = Utils.findRequiredViewAsType(source, R.id.tip_iv_22, "field 'tipIv22'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLayout01, "field 'mLayout01' and method 'onViewClicked'");
    target.mLayout01 = Utils.castView(view, R.id.mLayout01, "field 'mLayout01'", ConstraintLayout.class);
    mLayout01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipTv21 = Utils.findRequiredViewAsType(source, R.id.tip_tv_21, "field 'tipTv21'", TextView.class);
    target.mInputNumber = Utils.findRequiredViewAsType(source, R.id.mInputNumber, "field 'mInputNumber'", TextInputEditText.class);
    // The submit button is the third view that both fills a field and gets a click listener.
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
    CarPlateActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.tipTv11 = null;
    target.brand = null;
    target.tipIv22 = null;
    target.mLayout01 = null;
    target.tipTv21 = null;
    target.mInputNumber = null;
    target.mBtnPost = null;

    // Listeners are removed before the stored views are released, so those views no longer call
    // into the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mLayout01View.setOnClickListener(null);
    mLayout01View = null;
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
  }
}
