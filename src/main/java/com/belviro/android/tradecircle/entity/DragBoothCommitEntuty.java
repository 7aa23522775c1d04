package com.belviro.android.tradecircle.entity;

/**
 * New number of a booth after the booths were dragged into a new order.
 */
public class DragBoothCommitEntuty {

    private int id;

    private int number;

    public DragBoothCommitEntuty(int id, int number) {
        this.id = id;
        this.number = number;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
