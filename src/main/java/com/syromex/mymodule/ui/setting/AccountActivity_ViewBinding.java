/*
 * Finds each view that AccountActivity declares inside a root view and assigns it to the
 * activity's field, then routes clicks on the back icon and both rows to onViewClicked. It keeps
 * its own references to those three clickable views, so unbind can detach their listeners after
 * nulling the activity's fields. A missing id or a wrong view type throws during construction, and
 * the binding can be cleared only once.
 */
package com.syromex.mymodule.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.mymodule.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets this to null and uses that null to detect a second
   * call.
   */
  private AccountActivity target;

  /**
   * The clickable views are kept apart from the activity fields, so their listeners can still be
   * removed after those fields are cleared.
   */
  private View mBackView;

  private View mChangePhoneLayoutView;

  private View mLoginPwdLayoutView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Binding against the window's decor view searches the whole activity layout, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener lets one click through and drops others that arrive before it is
    // handled. It then passes the view to onViewClicked, which decides by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mChangePhoneLayout, "field 'mChangePhoneLayout' and method 'onViewClicked'");
    target.mChangePhoneLayout = Utils.castView(view, R.id.mChangePhoneLayout, "field 'mChangePhoneLayout'", ConstraintLayout.class);
    mChangePhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLoginPwdLayout, "field 'mLoginPwdLayout' and method 'onViewClicked'");
    target.mLoginPwdLayout = Utils.castView(view, R.id.mLoginPwdLayout, "field 'mLoginPwdLayout'", ConstraintLayout.class);
    mLoginPwdLayoutView = view;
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
    AccountActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mChangePhoneLayout = null;
    target.mLoginPwdLayout = null;

    // Removing the listeners frees the anonymous listener objects, which capture the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mChangePhoneLayoutView.setOnClickListener(null);
    mChangePhoneLayoutView = null;
    mLoginPwdLayoutView.setOnClickListener(null);
    mLoginPwdLayoutView = null;
  }
}
