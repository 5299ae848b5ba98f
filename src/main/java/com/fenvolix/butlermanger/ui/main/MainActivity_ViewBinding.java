/*
 * Finds the tab RadioGroup in MainActivity's window and assigns it to the group field; unbind
 * nulls that field and forgets the activity. A missing view throws when binding, and a second
 * unbind throws IllegalStateException.
 */
package com.fenvolix.butlermanger.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;

/**
 * Binds the tab RadioGroup of MainActivity. Its base classes have no bindings, so this one
 * implements Unbinder itself.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view holds the content, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.group = Utils.findRequiredViewAsType(source, R.id.rg_change_fragment, "field 'group'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group = null;
  }
}
