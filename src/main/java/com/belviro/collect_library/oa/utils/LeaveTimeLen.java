package com.belviro.collect_library.oa.utils;

public class LeaveTimeLen {

    //转换为 :X天XX小时
    public static String getStr(double timeLen, double onDutyTime) {
        String str;

        // Works in hundredths so integer division splits days. For example 20.5 with onDutyTime 8
        // gives 2050 / 800 = 2 days, remainder 450, which is 4.5, producing "2天4.5小时". onDutyTime
        // below 0.005 makes the divisor zero.
        int timeLenT = (int) Math.round(timeLen * 100);
        int onDutyTimeT = (int) Math.round(onDutyTime * 100);
        int day = timeLenT / onDutyTimeT;
        double times = 1.0 * (timeLenT % onDutyTimeT) / 100;

        if (day <= 0) {
            str = times + "小时";
        } else {
            str = day + "天";
            if (times > 0) {
                str = str + times + "小时";
            }
        }
        return str;
    }





}
