/*
 * Configures MPAndroidChart views in three layouts: a combined line and grouped bar chart, a pie
 * chart, and a single-series bar chart. Each public setter styles the chart, builds or updates its
 * data objects from a wrap bean, and then installs the data and redraws. Both bar setters reset
 * the viewport with fitScreen before zooming the X axis by a factor proportional to the entry
 * count. Charts with many points therefore open zoomed in and are scrolled by dragging. Pie setup
 * sends both the empty case and the populated case through one shared data filler.
 */
package com.belviro.android.news.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color

import com.example.com.belviro.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.belviro.android.storemonitor.bean.BarChartWrap
import com.belviro.android.storemonitor.bean.CombinedChartWrap
import com.belviro.android.storemonitor.bean.PieChartWrap
import com.belviro.android.storemonitor.utils.ChartUtil
import com.belviro.android.storemonitor.utils.MyBigDataCombinedMarkerView
import com.belviro.android.storemonitor.utils.MyBigDataMarkerView
import com.belviro.android.storemonitor.utils.MyXAxisFormatter
import com.belviro.android.storemonitor.utils.PercentFormatters

import java.util.ArrayList

/**
 * 图表工具类
 */
object AccurateChartUtils {
    /**
     * 动画持续时间
     */
    const val ANIM_TOTAL_TIME = 1000

    /**
     * 图表缩放比
     */
    private const val scalePercent = 1 / 6f
    /**
     * Like scalePercent, this constant is a per-entry factor that is multiplied by the entry count
     * to give an X zoom.
     */
    private const val scalePercent2 = 7 / 30f

    /**
     * 初始化 折线+柱状 图 组合图
     *
     * @param chart        折线+柱状 图 组合图
     * @param combinedWrap 组合图所需数据
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setCombinedData(
        mContext: Context, chart: CombinedChart, combinedWrap: CombinedChartWrap,
        isShowAge: Boolean
    ) {
        chart.setNoDataText("暂无数据")
        val description = chart.description
        description.isEnabled = false
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.isHighlightFullBarEnabled = false
        chart.setDrawBorders(false)
        // Pinch scaling is off, so the zoom applied at the end of setup is the only zoom the user
        // sees; dragging pans across it.
        chart.setScaleEnabled(false)
        chart.setDragDecelerationEnabled(true)
        // enable dragging
        chart.setDragEnabled(true)
        chart.extraBottomOffset = 10F
        chart.extraTopOffset = 5F
        chart.extraLeftOffset = 8F
        // draw bars behind lines
        chart.drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)
        // 图例
        val legend = chart.legend
        legend.isWordWrapEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        // EMPTY draws no colour swatch beside each legend entry.
        legend.form = Legend.LegendForm.EMPTY

        // 右侧Y坐标系
        val rightAxis = chart.getAxisRight()
        rightAxis.setDrawGridLines(false)
        rightAxis.axisMinimum = 0f // this replaces setStartAtZero(true)
        rightAxis.setDrawAxisLine(false)

        // 左侧Y坐标系
        val leftAxis = chart.getAxisLeft()
        leftAxis.setDrawGridLines(false)
        leftAxis.axisMinimum = 0f // this replaces setStartAtZero(true)
        leftAxis.setDrawAxisLine(false)

        // x坐标系数据
        val xAxis = chart.xAxis
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            axisMinimum = 0f
        }
        xAxis.granularity = 0f
        // The later assignment wins, so labels step by one unit, which matches one bar group per x
        // unit.
        xAxis.granularity = 1f
        xAxis.textSize = 8F
        // 坐标轴数据格式化
        xAxis.valueFormatter = MyXAxisFormatter(combinedWrap.xAxisList)
        //marker
        val mv = MyBigDataCombinedMarkerView(mContext, R.layout.custom_marker_big_data_view, isShowAge)
        mv.chartView = chart // For bounds control
        chart.marker = mv // Set the marker to the peak

        xAxis.setDrawLabels(true)
        val data = CombinedData()
        // The line data is added before the bar data, but the drawOrder set above still paints the
        // bars first.
        data.setData(
            generateLineData(
                mContext,
                combinedWrap
            )
        )
        data.setData(
            generateBarData(
                mContext,
                combinedWrap
            )
        )
        // This is computed after both data sets are added, so xMax includes the grouped bar
        // positions. The extra quarter unit leaves room past the last group.
        xAxis.axisMaximum = data.xMax + 0.25f

        // fitScreen resets any earlier zoom, so the factor below is absolute rather than stacked
        // on the previous call's zoom.
        chart.fitScreen()

        chart.zoom(0f, 1f, 0f, 0f)
        // The X zoom is the bar count times 2/15. For example, 15 entries give 2.0, which shows
        // about half the range at once, and 30 entries give 4.0.
        chart.zoom(
            scaleWalletNum(combinedWrap.entriesBar.size, 0.13333333333333333f),
            1f,
            0f,
            0f
        )

        chart.data = data
        chart.invalidate() // 刷新视图
    }

    /**
     * @param entries 初始化左侧折线图数据
     * @return
     */
    private fun generateLineData(mContext: Context, entries: CombinedChartWrap): LineData {
        val d = LineData()
        // The empty label leaves this series without legend text.
        val set = LineDataSet(entries.entries, "")
        val fillColor =
            mContext.resources.getColor(R.color.Welfare_button_press)
        val color = mContext.resources.getColor(R.color.cffaa6c)
        set.color = color
        set.lineWidth = 1F
        set.setCircleColor(color)
        // Hidden circles and hidden values leave only the line itself visible.
        set.circleRadius = 0f
        set.setDrawCircles(false)
        set.fillColor = fillColor
        set.mode = LineDataSet.Mode.LINEAR
        set.setDrawValues(false)
        set.valueTextSize = 0f
        // The line and both bar sets all use the left axis, so they share one value scale.
        set.axisDependency = YAxis.AxisDependency.LEFT
        d.addDataSet(set)
        return d
    }

