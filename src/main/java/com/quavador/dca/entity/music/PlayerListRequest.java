package com.quavador.dca.entity.music;

/**
 * Body of playing the n-th song of the play list.
 */
public class PlayerListRequest {

    private int play_count;

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }
}
