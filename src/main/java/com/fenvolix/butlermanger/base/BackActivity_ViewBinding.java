/*
 * Connects the iv_left view of a BackActivity to finishActivity through a debounced click
 * listener, and removes that listener again in unbind. The one-argument constructor searches the
 * window's decor view. The two-argument one searches whatever root view it is given.
 */
package com.fenvolix.butlermanger.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;

public class BackActivity_ViewBinding implements Unbinder {
  private BackActivity target;

  private View ivLeftView;

  @UiThread
  public BackActivity_ViewBinding(BackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackActivity_ViewBinding(final BackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'finishActivity'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails fast, because the first call has already cleared target and removed
    // the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
