package com.quavador.dca.entity.others;

/**
 * An advertisement of the app server.
 */
public class Advertisement {
}
