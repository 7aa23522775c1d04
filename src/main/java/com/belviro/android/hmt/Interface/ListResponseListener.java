package com.belviro.android.hmt.Interface;

import java.util.List;

/**
 * Callback for a request whose result is a list of T; a failure carries nothing.
 */
public interface ListResponseListener<T> {

    void onSuccess(List<T> result);

    void onFail();
}
