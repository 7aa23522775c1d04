package com.quavador.dca.entity.music;

/**
 * Body and result of the volume calls.
 */
public class Volume {

    private int volume;

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
