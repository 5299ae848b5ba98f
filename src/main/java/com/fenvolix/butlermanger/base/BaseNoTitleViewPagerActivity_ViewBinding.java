/*
 * Adds to the back-button binding the tl view as tabLayout and the vp view as viewPager on a
 * BaseNoTitleViewPagerActivity. Both views are required, so a missing view or a wrong type fails
 * while the binding is being built. unbind nulls both fields and then lets the parent remove the
 * click listener. A second call throws, because target is already cleared.
 */
package com.fenvolix.butlermanger.base;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.widget.tablayout.TabLayout;

public class BaseNoTitleViewPagerActivity_ViewBinding extends BackActivity_ViewBinding {
  private BaseNoTitleViewPagerActivity target;

  @UiThread
  public BaseNoTitleViewPagerActivity_ViewBinding(BaseNoTitleViewPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseNoTitleViewPagerActivity_ViewBinding(BaseNoTitleViewPagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaseNoTitleViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
