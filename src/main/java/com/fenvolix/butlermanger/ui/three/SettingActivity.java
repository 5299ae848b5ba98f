/*
 * Settings screen with two rows, one opening the change-password screen and one the change-phone
 * screen. The generated binding sends taps on both rows to click(View), and getLayoutId gives the
 * layout that holds those rows.
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BackActivity;

/**
 * 设置: change password and change phone.
 */
public class SettingActivity extends BackActivity {

    /**
     * Static launcher, so callers never build the Intent themselves.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * Left empty because the rows are wired by the binding and there is no other state to set up.
     */
    @Override
    protected void init() {

    }

    /**
     * One handler for both rows; the switch on the view id picks the screen, and any other id does
     * nothing.
     */
    @OnClick({R.id.ll_modify_pwd, R.id.ll_new_phone})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_modify_pwd:
                ModifyPwdActivity.startMe(context);
                break;
            case R.id.ll_new_phone:
                NewPhoneActivity.startMe(context);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
