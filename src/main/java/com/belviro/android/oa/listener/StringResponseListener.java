package com.belviro.android.oa.listener;

/**
 * Callback for a request or input whose result is text.
 */
public interface StringResponseListener {

    void onSuccess(String result);

    /**
     * @param object the failure, usually the message text or the exception
     */
    void onFail(Object object);
}
