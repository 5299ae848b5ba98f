/*
 * Connects CallPhoneDialog's views to its fields and its click handler. It finds the phone text
 * view and both buttons in the dialog's view tree, stores the text view in the dialog's field and
 * sends clicks on both buttons to the dialog's onClick. unbind reverses all of this and can
 * succeed only once.
 */
package com.fenvolix.butlermanger.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
  private CallPhoneDialog target;

  private View tvConfirm;
  private View tvCancel;

  @UiThread
  public CallPhoneDialog_ViewBinding(CallPhoneDialog dialog) {
    // Searches from the dialog window's decor view, so the dialog's content view must already be
    // set when this runs.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public CallPhoneDialog_ViewBinding(final CallPhoneDialog target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirm = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap normally
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPhoneDialog target = this.target;
    // A second call finds target already null and throws, so each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;

    // Removing the listeners drops the anonymous listeners' hold on the dialog once it is unbound.
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
