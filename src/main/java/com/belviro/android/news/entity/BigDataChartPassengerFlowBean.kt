/*
 * Holds passenger-flow chart data: a CombinedChartWrap created up front, x-axis label strings, and
 * y-axis entries that each carry entry ratio, entry count and total flow as floats.
 */
package com.belviro.android.news.entity

import com.belviro.android.storemonitor.bean.CombinedChartWrap

/**
 * Description: 进店客流
 */
class BigDataChartPassengerFlowBean {
    var combinedChartWrap: CombinedChartWrap = CombinedChartWrap()
    var xaxisList: List<String> = ArrayList() //X轴List

    /**
     * enterPassengerFlowNumber 进店客流 enterRatioString 进店率
     */
    var yaxisList: List<YaxisListEntity> = ArrayList()

    class YaxisListEntity {
        var enterRatioString = 0f
        var enterPassengerFlowNumber = 0f
        var passengerFlowNumber = 0f
    }
}
