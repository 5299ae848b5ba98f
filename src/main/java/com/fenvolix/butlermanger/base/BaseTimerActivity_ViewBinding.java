/*
 * Adds the required tv_timer TextView to the back-button binding of a BaseTimerActivity, so the
 * countdown has a view to update. unbind clears tvTimer and then calls the parent to remove the
 * iv_left listener.
 */
package com.fenvolix.butlermanger.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;

public class BaseTimerActivity_ViewBinding extends BackActivity_ViewBinding {
  private BaseTimerActivity target;

  @UiThread
  public BaseTimerActivity_ViewBinding(BaseTimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTimerActivity_ViewBinding(BaseTimerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseTimerActivity target = this.target;
    // Repeating unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimer = null;

    super.unbind();
  }
}
