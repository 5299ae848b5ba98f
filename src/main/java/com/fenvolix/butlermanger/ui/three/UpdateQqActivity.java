/*
 * Edits the QQ number on the shared update screen of BaseUpdateActivity. getRequest builds the
 * save call under the stored role, and onUpdated posts the saved text as a QqEvent.
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.event.QqEvent;
import com.fenvolix.butlermanger.util.RxBusUtil;
import com.fenvolix.butlermanger.util.SpUtil;

import io.reactivex.Observable;

/**
 * 修改QQ: saved with updateQq and posted as QqEvent.
 */
public class UpdateQqActivity extends BaseUpdateActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, UpdateQqActivity.class));
    }

    @Override
    protected String getTitleName() {
        return "修改QQ";
    }

    @Override
    protected Observable<HttpResult<Object>> getRequest(String text) {
        // The entered text is sent as given, under the role read from SpUtil.
        return api.updateQq(SpUtil.getRole(), text);
    }

    @Override
    protected void onUpdated(String text) {
        // The new value is not written to SpUtil, so only bus subscribers see it.
        RxBusUtil.postEvent(new QqEvent(text));
    }
}
