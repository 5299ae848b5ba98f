/*
 * Edits the WeChat id on the shared update screen of BaseUpdateActivity. getRequest builds the
 * save call under the stored role, and onUpdated posts the saved text as a WxEvent.
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.event.WxEvent;
import com.fenvolix.butlermanger.util.RxBusUtil;
import com.fenvolix.butlermanger.util.SpUtil;

import io.reactivex.Observable;

/**
 * 修改微信: saved with updateWeixin and posted as WxEvent.
 */
public class UpdateWxActivity extends BaseUpdateActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, UpdateWxActivity.class));
    }

    @Override
    protected String getTitleName() {
        return "修改微信";
    }

    @Override
    protected Observable<HttpResult<Object>> getRequest(String text) {
        // The entered text is sent as given, under the role read from SpUtil.
        return api.updateWeixin(SpUtil.getRole(), text);
    }

    @Override
    protected void onUpdated(String text) {
        // The new value is not written to SpUtil, so only bus subscribers see it.
        RxBusUtil.postEvent(new WxEvent(text));
    }
}
