package com.belviro.android.oa.listener;

/**
 * Callback for a request whose result is one object of type T.
 */
public interface BeanResponseListener<T> {

    void onSuccess(T result);

    /**
     * @param object the failure, usually the message text or the exception
     */
    void onFail(Object object);
}
