/*
 * Delivers a text result; failures can arrive through the inherited onError.
 */
package com.belviro.paylibrary.callback2;

public interface StringCallback extends FailureCallback {
    void onResult(String result);
}
