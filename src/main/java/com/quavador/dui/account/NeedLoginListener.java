package com.quavador.dui.account;

/**
 * Told when a request finds the voice platform login missing or expired.
 */
public interface NeedLoginListener {

    void onNeedLogin();
}
