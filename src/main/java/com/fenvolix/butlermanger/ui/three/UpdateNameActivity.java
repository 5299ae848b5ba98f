/*
 * Edits the nickname on the shared update screen of BaseUpdateActivity. getRequest builds the save
 * call for the entered text, and onUpdated writes the saved name to SpUtil and then posts it on
 * the bus.
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;

import com.fenvolix.butlermanger.api.Constant;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.bean.UpdateNameBean;
import com.fenvolix.butlermanger.util.RxBusUtil;
import com.fenvolix.butlermanger.util.SpUtil;

import io.reactivex.Observable;

/**
 * 修改昵称: saved with updateNickName, kept in SpUtil and posted as UpdateNameBean.
 */
public class UpdateNameActivity extends BaseUpdateActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, UpdateNameActivity.class));
    }

    @Override
    protected String getTitleName() {
        return "修改昵称";
    }

    @Override
    protected Observable<HttpResult<Object>> getRequest(String text) {
        // The request goes out under the role stored in SpUtil.
        return api.updateNickName(SpUtil.getRole(), text);
    }

    @Override
    protected void onUpdated(String text) {
        // Stored before the event is posted, so a subscriber that reads SpUtil.getNickName while
        // handling it already gets the new name.
        SpUtil.putValue(Constant.NICKNAME, text);
        // PersonInfoActivity and the Mine tab show the new name.
        RxBusUtil.postEvent(new UpdateNameBean(text));
    }
}
