/*
 * Binds ViolationToDoRecordActivity's back button, title and RecyclerView to its fields and
 * forwards back-button clicks to onViewClicked. unbind clears the fields and the listener, and
 * throws on a repeat call.
 */
package com.syromex.mymodule.ui.oreder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syromex.mymodule.R;

public class ViolationToDoRecordActivity_ViewBinding implements Unbinder {
  private ViolationToDoRecordActivity target;

  private View mBackView;

  @UiThread
  public ViolationToDoRecordActivity_ViewBinding(ViolationToDoRecordActivity target) {
    // The decor view is the search root, so the activity's content view has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationToDoRecordActivity_ViewBinding(final ViolationToDoRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores a tap that comes before the previous one has been handled,
    // so a quick double tap does not trigger finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationToDoRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
