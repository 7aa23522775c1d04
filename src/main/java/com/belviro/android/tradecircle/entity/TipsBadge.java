package com.belviro.android.tradecircle.entity;

/**
 * Unread count of one trade circle tab (type).
 */
public class TipsBadge {

    private int type;

    private int count;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
