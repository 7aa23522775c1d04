package com.quavador.dca.resource.bean.search;

/**
 * A news search hit.
 */
public class News {
}
