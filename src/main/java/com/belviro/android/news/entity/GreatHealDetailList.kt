/*
 * Describes one measured item of a report: its name and symbol, unit, shown and raw values, level,
 * reference range, abnormal flag with its own reference, and a sort number.
 */
package com.belviro.android.news.entity

class GreatHealDetailList {

    var projectName: String = ""

    var projectSymbol: String = ""

    var projectSymbolName: String = ""

    var projectUnit: String = ""

    var projectValue: String = ""

    var projectLevelValue: Int = 0

    var projectShortName: String = ""

    var projectRealValue: String = ""

    var description: String = ""

    var refer: String = ""

    /**
     * Defaults to false, so an item without the flag counts as normal.
     */
    var abnormal: Boolean = false

    var abnormalRefer: String = ""

    var sortNum: Int = 0
}
