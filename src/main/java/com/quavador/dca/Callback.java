package com.quavador.dca;

/**
 * Result of an SDK request that carries data: onSuccess with the parsed data, or onFailure with
 * the server's error code (or -1 and the exception message when the request failed).
 */
public interface Callback<T> {

    void onSuccess(T data);

    void onFailure(int errCode, String errMsg);
}
