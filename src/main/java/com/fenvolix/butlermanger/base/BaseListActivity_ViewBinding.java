/*
 * Extends the back-button binding by also binding the required rv view to recyclerView on a
 * BaseListActivity. unbind clears that field before the parent removes the iv_left listener.
 */
package com.fenvolix.butlermanger.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.widget.SwipeRecyclerView;

public class BaseListActivity_ViewBinding extends BackActivity_ViewBinding {
  private BaseListActivity target;

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws before super.unbind can run twice.
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
