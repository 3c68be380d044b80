/*
 * Links WebHomeActivity's annotated fields and back-click handler to its layout views, and undoes
 * that link on unbind. Given only the activity, lookups start at its window's decor view. Each
 * required id is found and cast to its field's type, then written directly into the activity.
 * mBackView remembers the back icon so unbind can take its listener off.
 */
package com.syromex.homemodule.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.homemodule.R;

public class WebHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which then refuses a second call.
   */
  private WebHomeActivity target;

  private View mBackView;

  @UiThread
  public WebHomeActivity_ViewBinding(WebHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebHomeActivity_ViewBinding(final WebHomeActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, the lookup fails with this text naming the field and method it was
    // meant for.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // Repeated taps in quick succession are filtered, so back handling runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight01 = Utils.findRequiredViewAsType(source, R.id.mRight01, "field 'mRight01'", TextView.class);
    target.mRight02 = Utils.findRequiredViewAsType(source, R.id.mRight02, "field 'mRight02'", ImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.pbWebBase = Utils.findRequiredViewAsType(source, R.id.pb_web_base, "field 'pbWebBase'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebHomeActivity target = this.target;
    // Unbinding twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRight01 = null;
    target.mRight02 = null;
    target.mWebView = null;
    target.pbWebBase = null;

    // The listener captures the activity, so it is removed along with the field references.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
