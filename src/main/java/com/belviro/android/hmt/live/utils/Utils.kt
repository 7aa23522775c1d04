package com.belviro.android.hmt.live.utils

/**
 * Text helpers of the live and card screens.
 */
object Utils {

    /**
     * A phone number with its middle digits hidden: the first 3 and the last 4 digits stay, every
     * other digit becomes '*', and spaces between groups are kept ("138 1234 5678" gives
     * "138 **** 5678"). Numbers of fewer than 8 digits come back unchanged.
     */
    @JvmStatic
    fun mobilePhone(phone: String?): String {
        if (phone == null) return ""
        val digits = phone.count { it.isDigit() }
        if (digits < 8) return phone
        val sb = StringBuilder()
        var index = 0
        for (c in phone) {
            if (c.isDigit()) {
                sb.append(if (index < 3 || index >= digits - 4) c else '*')
                index++
            } else {
                sb.append(c)
            }
        }
        return sb.toString()
    }
}
