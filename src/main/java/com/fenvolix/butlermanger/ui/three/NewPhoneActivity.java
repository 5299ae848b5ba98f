/*
 * Screen for changing the account's phone number. The user types a new number and taps the timer
 * button, which calls the inherited sendCode with that number. The user then enters the received
 * code and confirms, and the number and code are sent with the stored role to api.updatePhone. On
 * success the new number is saved locally under Constant.PHONE and the screen closes. Both buttons
 * share click(), which dispatches by view id.
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.api.Constant;
import com.fenvolix.butlermanger.base.BaseObserver;
import com.fenvolix.butlermanger.base.BaseTimerActivity;
import com.fenvolix.butlermanger.util.RxUtil;
import com.fenvolix.butlermanger.util.SpUtil;
import com.fenvolix.butlermanger.util.ToastUtil;

/**
 * 新手机号
 */

public class NewPhoneActivity extends BaseTimerActivity {

    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_code)
    EditText etCode;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, NewPhoneActivity.class));
    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.tv_timer, R.id.tv_confirm})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.tv_timer:

                // A code is requested only for a non-empty trimmed number, and "2" is passed to
                // sendCode unchanged.
                String phone = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("电话号码不能为空");
                    return;
                }
                sendCode("2", phone);

                break;
            case R.id.tv_confirm:

                modifyPhone();

                break;
        }

    }

    /**
     * The phone field is read again at confirm time. If the user edits the number after requesting
     * a code, the edited number is what gets submitted.
     */
    private void modifyPhone() {

        String phone = etPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("电话号码不能为空");
            return;
        }

        // The code is only checked for emptiness here; whether it is correct is left to the
        // server.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast("验证码为空");
            return;
        }

        api.updatePhone(phone, code, SpUtil.getRole())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
            @Override
            public void receiveResult(Object data) {
                ToastUtil.showShortToast("修改成功");
                // The number is saved locally only after the server accepts it, so a failed
                // request leaves the stored number unchanged.
                SpUtil.putValue(Constant.PHONE, phone);
                finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_phone;
    }
}
