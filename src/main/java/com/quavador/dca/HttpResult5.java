package com.quavador.dca;

/**
 * Response body of the voice copy (TTS) server: code 0 means success, result holds the payload.
 */
public class HttpResult5<T> {

    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
