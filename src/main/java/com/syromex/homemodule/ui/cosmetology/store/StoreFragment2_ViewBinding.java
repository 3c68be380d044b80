/*
 * Finds the WebView with id mWebView under the given root and stores it in StoreFragment2's
 * mWebView field; unbind clears that field and may be called only once.
 */
package com.syromex.homemodule.ui.cosmetology.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syromex.homemodule.R;

public class StoreFragment2_ViewBinding implements Unbinder {
  private StoreFragment2 target;

  @UiThread
  public StoreFragment2_ViewBinding(StoreFragment2 target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFragment2 target = this.target;
    // A second unbind throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
