package com.seldator.camera.utils;

/**
 * 一次曝光检测的结果：baseline 为最接近的亮度档位，rank 为允许的偏差档宽，brightness 为区域平均
 * 亮度，白区过亮（过曝）或过暗（欠曝）时相应标志为 true
 */
public final class ExposureInfo {
    private final int baseline;
    private final int rank;
    private final double brightness;
    private final boolean overexposed;
    private final boolean underexposed;

    public ExposureInfo(int baseline, int rank, double brightness, boolean overexposed, boolean underexposed) {
        this.baseline = baseline;
        this.rank = rank;
        this.brightness = brightness;
        this.overexposed = overexposed;
        this.underexposed = underexposed;
    }

    public int baseline() {
        return baseline;
    }

    public int rank() {
        return rank;
    }

    public double brightness() {
        return brightness;
    }

    public boolean isOverexposed() {
        return overexposed;
    }

    public boolean isUnderexposed() {
        return underexposed;
    }
}
