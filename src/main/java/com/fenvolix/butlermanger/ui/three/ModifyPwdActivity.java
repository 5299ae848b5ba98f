/*
 * Screen for changing the account password. modify() reads three fields and checks them in order:
 * the old password must be filled, both new entries must be filled, and the two new entries must
 * match. Each check stops at the first failure with a short toast, so nothing is sent unless all
 * three pass. It then sends the old password, the new password and the stored role to
 * api.updatePwd, and on success shows a toast and closes the screen.
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BackActivity;
import com.fenvolix.butlermanger.base.BaseObserver;
import com.fenvolix.butlermanger.util.RxUtil;
import com.fenvolix.butlermanger.util.SpUtil;
import com.fenvolix.butlermanger.util.ToastUtil;

public class ModifyPwdActivity extends BackActivity {

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_pwd_confirm)
    EditText etPwdConfirm;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ModifyPwdActivity.class));
    }

    @Override
    protected void init() {

    }

    @OnClick(R.id.tv_confirm)
    public void modify() {

        // All three values are trimmed, so input made only of spaces counts as empty and leading
        // or trailing spaces never reach the server.
        String pwd = etPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String confirmPwd = etPwdConfirm.getText().toString().trim();

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showShortToast("原始密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.showShortToast("新密码不能为空");
            return;
        }

        // The match is exact after trimming: "abc" and "abc " are equal here, but "abc" and "ABC"
        // are not.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtil.showShortToast("新密码两次不一致");
            return;
        }

        // Only the success callback is overridden, so error and failure handling is whatever
        // BaseObserver does.
        api.updatePwd(pwd, newPwd, SpUtil.getRole())
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver(context) {
            @Override
            public void receiveResult(Object data) {
                ToastUtil.showShortToast("修改成功");
                // The screen closes only after the server confirms; on any other outcome the user
                // stays here with the fields intact.
                finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }
}
