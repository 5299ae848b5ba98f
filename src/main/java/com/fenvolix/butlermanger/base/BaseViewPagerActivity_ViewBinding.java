/*
 * Binds three required views onto a BaseViewPagerActivity on top of the back-button click: tl as
 * tabLayout, vp as viewPager and tv_action_bar_title as tvTitle. A missing view or a wrong type
 * fails in the constructor, before the activity can use them. unbind nulls all three fields and
 * then has the parent drop the iv_left listener. A second call throws, because target is already
 * cleared.
 */
package com.fenvolix.butlermanger.base;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.widget.tablayout.TabLayout;

public class BaseViewPagerActivity_ViewBinding extends BackActivity_ViewBinding {
  private BaseViewPagerActivity target;

  @UiThread
  public BaseViewPagerActivity_ViewBinding(BaseViewPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseViewPagerActivity_ViewBinding(BaseViewPagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvTitle = null;

    super.unbind();
  }
}