    /**
     * @return 初始化BarData
     */
    private fun generateBarData(mContext: Context, entries: CombinedChartWrap): BarData {
        val size: Int = entries.entriesBar.size
        for (i in 0 until size) {
        }
        val textColor = mContext.resources.getColor(R.color.common_red)
        val textColor2 = mContext.resources.getColor(R.color.c389ffe)
        val set1: BarDataSet
        val set2: BarDataSet
        // entriesBar and entriesBarTwo form the two bars of each group, coloured with the wrap's
        // left and right colours. A value text size of 0 hides the numbers above the bars.
        set1 = BarDataSet(entries.entriesBar, "")
        set1.setColor(entries.colorLeft)
        set1.setValueTextColor(textColor)
        set1.valueTextSize = 0f
        set1.setAxisDependency(YAxis.AxisDependency.LEFT)
        set2 = BarDataSet(entries.entriesBarTwo, "")
        set2.setColor(entries.colorRight)
        set2.setValueTextColor(textColor2)
        set2.valueTextSize = 0f
        set2.setAxisDependency(YAxis.AxisDependency.LEFT)
        val barData = BarData(set1, set2)
        // 设置宽
        barData.setBarWidth(0.45f)
        // Two bars of width 0.45, a bar space of 0.02 and a group space of 0.06 make each group
        // span (0.45 + 0.02) × 2 + 0.06 = 1.0 x unit. Groups starting at 0 therefore line up with
        // the integer labels.
        barData.groupBars(0f, 0.06f, 0.02f)
        return barData
    }

    /**
     * 默认随机点
     */
    fun getRandom(range: Float, start: Float): Float {
        // Math.random is in [0, 1), so the result lies in [start, start + range). For example,
        // range 10 and start 5 give a value from 5 up to just under 15.
        return (Math.random() * range).toFloat() + start
    }

