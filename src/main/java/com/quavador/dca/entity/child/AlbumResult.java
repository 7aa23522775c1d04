package com.quavador.dca.entity.child;

/**
 * A page of albums.
 */
public class AlbumResult {
}
