package com.quavador.dca.entity.music;

/**
 * A page of collected songs.
 */
public class CollectionResponse {
}
