/*
 * Lets BackActivity_ViewBinding bind its views first through super, then fills LocationActivity's
 * two TextViews. unbind clears them before handing on to the base unbind.
 */
package com.fenvolix.butlermanger.ui.second;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BackActivity_ViewBinding;

/**
 * Binds the address and coordinate views on top of the back button.
 */
public class LocationActivity_ViewBinding extends BackActivity_ViewBinding {
  private LocationActivity target;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    // super runs first, so the base views are bound before these.
    super(target, source);

    // Kept apart from the base class's own target; each level checks and clears its own copy.
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvLocation = null;

    // Runs last, undoing the binding order.
    super.unbind();
  }
}
