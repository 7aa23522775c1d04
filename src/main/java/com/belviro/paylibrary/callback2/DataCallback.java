/*
 * Delivers a typed result on success; failures arrive through the inherited onError.
 */
package com.belviro.paylibrary.callback2;

public interface DataCallback<T> extends FailureCallback {
    void onSuccess(T data);
}
