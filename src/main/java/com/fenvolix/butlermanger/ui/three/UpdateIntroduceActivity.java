/*
 * Edits the personal signature on the shared update screen of BaseUpdateActivity. getRequest
 * builds the save call for the entered text under the stored role, and onUpdated posts the saved
 * text on the event bus.
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.event.IntroduceEvent;
import com.fenvolix.butlermanger.util.RxBusUtil;
import com.fenvolix.butlermanger.util.SpUtil;

import io.reactivex.Observable;

/**
 * 修改个性签名: saved with updateFeatures and posted as IntroduceEvent.
 */
public class UpdateIntroduceActivity extends BaseUpdateActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, UpdateIntroduceActivity.class));
    }

    @Override
    protected String getTitleName() {
        return "个性签名";
    }

    @Override
    protected Observable<HttpResult<Object>> getRequest(String text) {
        // The role is read from SpUtil when the request is built, not stored by this screen.
        return api.updateFeatures(SpUtil.getRole(), text);
    }

    @Override
    protected void onUpdated(String text) {
        // Only bus subscribers learn the new text; nothing is written to SpUtil here, unlike the
        // nickname.
        RxBusUtil.postEvent(new IntroduceEvent(text));
    }
}
