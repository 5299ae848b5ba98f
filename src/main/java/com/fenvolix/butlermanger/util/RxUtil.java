package com.fenvolix.butlermanger.util;

import com.fenvolix.butlermanger.api.HandleFuc;
import com.fenvolix.butlermanger.api.HttpResponseFunc;
import com.fenvolix.butlermanger.base.HttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求的线程切换与结果处理
 */
public class RxUtil {

    /**
     * Unwraps HttpResult (HandleFuc), turns errors into readable ones (HttpResponseFunc), runs the
     * request on io and the result on the main thread, and stops when lifeSubject fires.
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> io_main(final Observable<?> lifeSubject) {
        return new ObservableTransformer<HttpResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
                return upstream.map(new HandleFuc<T>())
                        .onErrorResumeNext(new HttpResponseFunc<T>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .takeUntil(lifeSubject);
            }
        };
    }
}
