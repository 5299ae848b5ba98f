/*
 * Connects NewPhoneActivity to its layout. The parent binding binds first, then the phone and code
 * fields are stored on the activity, and the timer and confirm buttons are both routed to click()
 * with the tapped view. unbind clears these fields, detaches both listeners and then lets the
 * parent unbind.
 */
package com.fenvolix.butlermanger.ui.three;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseTimerActivity_ViewBinding;

public class NewPhoneActivity_ViewBinding extends BaseTimerActivity_ViewBinding {
  private NewPhoneActivity target;

  private View tvTimerView;

  private View tvConfirmView;

  @UiThread
  public NewPhoneActivity_ViewBinding(NewPhoneActivity target) {
    // The lookup starts at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneActivity_ViewBinding(final NewPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    // Both buttons call the same click(p0) and pass the tapped view, which click then dispatches
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_timer, "method 'click'");
    tvTimerView = view;
    // Debouncing filters rapid repeated taps, so a quick double tap does not send two code
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPhoneActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.etPhoneNum = null;

    // Detaching the listeners removes their references to the activity before the views are
    // dropped.
    tvTimerView.setOnClickListener(null);
    tvTimerView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    // The parent unbinds last, after this class has cleared its own views.
    super.unbind();
  }
}
