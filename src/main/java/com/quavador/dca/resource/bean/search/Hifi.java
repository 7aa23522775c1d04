package com.quavador.dca.resource.bean.search;

/**
 * A hi-fi search hit.
 */
public class Hifi {
}
