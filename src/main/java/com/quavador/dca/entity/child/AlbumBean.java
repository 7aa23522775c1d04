package com.quavador.dca.entity.child;

/**
 * An album to play.
 */
public class AlbumBean {
}
