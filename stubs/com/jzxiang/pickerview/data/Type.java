// Stand-in for TimePickerDialog (com.jzxiang.pickerview), not served by any registry here:
// which wheels the dialog shows.
package com.jzxiang.pickerview.data;

public enum Type {
    /** Year, month, day, hour and minute. */
    ALL,
    /** Month, day, hour and minute of the current year. */
    MONTH_DAY_HOUR_MIN
}
