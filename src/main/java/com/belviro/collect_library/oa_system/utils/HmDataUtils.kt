package com.belviro.collect_library.oa_system.utils

/**
 * Time formatting for count-downs.
 */
class HmDataUtils {

    /**
     * Seconds left as minutes and seconds, for example 130 gives "02:10".
     */
    fun FormatMiss(miss: Int): String {
        val minute = miss / 60
        val second = miss % 60
        return String.format("%02d:%02d", minute, second)
    }
}
