/*
 * Approximates the distance in meters between two latitude/longitude points given in degrees. It
 * flattens the sphere around their mean latitude and combines the two offsets with hypot.
 */
package com.belviro.android.oa.utils;

/**
 * @desc 计算两个坐标之间的距离(单位：米)
 */
public class LocationDistanceUtils {

    public Double Distance(double lat1, double lng1, double lat2,
                           double lng2) {
        // Radius in meters; multiplying by π/180 turns the degree differences into arc lengths.
        double R = 6370996.81; // 地球半径
        // 经度方向的距离，按两点平均纬度修正
        Double x = (lng2 - lng1) * Math.PI * R
                * Math.cos((lat1 + lat2) / 2.0 * Math.PI / 180.0) / 180.0;
        // 纬度方向的距离
        Double y = (lat2 - lat1) * Math.PI * R / 180.0;
        Double distance = Math.hypot(x, y);
        return distance;
    }
}
