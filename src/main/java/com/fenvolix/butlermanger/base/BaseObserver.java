package com.fenvolix.butlermanger.base;

import android.content.Context;

import com.fenvolix.butlermanger.api.ExceptionHandle;
import com.fenvolix.butlermanger.util.ToastUtil;
import com.fenvolix.butlermanger.widget.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for requests: shows the LoadingDialog while one runs (unless told not to), hands the
 * result to receiveResult and toasts errors. One observer may be subscribed many times.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private Context context;
    private boolean showLoading;
    private LoadingDialog dialog;

    public BaseObserver(Context context) {
        this(context, true);
    }

    public BaseObserver(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A new dialog each time: a dismissed one may not be added to the window again at once.
        if (showLoading && (dialog == null || !dialog.isShowing())) {
            dialog = new LoadingDialog(context);
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        receiveResult(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        onError(e instanceof ExceptionHandle.ResponeThrowable ? (ExceptionHandle.ResponeThrowable) e
                : ExceptionHandle.handleException(e));
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public abstract void receiveResult(T t);

    //默认提示错误信息
    public void onError(ExceptionHandle.ResponeThrowable throwable) {
        ToastUtil.showShortToast(throwable.message);
    }
}
