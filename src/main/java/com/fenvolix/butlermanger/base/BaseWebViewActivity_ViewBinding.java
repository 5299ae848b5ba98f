/*
 * Binds the web view field of a BaseWebViewActivity on top of the bindings its parent binding
 * class makes, and clears that field before the parent clears its own.
 */
package com.fenvolix.butlermanger.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.widget.MyWebView;

public class BaseWebViewActivity_ViewBinding extends BackActivity_ViewBinding {
  private BaseWebViewActivity target;

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.myWebView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'myWebView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    BaseWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;

    super.unbind();
  }
}
