package com.belviro.android.bigbusinesscircle.vo;

import com.belviro.android.circle.dto.CircleEntity;

/**
 * A big business circle post changed (whetherDelete: it was deleted); type tells which list posted
 * it (1, 2; 0 when not given).
 */
public class SubjectEvent {

    private boolean whetherDelete;

    private CircleEntity circleEntity;

    private int type;

    public SubjectEvent(boolean whetherDelete, CircleEntity circleEntity) {
        this.whetherDelete = whetherDelete;
        this.circleEntity = circleEntity;
    }

    public SubjectEvent(boolean whetherDelete, CircleEntity circleEntity, int type) {
        this.whetherDelete = whetherDelete;
        this.circleEntity = circleEntity;
        this.type = type;
    }

    public boolean getWhetherDelete() {
        return whetherDelete;
    }

    public void setWhetherDelete(boolean whetherDelete) {
        this.whetherDelete = whetherDelete;
    }

    public CircleEntity getCircleEntity() {
        return circleEntity;
    }

    public void setCircleEntity(CircleEntity circleEntity) {
        this.circleEntity = circleEntity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
