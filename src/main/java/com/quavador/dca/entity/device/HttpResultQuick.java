package com.quavador.dca.entity.device;

/**
 * Response body of the quick instruction endpoints: errId 0 means success, result holds the payload.
 */
public class HttpResultQuick<T> {

    private int errId;
    private String errMsg;
    private T result;

    public int getErrId() {
        return errId;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getResult() {
        return result;
    }
}
