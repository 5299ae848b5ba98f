/*
 * Wires SettingActivity's two setting rows to its click method after the parent binding has done
 * its part. The constructor finds both rows, keeps them in fields and gives each a debouncing
 * listener. unbind clears those listeners and fields before handing over to the parent, and may
 * run only once.
 */
package com.fenvolix.butlermanger.ui.three;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BackActivity_ViewBinding;

/**
 * Routes taps on both rows to click(View), which tells them apart by id.
 */
public class SettingActivity_ViewBinding extends BackActivity_ViewBinding {
  private SettingActivity target;

  private View llModifyPwdView;

  private View llNewPhoneView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the root searched for the rows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Binding fails at once if the layout lacks the row; the message names the method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.ll_modify_pwd, "method 'click'");
    llModifyPwdView = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled, so a
    // quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_phone, "method 'click'");
    llNewPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, so the bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the references they hold to the activity.
    llModifyPwdView.setOnClickListener(null);
    llModifyPwdView = null;
    llNewPhoneView.setOnClickListener(null);
    llNewPhoneView = null;

    // The parent's bindings are released after this class's own.
    super.unbind();
  }
}
