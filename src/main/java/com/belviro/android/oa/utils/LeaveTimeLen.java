/*
 * Formats a leave length in hours as days plus hours, where one day lasts timeLenOfDay hours. Both
 * values are scaled by 100, so two decimal places survive integer division.
 */
package com.belviro.android.oa.utils;

/**
 * 处理请假时长的格式
 */
public class LeaveTimeLen {
    public static String getStr(double timeLength, double timeLenOfDay){
        // For example, 19.5 and 8 give time 1950, dayFull 800, day 2 and hour 3.5, hence
        // "2天3.5小时". A timeLenOfDay below 0.01 makes dayFull 0, and the division then throws
        // ArithmeticException.
        int time  = (int)( timeLength * 100);
        int dayFull  = (int)(timeLenOfDay * 100);
        int day = time / dayFull;
        double hour = (double)(time % dayFull) / 100;

        String tipStr = "";
        if(day <= 0){
            tipStr = hour + "小时";
        }else {
            tipStr = day + "天";
            if(hour > 0){
                tipStr += hour + "小时";
            }
        }
        return  tipStr;
    }
}