    /**
     * PieChart 数据填充
     *
     * @param chart        PieChart
     * @param pieWrap      - 数据类
     * @param isDisable    是否禁用图表内环
     * @param legendSize   列表项数目
     * @param isUsePercent 是否用百分比
     * @param isShowLable  是否显示数值
     * @param isEnabled    是否开启点中
     * @param isSetExtra   是否设置内边距
     */
    fun setPieChartData(
        mContext: Context, chart: PieChart, pieWrap: PieChartWrap, isDisable: Boolean,
        legendSize: Int, isUsePercent: Boolean, isShowLable: Boolean, isEnabled: Boolean, isSetExtra: Boolean
    ) {
        val entries = pieWrap.entries
        val colors = pieWrap.colors
        // These are five grey placeholder colours. In the empty case, when colors starts empty,
        // legendSize must not exceed five or the index lookup goes out of range.
        val selectColors = mutableListOf(
            R.color.cdadce1,
            R.color.cdadce1, R.color.cdadce1, R.color.cdadce1, R.color.cdadce1
        )

        //去掉描述
        val description = chart.description
        description.isEnabled = false
        //去掉图例
        val legend = chart.legend
        legend.isEnabled = false
        chart.isDrawHoleEnabled = !isDisable // 设置禁用图表的内环
        // With no entries the chart still draws a ring of legendSize equal slices. Each slice has
        // value 1 and the same grey, and the no-data text sits in the centre.
        if (entries.isEmpty()) {
            chart.centerText = "暂无\n数据"
            entries.clear()
            if (colors.size == 0) {
                for (i in 0 until legendSize) {
                    colors.add(
                        mContext.resources
                            .getColor(selectColors[i])
                    )
                }
            }
            // colors must already hold at least legendSize items, either passed in or filled just
            // above, because this loop replaces items by index instead of adding them.
            for (i in 0 until legendSize) {
                entries.add(PieEntry(1f, ""))
                colors[i] = mContext.resources.getColor(R.color.cdadce1)
            }
            // Labels are forced off here so the placeholder values of 1 are never printed.
            fillPieWithData(mContext, chart, false, entries, colors)
        } else {
            chart.centerText = pieWrap.centerText
            chart.setUsePercentValues(isUsePercent) //设置是否使用用百分比
            chart.rotationAngle = 0f //从y轴顶部开始
            if (isSetExtra) {
                chart.setExtraOffsets(8f, 15f, 8f, 8f)
            }
            // Any slice smaller than 5 degrees is drawn at 5 degrees so that tiny shares stay
            // visible.
            chart.setMinAngleForSlices(5f) //所有的扇形至少有5度，才设置角度
            chart.setHighlightPerTapEnabled(isEnabled) // 设置禁用轻敲突出显示
            val mv = MyBigDataMarkerView(mContext, R.layout.custom_marker_big_data_view)
            mv.chartView = chart // For bounds control
            chart.marker = mv
            fillPieWithData(mContext, chart, isShowLable, entries, colors)
        }
    }


    /**
     * Builds one PieDataSet from the given entries and colours and installs it as the chart's
     * data. Colours are matched to slices by position.
     */
    private fun fillPieWithData(
        mContext: Context, chart: PieChart,
        showLable: Boolean, entries: ArrayList<PieEntry>,
        colors: ArrayList<Int>
    ) {
        val pieDataSet = PieDataSet(entries, " ")

        pieDataSet.apply {
            setDrawValues(true)
            // Labels and values are both placed outside the slices and joined to them by a
            // two-part leader line.
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            valueLinePart1Length = 0.8f //线长一
            valueLinePart2Length = 0.3f //线长二
            valueLineColor = mContext.resources
                .getColor(R.color.c00ffffff)
            pieDataSet.colors = colors //设置每个扇形的颜色
            pieDataSet.selectionShift = 5f // 选中态多出的长度

            // 指示线起点的偏移量（这里的80%代表半径的80%）
            valueLinePart1OffsetPercentage = 80f
            sliceSpace = 2f // 扇形之间的间隔
        }
        val mPieData = PieData(pieDataSet as IPieDataSet?)
        // Setting this on the data object overrides the set's own flag from above, so showLable
        // alone decides whether numbers appear.
        mPieData.setDrawValues(showLable) //设置饼图是否显示数值
        mPieData.setValueFormatter(PercentFormatters())
        mPieData.valueTextSize = 10f
        mPieData.setValueTextColor(
            mContext.resources
                .getColor(R.color.hm_c_333333)
        ) // 金额字体颜色
        chart.data = mPieData
        ChartUtil.reChart(chart)
    }

