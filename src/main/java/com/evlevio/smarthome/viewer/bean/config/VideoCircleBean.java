package com.evlevio.smarthome.viewer.bean.config;

/**
 * The picture circle of a fisheye (panoramic) camera: its centre, radius and mounting angle.
 */
public class VideoCircleBean {
    private int centerX;
    private int centerY;
    private int radius;
    private double angle;

    public int getCenterX() {
        return centerX;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }
}
