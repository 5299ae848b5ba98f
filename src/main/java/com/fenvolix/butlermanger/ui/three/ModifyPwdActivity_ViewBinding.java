/*
 * Connects ModifyPwdActivity to its layout. The constructor first lets the parent binding bind its
 * own views. It then looks up the three password EditTexts and the confirm button in the source
 * view, stores the text fields on the activity, and routes confirm clicks to modify(). unbind
 * undoes this in reverse and calls the parent's unbind last.
 */
package com.fenvolix.butlermanger.ui.three;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BackActivity_ViewBinding;

public class ModifyPwdActivity_ViewBinding extends BackActivity_ViewBinding {
  private ModifyPwdActivity target;

  private View tvConfirmView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // The window's decor view is used as the search root, so the activity's content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", EditText.class);
    // The lookup fails if tv_confirm is missing, and the text names the bound method so that error
    // points to modify.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'modify'");
    tvConfirmView = view;
    // The debouncing listener filters out rapid repeated taps, which keeps a burst of taps from
    // sending several update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // target is cleared below, so a second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etNewPwd = null;
    target.etPwdConfirm = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
