package com.quavador.dca.entity.child;

/**
 * A song the voice box plays or the user collected.
 */
public class MusicBean {

    private String musicTitle;
    private String artistsName;

    public String getMusicTitle() {
        return musicTitle;
    }

    public String getArtistsName() {
        return artistsName;
    }
}
