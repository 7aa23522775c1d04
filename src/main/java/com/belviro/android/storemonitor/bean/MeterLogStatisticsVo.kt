package com.belviro.android.storemonitor.bean

//电表统计图返回对象
class MeterLogStatisticsVo {
    /**
     * 0：统计全部走表信息  1：统计窃电信息 2：统计接触不良信息3：统计电量异常信息
     */
    var logType: Int? = null

    /**
     * 0：实时返回 1：七天 2：三个月 3：半年 4：一年
     */
    var statisticsType: Int? = null

    /**
     * 1,3：为widgetId
     * 2,4:为其他
     * 仅显示 离线、故障、电价异常
     */
    var partRefreshType: String? = null
    /**
     * pieChart is never null by default, unlike lineChart and barChart, which start null.
     */
    var pieChart: PieChartWrap = PieChartWrap()
    var originlist: List<PMDeviceLogStatistics.ChartVo>? = null

    //时间和count
    var lineChart: LineChartWrap? = null
    var barChart: BarChartWrap? = null

    companion object {
    }

}
