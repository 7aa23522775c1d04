package com.quavador.dca.resource.bean.leting;

/**
 * News videos.
 */
public class VideoResult {
}
