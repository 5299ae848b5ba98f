/*
 * RxJava map function that unwraps an HttpResult. It returns the data when isOk is true; otherwise
 * it throws, which RxJava turns into onError.
 */
package com.fenvolix.butlermanger.api;

import com.fenvolix.butlermanger.base.HttpResult;

import io.reactivex.functions.Function;

/**
 * 描述 用于统一处理服务器返回的数据
 */

public class HandleFuc<T> implements Function<HttpResult<T>, T> {


    @Override
    public T apply(HttpResult<T> tHttpResult) throws Exception {
        if (!tHttpResult.isOk()) {
            throw new RuntimeException(tHttpResult.getCode() + (tHttpResult.getMsg() != null ? tHttpResult.getMsg() : ""));
        }
        return tHttpResult.getData();
    }

}
