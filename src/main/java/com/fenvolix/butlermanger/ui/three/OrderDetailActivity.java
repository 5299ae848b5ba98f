/*
 * Web-page screen for one order with its price shown above the page. startMe puts a url and a
 * price into the intent. getUrl hands the url to BaseWebViewActivity, and init shows the price
 * prefixed with "¥".
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseWebViewActivity;
import com.fenvolix.butlermanger.js.WebJs;

public class OrderDetailActivity extends BaseWebViewActivity {

    @BindView(R.id.tv_price)
    TextView tvPrice;

    public static void startMe(Context context, String url, String price) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("price",price);
        context.startActivity(intent);
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    protected void init() {
        // The price is read from the same intent extras that startMe fills, and the label is set
        // only after the base init has run.
        String price = getIntent().getStringExtra("price");
        super.init();
        tvPrice.setText("¥"+price);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public WebJs getWebJs() {
        // This screen supplies no WebJs object to the base web view setup.
        return null;
    }
}
