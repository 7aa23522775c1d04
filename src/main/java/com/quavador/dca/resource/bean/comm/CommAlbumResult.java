package com.quavador.dca.resource.bean.comm;

/**
 * Albums of a category.
 */
public class CommAlbumResult {
}
