package com.belviro.android.tradecircle.entity;

import java.util.List;

/**
 * The exhibits of a booth; exStatus 1: the exhibition takes exhibits.
 */
public class AddExhabationResInfo {

    private int exStatus;

    private List<ExhabateEntity> exhibits;

    public int getExStatus() {
        return exStatus;
    }

    public void setExStatus(int exStatus) {
        this.exStatus = exStatus;
    }

    public List<ExhabateEntity> getExhibits() {
        return exhibits;
    }

    public void setExhibits(List<ExhabateEntity> exhibits) {
        this.exhibits = exhibits;
    }
}
