/*
 * Fills SelectPickerDialog's recyclerView field with the list view found in the dialog's window,
 * and nulls it again on unbind.
 */
package com.fenvolix.butlermanger.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;

/**
 * Binds the picker list of SelectPickerDialog.
 */
public class SelectPickerDialog_ViewBinding implements Unbinder {
  private SelectPickerDialog target;

  @UiThread
  public SelectPickerDialog_ViewBinding(SelectPickerDialog target) {
    // Dialog views live under its window's decor view, so that is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPickerDialog_ViewBinding(SelectPickerDialog target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no view with that id or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the field can be cleared before the target's view is released.
    SelectPickerDialog target = this.target;
    // A second unbind throws, so the bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's reference to the list view.
    target.recyclerView = null;
  }
}
