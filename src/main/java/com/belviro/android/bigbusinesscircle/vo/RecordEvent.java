package com.belviro.android.bigbusinesscircle.vo;

/**
 * A big business circle (circleId) was removed (ifDelete) from the visit record.
 */
public class RecordEvent {

    private Integer circleId;
    private boolean ifDelete;

    public RecordEvent(Integer circleId, boolean ifDelete) {
        this.circleId = circleId;
        this.ifDelete = ifDelete;
    }
}
