/*
 * Lets BaseWebViewActivity_ViewBinding bind its views first, then binds GoodsDetailActivity's two
 * TextViews and routes tv_send to send(). unbind nulls the fields, detaches the listener and then
 * runs the base unbind. A missing id throws when binding, and a second unbind throws.
 */
package com.fenvolix.butlermanger.ui.three;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseWebViewActivity_ViewBinding;

/**
 * Binds the price and status views and routes taps on tv_send to send(); the web view is bound by
 * the base binding.
 */
public class GoodsDetailActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
  private GoodsDetailActivity target;

  private View tvSendView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Looked up as a plain View because only its click is needed.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'send'");
    tvSendView = view;
    // Debounced, so a quick double tap opens one picker dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvStatus = null;

    // Detaching the listener drops its reference to the activity.
    tvSendView.setOnClickListener(null);
    tvSendView = null;

    // Base views are released last, undoing the binding order.
    super.unbind();
  }
}
