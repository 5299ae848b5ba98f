/*
 * Envelope of a server reply. isOk is true only when code is 200; e.g. code 500 gives false
 * whatever data holds.
 */
package com.fenvolix.butlermanger.base;

/**
 * 服务器返回的统一格式: code, msg, data
 */
public class HttpResult<T> {

    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public boolean isOk() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
