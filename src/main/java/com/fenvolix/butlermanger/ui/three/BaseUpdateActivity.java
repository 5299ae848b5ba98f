/*
 * Runs the flow shared by the one-field edit screens. init puts the subclass title in the bar.
 * confirm trims the input and rejects empty text, then sends the subclass request. On success it
 * calls onUpdated with the same text, shows a toast and closes. Subclasses only choose the title,
 * the request and the follow-up; layout and bindings are shared.
 */
package com.fenvolix.butlermanger.ui.three;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BackActivity;
import com.fenvolix.butlermanger.base.BaseObserver;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.util.RxUtil;
import com.fenvolix.butlermanger.util.ToastUtil;

import io.reactivex.Observable;

/**
 * One text field and a confirm button, shared by the profile edit screens; subclasses give the
 * title, the request and what to post once it succeeded.
 */
public abstract class BaseUpdateActivity extends BackActivity {

    @BindView(R.id.tv_action_bar_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void init() {
        // getTitleName is called once, here, so a subclass must be able to answer it during init.
        tvTitle.setText(getTitleName());
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        // final so the observer below can hand onUpdated the exact text that was sent, not what
        // the field holds when the reply arrives.
        final String text = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showShortToast("内容不能为空");
            return;
        }

        getRequest(text)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
            @Override
            public void receiveResult(Object data) {
                // onUpdated runs before finish, while this activity is still alive.
                onUpdated(text);
                ToastUtil.showShortToast("修改成功");
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_info;
    }

    /***********************重写************************/
    protected abstract String getTitleName();//标题

    protected abstract Observable<HttpResult<Object>> getRequest(String text);//保存的请求

    protected abstract void onUpdated(String text);//保存成功后通知其它界面
}
