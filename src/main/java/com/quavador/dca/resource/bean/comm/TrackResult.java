package com.quavador.dca.resource.bean.comm;

/**
 * Tracks of an album.
 */
public class TrackResult {
}
