package com.quavador.dca.resource.bean.radio;

/**
 * A radio station.
 */
public class Radio {
}
