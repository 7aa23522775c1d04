package com.quavador.dca.resource.bean.radio;

/**
 * A radio category.
 */
public class RadioCategory {
}
