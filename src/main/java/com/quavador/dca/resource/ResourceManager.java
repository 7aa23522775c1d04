package com.quavador.dca.resource;

/**
 * Content resources of the app server (ResourceApi).
 */
public interface ResourceManager {

}
