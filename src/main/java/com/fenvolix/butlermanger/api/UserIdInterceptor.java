/*
 * An OkHttp interceptor that reads the saved user id on every request and, when it is non-empty,
 * sets it as the Constant.USERID header, replacing any earlier value; requests made before login
 * go out unchanged.
 */
package com.fenvolix.butlermanger.api;

import android.text.TextUtils;

import com.fenvolix.butlermanger.util.SpUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能: 已登录时把保存的 userid 加到请求头上
 */

public class UserIdInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read per request, so a login or logout takes effect on the next call.
        String userId = SpUtil.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            request = request.newBuilder()
                    .header(Constant.USERID, userId)
                    .build();
        }
        return chain.proceed(request);
    }
}
