/*
 * Shared failure hook; the message is any object and may be null.
 */
package com.belviro.paylibrary.callback2;

public interface FailureCallback {
    void onError(Object message);
}
