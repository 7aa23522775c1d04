/*
 * One selectable history range option: a display name, a type code from the companion constants,
 * and a checked flag for selection.
 */
package com.belviro.android.storemonitor.bean

class PMHistoryNaviVo(var quarterName: String, var quarterType: Int) {
    var isChecked = false

    companion object {
        var QUARTER_DAY = 1
        var QUARTER_MONTH = 2
        var QUARTER_YEAR = 3
        var QUARTER_DAY_STR = "天"
        var QUARTER_MONTH_STR = "月"
        var QUARTER_YEAR_STR = "半年"

    }

}
