/*
 * An OkHttp interceptor that checks connectivity on every request; when no network is connected it
 * rewrites the request with CacheControl.FORCE_CACHE so it is answered only from the HTTP cache,
 * otherwise the request passes through unchanged.
 */
package com.fenvolix.butlermanger.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能: 没有网络时只从缓存读取
 */

public class CaheInterceptor implements Interceptor {

    private Context context;

    public CaheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isNetworkConnected()) {
            // With FORCE_CACHE and no cached response, OkHttp returns a 504 response instead of
            // using the network.
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        return chain.proceed(request);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network counts as disconnected.
        return info != null && info.isConnected();
    }
}
