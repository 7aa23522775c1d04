package com.quavador.dca.entity.music;

/**
 * Body of playing a song list.
 */
public class PlaySongListRequest {
}
