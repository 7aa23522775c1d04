/*
 * Bundles the settings for one bar chart: the axis maximum, the labels, the BarEntry values, a bar
 * colour resource id and a scale fraction.
 */
package com.belviro.android.storemonitor.bean

import com.example.com.belviro.R
import com.github.mikephil.charting.data.BarEntry

class BarChartWrap {
    var yAxisMaximum = 0F
    var list: MutableList<String> = ArrayList()
    val values: ArrayList<BarEntry> = ArrayList()
    var barColor = R.color.c389ffe
    var scalePercent = 0.13333334F

    companion object {
        const val METER_SCALEPERCENT = 1F / 6F
    }
}
