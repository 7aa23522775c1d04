package com.belviro.android.oa.utils;

/**
 * The days of the week in Calendar order, Sunday first: DateUtils.getWeekOfDate indexes
 * values() with DAY_OF_WEEK - 1.
 */
public enum EnumWeek {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
