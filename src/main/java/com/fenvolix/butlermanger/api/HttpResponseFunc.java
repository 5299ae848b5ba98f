/*
 * RxJava error-resume function. It logs the throwable's message, then re-emits an error holding
 * whatever ExceptionHandle.handleException returns for it.
 */
package com.fenvolix.butlermanger.api;

import com.fenvolix.butlermanger.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 描述 用于处理错误信息
 */

public class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        LogUtil.d("------------error HttpResponseFunc----------" + throwable.getMessage());
        return Observable.error(ExceptionHandle.handleException(throwable));
    }
}
