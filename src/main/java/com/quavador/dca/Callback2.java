package com.quavador.dca;

/**
 * Result of an SDK request that carries no data.
 */
public interface Callback2 {

    void onSuccess();

    void onFailure(int errCode, String errMsg);
}
