/*
 * Formats a second count as zero-padded HH:MM:SS.
 */
package com.belviro.android.hmt.meeting.utils;

public class DataUtils {

    public String FormatMiss(int second) {
        // Hours do not wrap at 24: 3725 gives 01:02:05, 90000 gives 25:00:00.
        int hh = second / 3600;
        String strHh = (hh > 9 ? hh + "" : "0" + hh);
        int mm = (second % 3600) / 60;
        String strMm = (mm > 9 ? mm + "" : "0" + mm);
        int ss = (second % 3600) % 60;
        String strSs = (ss > 9 ? ss + "" : "0" + ss);

        return strHh + ":" + strMm + ":" + strSs;
    }



}
