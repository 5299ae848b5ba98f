/*
 * WebView with JavaScript enabled that shows a LoadingDialog while a page loads. Each progress
 * report below 100 shows the dialog and a report of 100 dismisses it. A default WebViewClient
 * keeps link navigation inside this view.
 */
package com.fenvolix.butlermanger.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebView extends WebView {

    private final String TAG = "MyWebView";
    private LoadingDialog dialog;

    public MyWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("JavascriptInterface")
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        dialog = new LoadingDialog(context);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);

        // A plain WebViewClient makes links load in this view instead of passing the URL to
        // another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // show is called on every partial progress report, so it runs several times during
                // one load.
                if (newProgress == 100) {
                    dialog.dismiss();
                } else {
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // The page may still be loading when its screen closes.
        dialog.dismiss();
        super.onDetachedFromWindow();
    }
}
