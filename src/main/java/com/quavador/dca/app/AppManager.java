package com.quavador.dca.app;

/**
 * App-level requests of the app server (AppApi).
 */
public interface AppManager {

}
