package com.quavador.dca.qa.bean;

/**
 * Response body of the QA (bot answer) server: errcode 0 means success, data holds the payload.
 */
public class HttpResult<T> {

    private int errcode;
    private String errmsg;
    private T data;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
