/*
 * Carries the data for one combined chart: x-axis labels, one line series, two bar series, an
 * isEmpty flag that starts true, and two colours parsed from hex at construction.
 */
package com.belviro.android.storemonitor.bean

import android.graphics.Color
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry

class CombinedChartWrap {
    var xAxisList: List<String> = ArrayList()
    var entries: ArrayList<Entry> = ArrayList()//线第一个
    var entriesBar: ArrayList<BarEntry> = ArrayList()//第一个
    var entriesBarTwo: ArrayList<BarEntry> = ArrayList()//第二个
    var isEmpty = true//是否一个都没有添加上去
    var colorLeft: Int = Color.parseColor("#389FFE")
    var colorRight: Int = Color.parseColor("#83EBD7")

}
