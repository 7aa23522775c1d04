package com.belviro.base_library.listener;

import java.util.List;

/**
 * Callback for a request whose result is a list of T.
 */
public abstract class ListResponseListener<T> {

    public void onSuccess(List<T> result) {

    }

    /**
     * @param object the failure, usually the message text
     */
    public void onFail(Object object) {

    }
}
