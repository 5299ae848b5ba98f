/*
 * Connects LoginActivity's two fields and its login handler to views found under the given root,
 * and undoes both in unbind. Each required lookup throws if the id is missing from the layout,
 * naming the field or method in the message. The clickable view is kept so unbind can detach its
 * listener.
 */
package com.fenvolix.butlermanger.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;

/**
 * Binds the phone and password fields and routes taps on tv_login to login().
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // This form searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'login'");
    tvLoginView = view;
    // DebouncingOnClickListener ignores taps that arrive right after one was handled, so a double
    // tap starts one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;

    // Removing the listener drops its reference to the activity.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
