package com.belviro.android.tradecircle.entity;

import java.util.List;

/**
 * A page of exhibits; lastExId is the last one, sent to get the next page.
 */
public class ReviewExhibitionResInfo {

    private List<ExhibiteEntity> exhibits;

    private int lastExId;

    public List<ExhibiteEntity> getExhibits() {
        return exhibits;
    }

    public void setExhibits(List<ExhibiteEntity> exhibits) {
        this.exhibits = exhibits;
    }

    public int getLastExId() {
        return lastExId;
    }

    public void setLastExId(int lastExId) {
        this.lastExId = lastExId;
    }
}
