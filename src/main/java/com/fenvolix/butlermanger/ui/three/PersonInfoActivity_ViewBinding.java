/*
 * Each clickable view is found once, cast into its field and given a listener that forwards the
 * tapped view to clickEvent, so that one method must branch on the view it gets. tv_phone is only
 * looked up as a field and has no listener. unbind nulls all six fields, then removes and drops
 * the five listeners, before BackActivity_ViewBinding clears its own views.
 */
package com.fenvolix.butlermanger.ui.three;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BackActivity_ViewBinding;

/**
 * Adds to the back-button binding the six profile views of PersonInfoActivity and routes the
 * clicks of five of them (all but tv_phone) to clickEvent. BasePhotoActivity has no binding, so
 * this extends BackActivity_ViewBinding directly.
 */
public class PersonInfoActivity_ViewBinding extends BackActivity_ViewBinding {
  private PersonInfoActivity target;

  /**
   * This and the four view fields below are kept only so unbind can remove their listeners.
   */
  private View ivHeaderView;

  private View tvNickNameView;

  private View tvWxView;

  private View tvQqView;

  private View tvSpecialView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    // The back-button bindings come first.
    super(target, source);

    this.target = target;

    View view;
    // The description names both uses, so a missing id reports the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_header_view, "field 'ivHeader' and method 'clickEvent'");
    // castView throws if the view is not of the field's type.
    target.ivHeader = Utils.castView(view, R.id.iv_header_view, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view, not a field, so clickEvent can tell the five apart by their
        // ids.
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'clickEvent'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    tvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    // Display only: no listener, and no view kept for unbind.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'clickEvent'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'clickEvent'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_special, "field 'tvSpecial' and method 'clickEvent'");
    target.tvSpecial = Utils.castView(view, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    tvSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.tvWx = null;
    target.tvQq = null;
    target.tvSpecial = null;

    // Each listener is removed so the views no longer reference the activity.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    tvSpecialView.setOnClickListener(null);
    tvSpecialView = null;

    // Base views are released last, undoing the binding order.
    super.unbind();
  }
}
