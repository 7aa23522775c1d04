package com.quavador.dui.account.api.bean;

/**
 * Response body of the account server: code 0 means success, data holds the payload.
 */
public class HttpResultUser<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
