package com.belviro.android.bigbusinesscircle.vo;

/**
 * A big business circle was changed here; screens showing it take the new data.
 */
public class LocalBcEvent {

    private BCNewCircle bcNewCircle;

    public LocalBcEvent(BCNewCircle bcNewCircle) {
        this.bcNewCircle = bcNewCircle;
    }

    public BCNewCircle getBcNewCircle() {
        return bcNewCircle;
    }

    public void setBcNewCircle(BCNewCircle bcNewCircle) {
        this.bcNewCircle = bcNewCircle;
    }
}
