package com.quavador.dca.resource.bean.search;

/**
 * An audio search hit.
 */
public class Audio {
}
