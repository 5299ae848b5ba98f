/*
 * Sends a verification code and runs the 60-second resend countdown on tvTimer. sendCode requests
 * the code from api, stores the reply in codeBean, and starts the timer right away without waiting
 * for the reply. onDestroy disposes the countdown.
 */
package com.fenvolix.butlermanger.base;

import android.widget.TextView;

import butterknife.BindView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.util.RxUtil;
import com.fenvolix.butlermanger.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

//处理倒计时控件
public abstract class BaseTimerActivity extends BackActivity {

    @BindView(R.id.tv_timer)
    TextView tvTimer;
    private Disposable mDisposable;// 倒计时控制
    /**
     * Holds the last code reply, and stays null until a request succeeds.
     */
    protected String codeBean;//验证码的返回值


    //启动计时器
    private void timer() {
        // Disabling the view blocks another request until the countdown completes or is cancelled.
        tvTimer.setEnabled(false);
        // intervalRange(0, 61, 0, 1 s) emits 0 through 60, one per second, starting at once. The
        // label therefore counts 60s down to 0s, and then completion re-enables the view.
        mDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tvTimer.setText("重新获取(" + (60 - aLong) + "s)");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvTimer.setEnabled(true);
                        tvTimer.setText("获取验证码");
                    }
                })
                .doOnCancel(new Action() {
                    // Runs when onDestroy disposes a countdown that is still running. The null
                    // check covers a tvTimer that has already been cleared.
                    @Override
                    public void run() throws Exception {
                        if (tvTimer != null) {
                            tvTimer.setEnabled(true);
                            tvTimer.setText("获取验证码");
                        }
                    }
                })
                .subscribe();
    }

    //获取验证码
    protected void sendCode(String isModify, String mobile) {
        api.gainCode(mobile, isModify)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void receiveResult(String s) {
                        codeBean = s;
                        ToastUtil.showShortToast("获取成功");
                    }
                });
        timer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
