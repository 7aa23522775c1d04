package com.belviro.android.storemonitor.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class MyXAxisFormatter(private val data: List<String>) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Truncates the value to an index, e.g. 2.7 gives data[2]. Out of range, the raw number is
        // shown.
        return data.getOrNull(value.toInt()) ?: value.toString()
    }
}
