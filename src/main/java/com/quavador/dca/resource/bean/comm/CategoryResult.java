package com.quavador.dca.resource.bean.comm;

/**
 * Content categories.
 */
public class CategoryResult {
}
