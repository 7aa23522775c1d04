package com.quavador.dca.resource.music;

/**
 * Hi-fi music content (HifiApi).
 */
public interface HifiManager {

}
