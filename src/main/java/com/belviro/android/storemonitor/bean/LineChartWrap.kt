/*
 * Line chart settings: a parsed line color, a drawable resource for the area, x labels,
 * MPAndroidChart entries and a y maximum.
 */
package com.belviro.android.storemonitor.bean

import android.graphics.Color
import com.example.com.belviro.R
import com.github.mikephil.charting.data.Entry

class LineChartWrap {
    var lineColor = Color.parseColor("#2864FD")
    var areaColor = R.drawable.fade_red
    var xList: MutableList<String> = ArrayList<String>()
    val yValues: ArrayList<Entry> = ArrayList<Entry>()
    var yAxisMaximum = 0f
}
