package com.belviro.android.storemonitor.view

import com.github.mikephil.charting.components.YAxis

class MyYAxis : YAxis {
    constructor() : super()
    constructor(position: AxisDependency) : super(position)

    override fun calculate(dataMin: Float, dataMax: Float) {
        var dataMin = dataMin
        var dataMax = dataMax

        // in case all values are equal
        if (Math.abs(dataMax - dataMin) == 0f) {
            // Equal values, such as all 5, become 4 to 6, so the range is 2, not zero.
            dataMax += 1f
            dataMin -= 1f
        }

        // data range after the adjustment above
        val range = Math.abs(dataMax - dataMin)

        // if custom, use value as is, else pad the data value by the space percentage
        mAxisMinimum = if (mCustomAxisMin) mAxisMinimum else dataMin - range / 100f * spaceBottom
        // With spaceTop 10 and a range of 2, a maximum of 6 becomes 6.2.
        mAxisMaximum = if (mCustomAxisMax) mAxisMaximum else dataMax + range / 100f * spaceTop

        // calc actual range
        mAxisRange = Math.abs(mAxisMinimum - mAxisMaximum)
    }
}
