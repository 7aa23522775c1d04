package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.example.com.belviro.R
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.DeviceOperationVo
import com.belviro.android.common.entity.DeviceSelectVo
import com.belviro.android.common.entity.DeviceStoreAuthVo
import com.belviro.android.data.storemonitor.PieLegendLabel
import com.belviro.android.data.storemonitor.ReviewBean
import com.belviro.android.storemonitor.bean.BarChartWrap
import com.belviro.android.storemonitor.bean.DataByParamBean
import com.belviro.android.storemonitor.bean.LineChartWrap
import com.belviro.android.storemonitor.bean.MeterLogStatisticsVo
import com.belviro.android.storemonitor.bean.PMDeviceLogStatistics
import com.belviro.android.storemonitor.bean.PMDeviceLogStatisticsVo
import com.belviro.android.storemonitor.bean.PieChartWrap
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import kotlin.random.Random

class RequestRepo : BaseRepository() {

    /**
     * Returns without changes when originData is null; a null village likewise leaves the bean
     * untouched.
     */
    private fun villageDataCovert(partialRefreshType: String, originData: DataByParamBean?) {
        if (originData == null) return
        with(originData) {
            village?.let {
                it.partRefreshType = partialRefreshType
                // Each call appends three more review cards, because reviewList is never cleared
                // here.
                reviewList.add(ReviewBean(it.villagerNumber, "村民人数", "#0c7de4", "#e6f2fd"))
                reviewList.add(ReviewBean(it.deviceSum, "设备总数", "#19c0dd", "#e7f9fc"))
                reviewList.add(ReviewBean(it.warnSum, "预警总数", "#eda24b", "#fdf6ec"))

                it.warnLineChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        val lineChartWrap = LineChartWrap()
                        // The x value of each Entry is its list position, so xList[index] is the
                        // label drawn under that point.
                        for ((index, statisticsVo) in chartData.withIndex()) {
                            lineChartWrap.xList.add(statisticsVo.typeName ?: "--")
                            // A null number is drawn as 0 rather than being dropped, which keeps x
                            // positions in step with the labels.
                            lineChartWrap.yValues.add(
                                Entry(
                                    index.toFloat(),
                                    statisticsVo.number?.toFloat() ?: 0.toFloat(),
                                    ""
                                )
                            )
                        }
                        // With no maximum from the server, the axis maximum falls back to 0.
                        lineChartWrap.yAxisMaximum = it.warnLineChartMaxNumber?.toFloat() ?: 0.toFloat()
                        it.lineChart = lineChartWrap
                    }
                }

                it.passColumnChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        val barChartWrap = BarChartWrap()
                        for ((index, passColumnChartVo) in chartData.withIndex()) {
                            barChartWrap.list.add(passColumnChartVo.typeName ?: "--")
                            barChartWrap.values.add(
                                BarEntry(index.toFloat(), passColumnChartVo.number.toFloat())
                            )
                        }
                        barChartWrap.yAxisMaximum = it.passColumnChartMaxNumber?.toFloat() ?: 0.toFloat()
                        it.barChart = barChartWrap
                    }
                }

                it.sexPieChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        val legendLabelList = arrayListOf<PieLegendLabel>()

                        // Charts are built only for non-empty lists, so the target field keeps its
                        // previous value when the data is empty.
                        val pieChartWrap = PieChartWrap()
                        pieChartWrap.centerText = "性别\n统计"

                        // colors is indexed by the item's position in chartData, not by the
                        // entries added, so a skipped zero item still uses up its color. More than
                        // two items throws IndexOutOfBoundsException.
                        val colors = listOf(
                            R.color.c4ca7c9,
                            R.color.cf97936
                        )
                        // The total is taken over all items, zeros included, before any entry is
                        // built.
                        var totalCount = 0f
                        for (i in chartData.indices) {
                            val statisticsVo = chartData[i]
                            totalCount += statisticsVo.number.toFloat()
                        }
                        for (i in chartData.indices) {
                            val statisticsVo = chartData[i]
                            val percent = statisticsVo.number.toFloat()
                            // Zero items are skipped so they get no slice or legend row. When
                            // every number is 0, nothing is added, so the division by a zero total
                            // is never reached.
                            if (percent != 0f) {
                                // The value is a fraction of the total, not a percentage. For
                                // example, numbers 3 and 1 give 0.75 and 0.25.
                                pieChartWrap.entries.add(
                                    PieEntry(
                                        percent / totalCount,
                                        statisticsVo.typeName
                                    )
                                )
                                // The slice color and the legend color come from the same resolved
                                // value and are appended in the same order, so slice n and legend
                                // row n match.
                                val colorId = NewApplication.instance.resources.getColor(colors[i])
                                pieChartWrap.colors.add(colorId)
                                legendLabelList.add(
                                    PieLegendLabel(
                                        colorId,
                                        statisticsVo.typeName ?: ""
                                    )
                                )
                            }
                        }
                        pieChartWrap.legend = legendLabelList
                        it.pieChartSex = pieChartWrap
                    }
                }
                it.agePieChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        val legendLabelList = arrayListOf<PieLegendLabel>()

                        val pieChartWrap = PieChartWrap()
                        pieChartWrap.centerText = "年龄\n统计"

                        // Same rules as the gender chart, with five colors. A sixth item throws
                        // IndexOutOfBoundsException.
                        val colors = listOf(
                            R.color.c34c9ca,
                            R.color.cf0617a,
                            R.color.c389ffe,
                            R.color.cf9d236,
                            R.color.c4cc972
                        )
                        var totalCount = 0f
                        for (i in chartData.indices) {
                            val statisticsVo = chartData[i]
                            totalCount += statisticsVo.number.toFloat()
                        }
                        for (i in chartData.indices) {
                            val statisticsVo = chartData[i]
                            val percent = statisticsVo.number.toFloat()
                            if (percent != 0f) {
                                pieChartWrap.entries.add(
                                    PieEntry(
                                        percent / totalCount,
                                        statisticsVo.typeName
                                    )
                                )
                                val colorId = NewApplication.instance.resources.getColor(colors[i])
                                pieChartWrap.colors.add(colorId)
                                legendLabelList.add(
                                    PieLegendLabel(
                                        colorId,
                                        statisticsVo.typeName ?: ""
                                    )
                                )
                            }
                        }
                        pieChartWrap.legend = legendLabelList
                        it.pieChartAge = pieChartWrap
                    }
                }
            }
        }
    }

    private fun kitchenDataCovert(
        partialRefreshType: String,
        originData: DataByParamBean?
    ) {
        // Same as the village conversion, with a staff count instead of a villager count.
        if (originData == null) return
        with(originData) {
            kitchen?.let {
                it.partRefreshType = partialRefreshType
                reviewList.add(ReviewBean(it.personnelNumber, "员工人数", "#0c7de4", "#e6f2fd"))
                reviewList.add(ReviewBean(it.deviceSum, "设备总数", "#19c0dd", "#e7f9fc"))
                reviewList.add(ReviewBean(it.warnSum, "预警总数", "#eda24b", "#fdf6ec"))

                it.warnLineChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        val lineChartWrap = LineChartWrap()
                        for ((index, statisticsVo) in chartData.withIndex()) {
                            lineChartWrap.xList.add(statisticsVo.typeName ?: "--")
                            lineChartWrap.yValues.add(
                                Entry(
                                    index.toFloat(),
                                    statisticsVo.number?.toFloat() ?: 0.toFloat(),
                                    ""
                                )
                            )
                        }
                        lineChartWrap.yAxisMaximum =
                            it.warnLineChartMaxNumber?.toFloat() ?: 0.toFloat()
                        it.lineChart = lineChartWrap
                    }
                }

                // The warning pie allows at most five items, because colors[i] uses the raw list
                // position.
                it.warnPieChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        val pieChartWrap = PieChartWrap()

                        val legendLabelList = arrayListOf<PieLegendLabel>()
                        val releaseTypeVos = it.warnPieChartData
                        val colors = listOf(
                            R.color.c34c9ca,
                            R.color.cf08861,
                            R.color.c389ffe,
                            R.color.c3838fe,
                            R.color.cf9d236
                        )
                        var totalCount = 0f
                        for (i in releaseTypeVos.indices) {
                            val statisticsVo = releaseTypeVos[i]
                            totalCount += statisticsVo.number.toFloat()
                        }
                        for (i in releaseTypeVos.indices) {
                            val statisticsVo = releaseTypeVos[i]
                            val percent = statisticsVo.number.toFloat()
                            // Zero items get no slice, color or legend row. Their color slot is
                            // still skipped, because i keeps counting.
                            if (percent != 0f) {
                                pieChartWrap.entries.add(
                                    PieEntry(
                                        percent / totalCount,
                                        statisticsVo.typeName
                                    )
                                )
                                val colorId = NewApplication.instance.resources.getColor(colors[i])
                                pieChartWrap.colors.add(colorId)
                                legendLabelList.add(
                                    PieLegendLabel(
                                        colorId,
                                        statisticsVo.typeName ?: ""
                                    )
                                )
                            }
                        }
                        pieChartWrap.legend = legendLabelList
                        it.pieChart = pieChartWrap
                    }
                }


                it.deviceColumnChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        // The same list as chartData, read again from the bean.
                        val volumeStatisticsVos = it.deviceColumnChartData
                        val barChartWrap = BarChartWrap()
                        for ((index, statisticsVo) in volumeStatisticsVos.withIndex()) {
                            barChartWrap.list.add(statisticsVo.typeName ?: "--")
                            barChartWrap.values.add(
                                BarEntry(
                                    index.toFloat(),
                                    statisticsVo.number.toFloat()
                                )
                            )
                        }
                        // With no maximum from the server, the axis maximum falls back to 0.
                        barChartWrap.yAxisMaximum =
                            it.deviceColumnChartMaxNumber?.toFloat() ?: 0.toFloat()
                        it.barChart = barChartWrap
                    }
                }
            }
        }
    }

    /**
     * 设备日志统计
     * @param logType 日志类型
     * @param statisticsType 统计类型
     */
    fun deviceLogStatistics(
        deviceId: String,
        logType: Int,
        statisticsType: Int,
        success: MutableLiveData<PMDeviceLogStatisticsVo>,
        fail: MutableLiveData<ApiException>
    ) {
        // The callbacks run off the main thread, so the results go out through postValue. If
        // several values are posted before the main thread runs, observers may see only the last
        // one.
        launchOnIO(
            { deviceLogStatisticsRequest(deviceId, logType, statisticsType) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * Builds random placeholder statistics. Each nextInt upper bound is exclusive, so DAY_LIST
     * values run from 0 to 139.
     */
    fun getTestDataMeterLog(
        partRefreshType: String?, logType: Int
    ): PMDeviceLogStatistics {
        val deviceLogStatistics = PMDeviceLogStatistics()
        val meterReadingSumVos = mutableListOf<PMDeviceLogStatistics.ChartVo>()
        // The number of points depends on the refresh type: DAY_LIST 30, MONTH_LIST 6, DAY_CHART
        // 25, MONTH_CHART 12, WEEK_CHART 7. A null or unknown type yields an empty list.
        when (partRefreshType) {
            "DAY_LIST" -> {
                for (i in 1..30) {
                    meterReadingSumVos.add(
                        PMDeviceLogStatistics.ChartVo(
                            i.toString(), Random.nextInt(0, 140).toString(), logType
                        )
                    )
                }
            }
            "MONTH_LIST" -> {
                for (i in 1..6) {
                    val chartVo =
                        PMDeviceLogStatistics.ChartVo("2022.$i", Random.nextInt(0, 240).toString(), logType)
                    // Every MONTH_LIST item gets the same fixed start and end readings; only the
                    // summed value is random.
                    chartVo.startNum = "32"
                    chartVo.endNum = "53"
                    meterReadingSumVos.add(chartVo)
                }
            }
            "DAY_CHART" -> {
                // The range 0..24 is inclusive at both ends, so this gives 25 points, not 24.
                for (i in 0..24) {
                    meterReadingSumVos.add(
                        PMDeviceLogStatistics.ChartVo(
                            i.toString(),
                            Random.nextInt(0, 30).toString(),
                            logType
                        )
                    )
                }
            }
            "MONTH_CHART" -> {
                for (i in 1..12) {
                    meterReadingSumVos.add(
                        PMDeviceLogStatistics.ChartVo(
                            "2022.${i}", Random.nextInt(0, 340).toString(), logType
                        )
                    )
                }
            }
            "WEEK_CHART" -> {
                for (i in 1..7) {
                    meterReadingSumVos.add(
                        PMDeviceLogStatistics.ChartVo(
                            i.toString(), Random.nextInt(0, 40).toString(), logType
                        )
                    )
                }
            }
        }
        deviceLogStatistics.dayDataStatistics = meterReadingSumVos
        return deviceLogStatistics
    }

    /**
     * 获取日志统计
     * @param type 切换维度
     */
    fun getMeterLogStatistics(
        deviceId: String,
        partRefreshType: String?,
        logType: Int,
        type: Int,
        searchContent: String?,
        success: MutableLiveData<MeterLogStatisticsVo>,
        fail: MutableLiveData<ApiException>
    ) {
        // partRefreshType is passed last here, although it comes second in this method's
        // parameters.
        launchOnIO(
            {getMeterLogStatisticsRequest(deviceId,logType,type,searchContent,partRefreshType)},
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * 获取设备列表
     */
    fun getDeviceList(success: MutableLiveData<List<DeviceSelectVo>>, fail: MutableLiveData<ApiException>) {
        launchOnIO(
            {getDeviceListRequest()},
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getDeviceBySnCode(
        snCode: String,
        version: String,
        success: MutableLiveData<DeviceOperationVo>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {getDeviceBySnCodeRequest(snCode,version)},
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getStoreAuth(success: MutableLiveData<DeviceStoreAuthVo>,
                     fail: MutableLiveData<ApiException>){
        launchOnIO(
            {getStoreAuthRequest()},
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun warehousingStore(
        snCode1: String,
        snCode2: String?,
        version: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ){
        // snCode2 may be null and is passed through unchanged; only snCode1 is required.
        launchOnIO(
            {warehousingStoreRequest(snCode1,snCode2,version)},
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }
}
