package com.seldator.camera.bean;

/**
 * 血糖测量时间段及该时间段的正常范围（mmol/L）
 */
public class BdsBean {
    private String time;
    private double max;
    private double min;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }
}
