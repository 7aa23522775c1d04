/*
 * Holds the integer codes for ad status, ad size grade and media operation, and turns status and
 * grade codes into Chinese display text. Both lookups give an empty string for codes they do not
 * know. MediaOperation marks int values that must be one of the three operation codes.
 */
package com.belviro.collect_library.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HmCAdState {
    /**刪除*/
    public static final int AD_DELETED = 0;
    /**未完善*/
    public static final int AD_UN_COMPLETE = 1;
    /**已完善*/
    public static final int AD_COMPLETE = 2;

    /**未完善*/
    public static final int GRADE_UNCOMPLETE = 0;
    /**小*/
    public static final int GRADE_SMALL = 1;
    /**中*/
    public static final int GRADE_MEDIUM = 2;
    /**大*/
    public static final int GRADE_LAGRE = 3;

    /**新建媒体操作*/
    public static final int OPERATION_CREATE = 1;
    /**修改媒体操作*/
    public static final int OPERATION_EDIT = 2;
    /**全屏展示媒体操作*/
    public static final int OPERATION_SHOW = 3;

    /**
     * Unknown codes keep the initial empty string; for example, 5 returns "".
     */
    public static String getAdStatusStr(int status){
        String statusStr = "";
        switch (status){
            case AD_DELETED:
                statusStr = "此广告位已被后台删除";
                break;
            case AD_UN_COMPLETE:
                statusStr ="待完善资料";
                break;
            case AD_COMPLETE:
                statusStr ="已完善资料";
                break;
        }
        return statusStr;
    }

    /**
     * Grade and status codes share the values 0 to 2, so the right lookup must be chosen: 1 here
     * gives the small-ad text, but in getAdStatusStr it gives "待完善资料".
     */
    public static String getAdGradeStr(int grade){
        String gradeStr = "";
        switch (grade){
            case GRADE_UNCOMPLETE:
                gradeStr = "待完善资料";
                break;
            case GRADE_SMALL:
                gradeStr = "小型户外广告(小于等于50m²)";
                break;
            case GRADE_MEDIUM:
                gradeStr = "中型户外广告(50-100m²)";
                break;
            case GRADE_LAGRE:
                gradeStr = "大型户外广告(大于等于100m²)";
                break;
        }
        return gradeStr;
    }

    /**
     * With SOURCE retention, Android lint checks the annotation at build time, and the annotation
     * is not kept at runtime.
     */
    @IntDef(value = { OPERATION_CREATE,
            OPERATION_EDIT,
            OPERATION_SHOW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaOperation {}
}
