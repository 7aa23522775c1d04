package com.belviro.base_library.listener;

/**
 * Callback for a request or input whose result is text. Both methods have empty defaults, so an
 * anonymous subclass overrides only what it handles.
 */
public abstract class StringResponseListener {

    public void onSuccess(String result) {

    }

    /**
     * @param object the failure, usually the message text
     */
    public void onFail(Object object) {

    }
}
