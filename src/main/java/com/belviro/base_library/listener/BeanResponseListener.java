package com.belviro.base_library.listener;

/**
 * Callback for a request whose result is one object of type T.
 */
public abstract class BeanResponseListener<T> {

    public void onSuccess(T result) {

    }

    /**
     * @param object the failure, usually the message text
     */
    public void onFail(Object object) {

    }

    /**
     * A failure that carries the server's error code; by default it is handed on as onFail(object).
     */
    public void onFail(int errorCode, Object object) {
        onFail(object);
    }
}
