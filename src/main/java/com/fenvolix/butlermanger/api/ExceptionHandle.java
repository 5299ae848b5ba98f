/*
 * Turns any Throwable from a request into a ResponeThrowable with a code and a user-facing
 * message, testing the cases in order: HttpException keeps its HTTP status as the code, parse
 * errors get 1001, connection and unknown-host failures 1002, socket timeouts 1003, and anything
 * else 1000 with its own message when it has one.
 */
package com.fenvolix.butlermanger.api;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 描述 把请求中的异常转成带错误码和提示语的 ResponeThrowable
 */

public class ExceptionHandle {

    /**
     * These codes lie outside the HTTP status range that handleException also stores in code; e.g.
     * a 404 reply gives code 404 and the message "服务器错误(404)".
     */
    public static final int UNKNOWN = 1000;//未知错误
    public static final int PARSE_ERROR = 1001;//解析错误
    public static final int NETWORK_ERROR = 1002;//网络连接失败
    public static final int TIMEOUT_ERROR = 1003;//连接超时

    /**
     * Never returns null; e must not be null, since the last branch calls e.getMessage().
     */
    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof HttpException) {
            //服务器返回了 HTTP 错误码
            int code = ((HttpException) e).code();
            return new ResponeThrowable(e, code, "服务器错误(" + code + ")");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ResponeThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponeThrowable(e, NETWORK_ERROR, "网络连接失败,请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(e, TIMEOUT_ERROR, "网络连接超时");
        } else {
            //如服务器拒绝时 HandleFuc 抛出的异常,直接显示它的信息
            return new ResponeThrowable(e, UNKNOWN, e.getMessage() != null ? e.getMessage() : "未知错误");
        }
    }

    /**
     * The message goes both to the public field and to Exception, so getMessage returns it too;
     * the original throwable is kept as the cause.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code, String message) {
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }
}
