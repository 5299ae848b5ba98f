/*
 * Logs each request's method, URL and body, times the round trip, then logs the full response
 * body. The response is still returned with its body readable downstream.
 */
package com.fenvolix.butlermanger.api;

import com.fenvolix.butlermanger.util.LogUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 功能: 网络请求拦截器
 */

public class LogInterceptor implements Interceptor {
    public static final String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String method = request.method();
        // Elapsed time is logged in milliseconds. For example, a difference of 12,345,678 ns
        // divided by 1e6 is logged as "12.3ms".
        long t1 = System.nanoTime();
        // 这里打印请求参数
        LogUtil.d(TAG, String.format(Locale.getDefault(), "Sending %s request [url = %s]",
                method, url));

        RequestBody requestBody = request.body();
        if (requestBody != null) {
            LogUtil.d(TAG, "Request Params: ---> " + getParam(requestBody));
        }

        // The measured time covers every later interceptor plus the network call.
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        LogUtil.d(TAG, String.format(Locale.getDefault(), "Received response for [url = %s] in %.1fms",
                url, (t2 - t1) / 1e6d));

        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Loads the whole body into the source's buffer. The clone below reads a copy, so the
        // caller can still consume the original body.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        // Uses the platform default charset unless the response Content-Type names one.
        Charset charset = Charset.defaultCharset();
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }


        // 这里打印请求的json返回
        LogUtil.d(TAG, String.format("Received response json string [%s]",
                buffer.clone().readString(charset)));

        return response;
    }

    private String getParam(RequestBody requestBody) {
        String params = "";
        Buffer buffer = new Buffer();

        try {
            // Serialises the body into the buffer and decodes it as UTF-8 whatever its media type.
            // If writeTo throws, an empty string is logged instead.
            requestBody.writeTo(buffer);
            params = buffer.readUtf8();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return params;
    }

}
