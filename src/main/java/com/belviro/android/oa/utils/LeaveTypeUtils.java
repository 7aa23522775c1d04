/*
 * Two-way mapping between leave-type names and the numeric codes 1 to 8; each code maps back to
 * the name that produces it.
 */
package com.belviro.android.oa.utils;

/**
 * 假期类型处理
 */
public class LeaveTypeUtils {
    /**
     * Unknown names and null give 0, since equals is called on the literal.
     */
    public static int getLeaveId(String leave){
        return
                "年假".equals(leave) ?  1:
                "事假".equals(leave) ? 2:
                        "病假".equals(leave) ? 3:
                                "调休假".equals(leave) ? 4:
                                        "婚假".equals(leave) ? 5:
                                                "产假".equals(leave) ? 6:
                                                        "陪产假".equals(leave) ? 7:
                                                                "其他".equals(leave) ? 8:
                                                                        0;
    }
    /**
     * Codes outside 1..8 give an empty string.
     */
    public static  String getLeaveType(int type){
        return
                type == 1 ? "年假":
                type == 2 ? "事假":
                type == 3 ? "病假":
                type == 4 ? "调休假":
                type == 5 ? "婚假" :
                type == 6 ? "产假" :
                type == 7 ? "陪产假" :
                type == 8 ? "其他" : "";
    }
}
