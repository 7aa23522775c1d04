package com.belviro.android.oa.listener;

/**
 * Callback for a request whose result is a number, e.g. the count of goods in the cart.
 */
public interface IntegerResponseListener {

    void onSuccess(Integer result);

    /**
     * @param object the failure, usually the message text or the exception
     */
    void onFail(Object object);
}
