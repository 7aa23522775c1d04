package com.quavador.dca.smproxy;

/**
 * Smart home proxy (SmProxyApi).
 */
public interface SmProxyManager {

}
