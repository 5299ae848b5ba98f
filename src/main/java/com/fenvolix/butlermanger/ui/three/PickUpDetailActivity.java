/*
 * Builds the pick-up order page address from the order number and passes it and the price to
 * OrderDetailActivity as intent extras.
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.butlermanger.api.WebUrl;

/**
 * 接送订单详情: OrderDetailActivity showing the pick-up order page.
 */
public class PickUpDetailActivity extends OrderDetailActivity {

    public static void startMe(Context context, String orderNumber, String money) {
        Intent intent = new Intent(context, PickUpDetailActivity.class);
        // The page address is built here, so the detail screen only receives a finished address.
        intent.putExtra("url", String.format(WebUrl.JIESONGORDERDETAILS, orderNumber));
        intent.putExtra("price", money);
        context.startActivity(intent);
    }
}
