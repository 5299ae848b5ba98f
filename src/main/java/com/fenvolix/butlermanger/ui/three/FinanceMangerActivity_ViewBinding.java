/*
 * Lets BaseListActivity_ViewBinding bind the list first, then finds tv_filter once. That one view
 * serves as the tvFilter field and as the click source for filter(). unbind nulls the field,
 * detaches the listener and then runs the base unbind.
 */
package com.fenvolix.butlermanger.ui.three;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseListActivity_ViewBinding;

/**
 * Binds the filter view, which is both a field (the popup's anchor) and a click target; the list
 * is bound by the base binding.
 */
public class FinanceMangerActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private FinanceMangerActivity target;

  private View tvFilterView;

  @UiThread
  public FinanceMangerActivity_ViewBinding(FinanceMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceMangerActivity_ViewBinding(final FinanceMangerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names both uses, so a missing id reports the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'filter'");
    // castView throws if tv_filter is not a TextView in the layout.
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    // Debounced, so a quick double tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
  }

  @Override
  public void unbind() {
    FinanceMangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;

    tvFilterView.setOnClickListener(null);
    tvFilterView = null;

    // Base views are released last, undoing the binding order.
    super.unbind();
  }
}
