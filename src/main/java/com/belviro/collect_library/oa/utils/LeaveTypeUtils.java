/*
 * Translates between leave and application type codes and their Chinese display names. Leave names
 * map to ids 1..7 and back, while application types use a separate set of ids, 1..9.
 */
package com.belviro.collect_library.oa.utils;

public class LeaveTypeUtils {

    public static int getLeaveId(String type) {
        // Exact string match; null or an unknown name falls through to 0.
        if ("年假".equals(type)) {
            return 1;
        } else if ("事假".equals(type)) {
            return 2;
        } else if ("病假".equals(type)) {
            return 3;
        } else if ("调休假".equals(type)) {
            return 4;
        } else if ("婚假".equals(type)) {
            return 5;
        } else if ("产假".equals(type)) {
            return 6;
        } else if ("陪产假".equals(type)) {
            return 7;
        }
        return 0;
    }

    /**
     * These ids are a separate code space from the leave ids, so 1 here is not 年假.
     */
    public static String getApplicationType(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = "物品领用";
                break;
            case 2:
                name = "采购申请";
                break;
            case 3:
                name = "招聘申请";
                break;
            case 4:
                name = "转正申请";
                break;
            case 5:
                name = "离职申请";
                break;
            case 6:
                name = "报销申请";
                break;
            case 7:
                name = "用章申请";
                break;
            case 8:
                name = "日常报销";
                break;
            case 9:
                name = "资金使用申请";
                break;
        }

        // An id outside 1..9 returns an empty string.
        return name;
    }


    /**
     * The inverse of getLeaveId for ids 1..7; any other id, including 0, gives "".
     */
    public static String getLeaveType(int id) {
        String type = "";

        switch (id) {
            case 1:
                type = "年假";
                break;
            case 2:
                type = "事假";
                break;
            case 3:
                type = "病假";
                break;
            case 4:
                type = "调休假";
                break;
            case 5:
                type = "婚假";
                break;
            case 6:
                type = "产假";
                break;
            case 7:
                type = "陪产假";
                break;
        }

        return type;
    }
}
