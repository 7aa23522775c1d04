package com.belviro.android.oa.listener;

import java.util.List;

/**
 * Callback for a request whose result is a list of T.
 */
public interface ListResponseListener<T> {

    void onSuccess(List<T> result);

    /**
     * @param object the failure, usually the message text or the exception
     */
    void onFail(Object object);
}
