/*
 * Binds the fields declared in BaseUpdateActivity for any subclass, since the constructor takes
 * the abstract type. The back-button bindings come from the superclass constructor, which runs
 * first. unbind releases this level's views and the confirm listener before the base unbind.
 */
package com.fenvolix.butlermanger.ui.three;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BackActivity_ViewBinding;

/**
 * Binds the title and the text field and routes taps on tv_confirm to confirm(); serves all the
 * edit screens, which have no bindings of their own.
 */
public class BaseUpdateActivity_ViewBinding extends BackActivity_ViewBinding {
  private BaseUpdateActivity target;

  private View tvConfirmView;

  @UiThread
  public BaseUpdateActivity_ViewBinding(BaseUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseUpdateActivity_ViewBinding(final BaseUpdateActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Looked up as a plain View because only its click is needed, not a field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the shared confirm, which in turn sends the subclass request.
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    BaseUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;

    // Detaching the listener drops its reference to the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    // Base views are released last, undoing the binding order.
    super.unbind();
  }
}
