/*
 * Groups an integer string's digits in threes using the default locale's separator; non-Int text
 * throws NumberFormatException.
 */
package com.belviro.collect_library.utils

import java.text.DecimalFormat

object HmCFormatNumber {
    /**
     * 格式化数字中每三位加上一个分隔点
     */
    fun addCommaDots(str: String): String {
        val df = DecimalFormat()
        df.applyPattern(",##0")
        return df.format(str.toInt())
    }
}
