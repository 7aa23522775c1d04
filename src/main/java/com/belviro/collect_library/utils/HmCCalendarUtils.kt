/*
 * Formats a Calendar's date as year-month-day. Month and day are zero-padded to two digits, while
 * the year is written unpadded.
 */
package com.belviro.collect_library.utils

import java.util.Calendar

object HmCCalendarUtils {
    /**
     * 获取日期：
     * 2018-05-01
     */
    fun getFormatDate(calendar: Calendar): String {
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1 //月份是从0开始的，要+1
        val day = calendar[Calendar.DAY_OF_MONTH] //日期是具体的，不用+1
        var dateStr = ""
        dateStr += year
        dateStr += "-"
        // A MONTH index of 3 becomes "04". Values of 10 and above are appended as they are.
        dateStr += if (month < 10) "0$month" else month
        dateStr += "-"
        dateStr += if (day < 10) "0$day" else day
        return dateStr
    }
}