    /**
     * 简单柱状图
     *  @param barWarp 数据类
     */
    fun setBarChartData(mContext: Context, chart: BarChart, barWarp: BarChartWrap) {
        val xAxis = chart.xAxis
        val leftAxis = chart.axisLeft
        val list = barWarp.list
        val values = barWarp.values
        // The Y maximum is applied on every call, before the data is set or refreshed.
        leftAxis.axisMaximum =
            ChartUtil.getYAxisMaximum(barWarp.yAxisMaximum)
        xAxis.valueFormatter = MyXAxisFormatter(list)
        //数据刷新
        val data = chart.data
        // Only the first call builds a data set. Later calls swap the values of the existing first
        // set, so bar colour and bar width keep whatever the first call chose.
        if (null == data || data.dataSetCount <= 0) {
            val barDataSet = BarDataSet(values, "") //声明数据包的名字
            barDataSet.setColors(mContext.resources.getColor(barWarp.barColor))
            barDataSet.setDrawValues(false)
            val iBarDataSets: MutableList<IBarDataSet> = ArrayList()
            iBarDataSets.add(barDataSet)
            val barData = BarData(iBarDataSets)
            barData.apply {
                // The bar width comes from the entry count and is capped at 0.5 by scaleNum.
                barWidth =
                    scaleNum(values.size, barWarp.scalePercent)
            } // 每个条目的宽度
            chart.data = barData
            chart.setFitBars(true)
        } else {
            data.apply {
                // Index 0 is the only set this method ever creates, so it is the one refreshed.
                val o = data.getDataSetByIndex(0)
                (o as BarDataSet).setValues(values)
                // Both notifications are needed: the data recomputes its min and max over the new
                // values, and the chart recalculates its axes and layout.
                chart.data.notifyDataChanged()
                chart.notifyDataSetChanged()
            }
        }
        chart.fitScreen()
        val onChartGestureListener = chart.onTouchListener as BarLineChartTouchListener
        // Any fling still running from an earlier drag is stopped so it cannot move the viewport
        // after the reset.
        onChartGestureListener.stopDeceleration()
        chart.zoom(0f, 1f, 0f, 0f)
        // The zoom grows with the number of values. For example, 20 values at a scalePercent of
        // 0.1 give an X zoom of 2.
        chart.zoom(
            scaleWalletNum(values.size, barWarp.scalePercent),
            1f,
            0f,
            0f
        )
        ChartUtil.reChart(chart)
    }

    //根据X轴点的个数计算柱子宽度
    private fun scaleNum(xCount: Int, scalePercent: Float): Float {
        // Up to five points, the width grows linearly with the count; for example, 3 points at
        // 0.15 give 0.45. Beyond five points, the fixed 0.6 is always cut to 0.5 by the cap below.
        var scale = if (xCount <= 5) {
            scalePercent * xCount.toFloat()
        } else {
            0.6f
        }

        // The cap also applies to the linear branch: 4 points at 0.2 give 0.8, which is returned
        // as 0.5.
        if (scale > 0.5f) {
            scale = 0.5f
        }

        return scale
    }

    //根据X轴点的个数计算X轴缩放比例
    private fun scaleWalletNum(xCount: Int): Float {
        // Uses the 1/6 constant, so 12 points give an X zoom of 2.
        return xCount * scalePercent
    }

    //根据X轴点的个数计算X轴缩放比例
    private fun scaleWalletNum(xCount: Int, scalePercent: Float): Float {
        return xCount * scalePercent
    }

    //根据X轴点的个数计算X轴缩放比例
    private fun scaleWalletNum2(xCount: Int): Float {
        // Uses the 7/30 constant, so 30 points give an X zoom of 7.
        return xCount * scalePercent2
    }
}
