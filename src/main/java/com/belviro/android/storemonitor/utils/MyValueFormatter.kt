package com.belviro.android.storemonitor.utils

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

class MyValueFormatter : ValueFormatter() {
    /**
     * Appends the entry's data to y, e.g. y 3.5 with data "%" gives "3.5%". A null entry gives
     * "null".
     */
    override fun getPointLabel(entry: Entry?): String {
        return entry?.let {
            return if (it.data != null) {
                it.y.toString() + it.data
            } else it.y.toString()
        } ?: "null"
    }
}
