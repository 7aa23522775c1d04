package com.belviro.android.tradecircle.entity;

import java.util.List;

/**
 * A page of exhibitions; lastExId is the last one, sent to get the next page.
 */
public class ExhibationHomeResInfo {

    private List<Exhibation> exhibitionVos;

    private int lastExId;

    public List<Exhibation> getExhibitionVos() {
        return exhibitionVos;
    }

    public void setExhibitionVos(List<Exhibation> exhibitionVos) {
        this.exhibitionVos = exhibitionVos;
    }

    public int getLastExId() {
        return lastExId;
    }

    public void setLastExId(int lastExId) {
        this.lastExId = lastExId;
    }
}
