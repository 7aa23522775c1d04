/*
 * Pairs a color int with a text value for one pie chart legend entry.
 */
package com.belviro.android.data.storemonitor

import java.io.Serializable

/** 饼状图底部说明的数据类型*/
class PieLegendLabel(color: Int, value: String) : Serializable {
    var value: String = ""
    var color: Int = 0

    init {
        this.value = value
        this.color = color
    }
}
