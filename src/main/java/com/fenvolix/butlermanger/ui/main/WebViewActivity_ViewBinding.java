/*
 * Binds WebViewActivity's title text and web view on top of the bindings made by
 * BackActivity_ViewBinding, and clears them again on unbind.
 */
package com.fenvolix.butlermanger.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BackActivity_ViewBinding;
import com.fenvolix.butlermanger.widget.MyWebView;

public class WebViewActivity_ViewBinding extends BackActivity_ViewBinding {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    // The base bindings run first; unbind reverses the order by clearing these fields before
    // calling super.unbind.
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'title'", TextView.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'myWebView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.myWebView = null;

    super.unbind();
  }
}
