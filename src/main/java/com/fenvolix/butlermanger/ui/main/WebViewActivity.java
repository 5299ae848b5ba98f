/*
 * Shows a web page opened through startMe, with a title and a URL carried as Intent extras. init
 * reads them, sets the action-bar title and loads the page. Both the system back key and the base
 * class's back action step back through the page history first, and finish only when there is
 * none.
 */
package com.fenvolix.butlermanger.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BackActivity;
import com.fenvolix.butlermanger.util.LogUtil;
import com.fenvolix.butlermanger.widget.MyWebView;

public class WebViewActivity extends BackActivity {

    public static void startMe(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The keys "title" and "url" must match the ones read back in init.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_action_bar_title) TextView title;
    @BindView(R.id.wv) MyWebView myWebView;

    @Override
    protected void init() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        title.setText(name);
        myWebView.loadUrl(url);
        LogUtil.d(TAG, url);
    }

    @Override
    public void finishActivity(View view) {
        // Routes the bar's back action through onBackPressed so it steps through web history the
        // same way the back key does.
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onBackPressed() {
        if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            finish();
        }
    }
}
