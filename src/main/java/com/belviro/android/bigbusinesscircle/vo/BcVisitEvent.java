package com.belviro.android.bigbusinesscircle.vo;

import java.util.List;

/**
 * The big business circles the user visited, loaded from the local store.
 */
public class BcVisitEvent {

    private List<BCNewCircle> bcNewCircles;

    public BcVisitEvent(List<BCNewCircle> bcNewCircles) {
        this.bcNewCircles = bcNewCircles;
    }

    public List<BCNewCircle> getBcNewCircles() {
        return bcNewCircles;
    }
}
