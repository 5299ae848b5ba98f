/*
 * Signs the manager in with phone and password, saves the profile the server returns, then opens
 * MainActivity and closes itself. init checks for a saved user id first, so the form only matters
 * when no id is stored. login checks the trimmed fields locally before sending any request.
 */
package com.fenvolix.butlermanger.ui.main;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.api.Constant;
import com.fenvolix.butlermanger.base.BaseActivity;
import com.fenvolix.butlermanger.base.BaseObserver;
import com.fenvolix.butlermanger.bean.LoginBean;
import com.fenvolix.butlermanger.util.RxUtil;
import com.fenvolix.butlermanger.util.SpUtil;
import com.fenvolix.butlermanger.util.ToastUtil;

/**
 * 登录; a saved user goes straight to the main screen.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @Override
    protected void init() {
        // Any non-empty stored id counts as logged in; no request is made to confirm it.
        if (!TextUtils.isEmpty(SpUtil.getUserId())) {
            MainActivity.startMe(context);
            // finish takes the login screen off the back stack, so Back from the main screen does
            // not return here.
            finish();
        }
    }

    @OnClick(R.id.tv_login)
    public void login() {
        // Trimmed, so input of only spaces is rejected as empty below.
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showShortToast("密码不能为空");
            return;
        }

        api.login(phone, pwd)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<LoginBean>(context) {
            @Override
            public void receiveResult(LoginBean data) {
                // The user id saved here is what UserIdInterceptor sends with later requests.
                SpUtil.putValue(Constant.USERID, data.getId());
                // All values are written before startMe, so they are already stored when the next
                // screen opens.
                SpUtil.putValue(Constant.PHONE, data.getPhone());
                SpUtil.putValue(Constant.ROLE, data.getRole());
                SpUtil.putValue(Constant.NICKNAME, data.getName());
                SpUtil.putValue(Constant.HEADERIMG, data.getHeadimg());
                SpUtil.putValue(Constant.COMMUNITYNAME, data.getCommunityname());
                MainActivity.startMe(context);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
