/*
 * Connects ThreeFragment to its layout. The constructor looks up each required view in the given
 * root, assigns the four view fields, and gives each of the five ll rows a debounced click
 * listener that forwards to clickevent. The row views are kept here so unbind can detach the
 * listeners, clear the fragment's fields and drop the target. unbind may run only once.
 */
package com.fenvolix.butlermanger.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;

public class ThreeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private ThreeFragment target;

  private View ll2View;

  private View ll1View;

  private View ll3View;

  private View ll4View;

  private View ll5View;

  @UiThread
  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    View view;
    // ll_2 is both a field and a click target, so the one looked-up view is cast for the field and
    // also kept in ll2View.
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'clickevent'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession, so a fast
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickevent(clicked);
      }
    });
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    // The remaining rows are only click targets, so their views are kept here just to remove the
    // listeners on unbind.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'clickevent'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickevent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'clickevent'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickevent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'clickevent'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickevent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'clickevent'");
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickevent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeFragment target = this.target;
    // A second call finds target already null and throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll2 = null;
    target.tvCommunity = null;
    target.tvNickName = null;
    target.ivHeader = null;

    // Listeners are removed before the references are dropped so the row views no longer call into
    // the fragment.
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    ll5View.setOnClickListener(null);
    ll5View = null;
  }
}
