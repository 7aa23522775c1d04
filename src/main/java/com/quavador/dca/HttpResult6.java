package com.quavador.dca;

/**
 * Response body with code 0 on success, errmsg and data.
 */
public class HttpResult6<T> {

    private int code;
    private String errmsg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
