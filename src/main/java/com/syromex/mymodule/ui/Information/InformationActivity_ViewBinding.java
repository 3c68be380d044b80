/*
 * Wires InformationActivity's view fields and click handlers, and can later undo that wiring. The
 * constructor looks up each id under a root view, checks its type and stores it in the activity's
 * field. The seven clickable views also get a debouncing listener that calls onViewClicked. unbind
 * nulls the fields, removes those listeners and then refuses a second call.
 */
package com.syromex.mymodule.ui.Information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.syromex.mymodule.R;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private InformationActivity target;

  /**
   * The seven click targets are kept here so unbind can detach their listeners without another
   * lookup.
   */
  private View mBackView;
  private View headLayoutView;
  private View nameLayoutView;
  private View sexLayoutView;
  private View dayLayoutView;
  private View accountLayoutView;
  private View mLogoutLayoutView;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Using the window's decor view as the root lets every id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, and castView throws
    // if the view is not the expected class; the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener lets a click through only after the previous one has been handled
    // on the main thread, so rapid taps on bound views run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one call, since no listener needs the raw
    // view.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.mHeadImage, "field 'mHeadImage'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.headLayout, "field 'headLayout' and method 'onViewClicked'");
    target.headLayout = Utils.castView(view, R.id.headLayout, "field 'headLayout'", ConstraintLayout.class);
    headLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nameLayout, "field 'nameLayout' and method 'onViewClicked'");
    target.nameLayout = Utils.castView(view, R.id.nameLayout, "field 'nameLayout'", ConstraintLayout.class);
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sexText, "field 'sexText'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sexLayout, "field 'sexLayout' and method 'onViewClicked'");
    target.sexLayout = Utils.castView(view, R.id.sexLayout, "field 'sexLayout'", ConstraintLayout.class);
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dayText = Utils.findRequiredViewAsType(source, R.id.dayText, "field 'dayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dayLayout, "field 'dayLayout' and method 'onViewClicked'");
    target.dayLayout = Utils.castView(view, R.id.dayLayout, "field 'dayLayout'", ConstraintLayout.class);
    dayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.accountText = Utils.findRequiredViewAsType(source, R.id.accountText, "field 'accountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accountLayout, "field 'accountLayout' and method 'onViewClicked'");
    target.accountLayout = Utils.castView(view, R.id.accountLayout, "field 'accountLayout'", ConstraintLayout.class);
    accountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLogoutLayout, "field 'mLogoutLayout' and method 'onViewClicked'");
    target.mLogoutLayout = Utils.castView(view, R.id.mLogoutLayout, "field 'mLogoutLayout'", TextView.class);
    mLogoutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // target is cleared before anything else, so any later call sees null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mHeadImage = null;
    target.headLayout = null;
    target.nameText = null;
    target.nameLayout = null;
    target.sexText = null;
    target.imageView = null;
    target.sexLayout = null;
    target.dayText = null;
    target.dayLayout = null;
    target.accountText = null;
    target.accountLayout = null;
    target.mLogoutLayout = null;

    // Removing each listener first drops the view's reference back to the activity; each view
    // reference is then cleared.
    mBackView.setOnClickListener(null);
    mBackView = null;
    headLayoutView.setOnClickListener(null);
    headLayoutView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    dayLayoutView.setOnClickListener(null);
    dayLayoutView = null;
    accountLayoutView.setOnClickListener(null);
    accountLayoutView = null;
    mLogoutLayoutView.setOnClickListener(null);
    mLogoutLayoutView = null;
  }
}
