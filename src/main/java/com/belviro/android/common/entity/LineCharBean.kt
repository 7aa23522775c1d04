/*
 * Groups chart data: a bar-chart wrapper and two line-chart wrappers, each created up front but
 * nullable, plus three lists of flow and weather log entries that start empty.
 */
package com.belviro.android.common.entity

import com.belviro.android.news.entity.WeatherOrSoil12HLogDto
import com.belviro.android.storemonitor.bean.BarChartWrap
import com.belviro.android.storemonitor.bean.LineChartWrap

class LineCharBean {

    //柱形图
    var barChart: BarChartWrap? = BarChartWrap()

    //折线
    var lineChart: LineChartWrap? = LineChartWrap()
    var lineVelocityChart: LineChartWrap? = LineChartWrap()

    var mList12 = mutableListOf<ListFlow12HLogBean>()

    var mListWeather12 = mutableListOf<WeatherOrSoil12HLogDto>()

    var mList = mutableListOf<ListFlow12HLogBean>()

}
