package com.quavador.dca.resource.bean.leting;

/**
 * A news catalog.
 */
public class Catalog {
}
