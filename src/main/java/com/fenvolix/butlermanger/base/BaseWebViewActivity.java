package com.fenvolix.butlermanger.base;

import android.annotation.SuppressLint;

import butterknife.BindView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.js.WebJs;
import com.fenvolix.butlermanger.widget.MyWebView;

/**
 * Shows the page of getUrl in the wv web view; a WebJs from getWebJs is exposed to the page as
 * "android".
 */
public abstract class BaseWebViewActivity extends BackActivity {

    @BindView(R.id.wv)
    MyWebView myWebView;

    public abstract String getUrl();

    public abstract WebJs getWebJs();

    @SuppressLint("JavascriptInterface")
    @Override
    protected void init() {
        WebJs webJs = getWebJs();
        if (webJs != null) {
            myWebView.addJavascriptInterface(webJs, "android");
        }
        myWebView.loadUrl(getUrl());
    }
}
