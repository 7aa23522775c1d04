package com.evlevio.smarthome.viewer.bean.config;

/**
 * A point of a guarded area (fence) on the picture, in per-mille of its width and height.
 */
public class FencePointBean {
    private int x;
    private int y;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
