package com.belviro.android.circle.network.entity;

/**
 * Reply of a delete: the id of what was deleted.
 */
public class DeleteCircleEntity {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
