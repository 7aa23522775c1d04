/*
 * Repeat option for a time term that pairs a repeat type key with display text and a value for the
 * server. Equality and hashing use only repeatType, so a selection list holds one entry per type.
 */
package com.belviro.android.data.storemonitor

/**重复类型(工作日、自定义、每天、仅一次)*/
class TermTimeRepeatVo {
    var repeatType = ""//once / everyday / custom / custom_workday
    var repeatTypeStr = ""//显示内容
    var repeatValue = ""//后台值
    var ifSelected = false

    /**
     * Leaves the text and value empty, yet such an instance still equals a fully built one of the
     * same type, so it works as a lookup key.
     */
    constructor(repeatType: String) {
        this.repeatType = repeatType
    }

    constructor(repeatType: String, repeatTypeStr: String, repeatValue: String) {
        this.repeatType = repeatType
        this.repeatTypeStr = repeatTypeStr
        this.repeatValue = repeatValue
    }

    companion object {
        /**
         * Joins several repeat values for a request, while UI_SPLIT joins the display names.
         */
        const val REQUEST_SPLIT = ","

        const val REPEAT_ONCE = "once"
        const val REPEAT_ONCE_STR = "仅一次"
        const val REPEAT_ONCE_VALUE = "8"
        const val REPEAT_EVERYDAY = "everyday"
        const val REPEAT_EVERYDAY_STR = "每天"
        const val REPEAT_EVERYDAY_VALUE = "9"

        const val UI_SPLIT = "、"
        const val REPEAT_CUSTOM = "custom"
        const val REPEAT_CUSTOM_STR = "自定义"
        const val REPEAT_CUSTOM_VALUE = "12"
        const val REPEAT_CUSTOM_WORKDAY = "custom_workday"
        const val REPEAT_CUSTOM_WORKDAY_STR = "工作日"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TermTimeRepeatVo

        if (repeatType != other.repeatType) return false

        return true
    }

    override fun hashCode(): Int {
        return repeatType.hashCode()
    }


}
