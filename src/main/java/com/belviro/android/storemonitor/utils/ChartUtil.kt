/*
 * Configures MPAndroidChart pie, bar and line charts with one shared look and loads them from the
 * PieChartWrap, BarChartWrap and LineChartWrap beans. Each chart type has an init method for
 * static styling, touch, marker and axes, to be called once, and a set method called whenever new
 * data arrives. The set methods either swap the values of the chart's existing first dataset or
 * build a new styled dataset, then reset the viewport, stop any fling and apply a horizontal zoom
 * scaled by the number of values. The reChart overloads and reChartNoAnimate finish every fill by
 * animating or refreshing and invalidating the chart.
 */
package com.belviro.android.storemonitor.utils

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect

import androidx.core.content.ContextCompat

import com.example.com.belviro.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.belviro.android.storemonitor.bean.BarChartWrap
import com.belviro.android.storemonitor.bean.LineChartWrap
import com.belviro.android.storemonitor.bean.PieChartWrap
import com.belviro.android.storemonitor.view.MyLineChart

import java.util.ArrayList

object ChartUtil {

    /**
     * Duration in milliseconds passed to animateXY for both axes in every animated refresh.
     */
    const val ANIM_TOTAL_TIME = 1000
    /**
     * Per-value horizontal zoom factor for single-line charts; e.g. 12 values give 12 × 0.16666667
     * ≈ 2.0, so roughly half the values fit on screen.
     */
    private const val scalePercent = 0.16666667f
    /**
     * Per-value horizontal zoom factor for multi-line charts; e.g. 6 values give 6 × 0.23333333 ≈
     * 1.4.
     */
    private const val scalePercent2 = 0.23333333f
    //初始化饼状图
    fun initPieChart(mContext:Context,
                     chart:PieChart,
                     mOnChartValueSelectedListener: OnChartValueSelectedListener
    ){
        chart.setNoDataText("暂无数据")
        chart.animateXY(ANIM_TOTAL_TIME,ANIM_TOTAL_TIME)
        chart.setNoDataTextColor(mContext.resources.getColor(R.color.c666666))
        chart.setExtraOffsets(15f, 10f, 15f, 20f)
        // The description label is turned off for every chart type this object configures.
        val d = chart.description
        d.isEnabled = false
        chart.setDragDecelerationFrictionCoef(0.95f)//设置饼状图转动的摩擦系数
        chart.setDrawEntryLabels(false)
        // Passing null clears any highlighted slice left over from earlier use.
        chart.highlightValues(null)
        chart.setDrawCenterText(true)//显示饼图中间的text
        chart.setCenterTextSize(14f)
        chart.setUsePercentValues(true)
        chart.isDrawHoleEnabled = true
        chart.holeRadius = 60f// 空心半径 占 饼状图 半径的 百分比
        chart.setHoleColor(Color.WHITE)//中间空心处颜色
        // A zero alpha hides the translucent ring the library draws around the hole.
        chart.setTransparentCircleAlpha(0)
        chart.setTransparentCircleColor(Color.WHITE)
        chart.isRotationEnabled = false//禁止转动
        // Tapping does not highlight a slice, so selection events reach the listener only through
        // other highlight paths.
        chart.setHighlightPerTapEnabled(false)
        chart.setOnChartValueSelectedListener(mOnChartValueSelectedListener)
        chart.rotationAngle = 0f
        // Each slice is drawn at least 10 degrees wide, so very small shares stay visible.
        chart.minAngleForSlices=10f
        chart.setEntryLabelColor(mContext.resources.getColor(R.color.shop_fragment_text2_color))

        val l = chart.legend
        l.isEnabled = false // 不显示这里label 的title
        // Drawing is delegated to a custom renderer built from the chart's own animator and
        // viewport handler; it must be set after the chart exists and before data is drawn.
        chart.setRenderer(PieChartCustomRendederer(chart,chart.animator,chart.viewPortHandler))

    }

    //填充饼状图数据
    fun setPieChartData(mContext:Context, chart: PieChart, pieWrap: PieChartWrap) {
        val entries = pieWrap.entries
        val colors=pieWrap.colors

        // With no entries, a single placeholder slice of value 1 in a fixed blue is added so the
        // ring is still drawn as a full circle, with value labels hidden and the centre text
        // saying there is no data.
        if (entries == null || entries.isEmpty()) {
            chart.centerText = "暂无\n数据"
            // The placeholder is added to the list held by the wrap, so the entries and colors
            // lists are changed in place.
            entries.add(PieEntry(1f,""))
            colors.add(Color.parseColor("#73c8ff"))
            fillPieWithData(mContext,chart,false, entries, colors)
        } else {
            chart.centerText =pieWrap.centerText
            chart.setUsePercentValues(true)
            fillPieWithData(mContext,chart,true, entries, colors)
        }

    }

    /**
     * Builds the single pie dataset with values and labels placed outside the slices on leader
     * lines, applies the given colors in entry order and formats values as percentages. showLable
     * controls whether value text is drawn; it is false only for the placeholder slice.
     */
    private fun fillPieWithData(mContext:Context,
                                chart: PieChart,
                                showLable:Boolean,
                                entries: ArrayList<PieEntry>,
                                colors: ArrayList<Int>) {
        val dataSet = PieDataSet(entries, "")
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE;

        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        // Leader line lengths are fractions of the chart radius; the first segment starts 80% of
        // the way out from the centre.
        dataSet.valueLinePart1Length = 0.5f
        dataSet.valueLinePart2Length = 0.2f
        dataSet.valueLineColor=mContext.resources.getColor(R.color.c666666)
        dataSet.colors = colors
        dataSet.selectionShift = 5f//选中态多出的长度
        dataSet.sliceSpace = 2f//饼图块之间的间隙
        dataSet.valueLinePart1OffsetPercentage=80f
        val data = PieData(dataSet)
        data.setDrawValues(showLable)
        data.setValueFormatter(PercentFormatters())
        data.setValueTextSize(10f)
        data.setValueTextColor(mContext.resources.getColor(R.color.shop_fragment_text2_color))
        chart.data = data
        reChart(chart)
    }

    //初始化柱状图
    fun initBarChart(mContext:Context,
                     chart: BarChart,
                     mOnChartValueSelectedListener: OnChartValueSelectedListener) {

        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(mContext.resources.getColor(R.color.c666666))
        val d = chart.description
        d.isEnabled = false
        chart.setExtraOffsets(10f, 0f, 20f, 20f)

        // Only the left axis is used; the right axis is hidden so the plot can use the full width.
        val rIghtXis = chart.axisRight
        rIghtXis.isEnabled = false

        val l = chart.legend
        l.isEnabled = false // 不显示这里label 的title
        // Scaling, pinch and double-tap zoom are off while drag stays on, so the user can only pan
        // the zoomed view set in setBarChartData.
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)
        chart.setOnChartValueSelectedListener(mOnChartValueSelectedListener)

        val mv = MyMarkerView(mContext, R.layout.custom_marker_view)
        mv.chartView = chart
        chart.marker = mv

        val xLabels = chart.xAxis
        xLabels.position = XAxis.XAxisPosition.BOTTOM
        xLabels.xOffset = 0f//x轴每个值偏移量
        xLabels.granularity = 1f
        // With granularity 1 and six labels, at most six category labels are drawn, each on a
        // whole x index.
        xLabels.labelCount = 6//x轴个数
        xLabels.setDrawGridLines(false)

        val YAxis = chart.axisLeft //左侧y轴
        YAxis.setDrawLimitLinesBehindData(false)
        YAxis.setGridColor(mContext.resources.getColor(R.color.f0f0f0))
        YAxis.axisLineColor = mContext.resources.getColor(R.color.f0f0f0)
        // Bars start from zero, and setBarChartData supplies the maximum.
        YAxis.axisMinimum=0f//最小值

    }

    //填充柱状图
    fun setBarChartData(mContext: Context,chart: BarChart,barWarp: BarChartWrap) {
        val xLabels = chart.xAxis
        val YAxis =chart.axisLeft //左侧y轴
        val labels = barWarp.list
        val values = barWarp.values
        // A maximum of 0 is replaced with 1000 by getYAxisMaximum so an all-zero series still gets
        // a valid range.
        YAxis.axisMaximum = getYAxisMaximum(barWarp.yAxisMaximum)
        xLabels.valueFormatter = MyXAxisFormatter(labels)

        val data = chart.data
        // A chart that already has data keeps its first dataset and only its values are replaced;
        // the color and bar width from the first fill are kept.
        if (data != null && data.dataSetCount > 0) {
            val set = data.getDataSetByIndex(0) as BarDataSet
            set.values = values
            data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val set = BarDataSet(values, "")
            set.setColors(mContext.resources.getColor(barWarp.barColor))
            set.setDrawValues(false)

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set)

            val mData = BarData(dataSets)
            // Bar width comes from scaleNum: e.g. 3 values with scalePercent 0.1 give 0.3, while 4
            // values with 0.2 give 0.8, capped to 0.5.
            mData.barWidth = scaleNum(values.size,barWarp.scalePercent)
            chart!!.data = mData
        }
        // The zoom is reset before the new zoom is applied so zoom factors from earlier fills do
        // not accumulate.
        chart.fitScreen()//缩放到最适合
        val onTouchListener: BarLineChartTouchListener =
            chart.onTouchListener as BarLineChartTouchListener//去除惯性滚动
        // A fling still running would keep scrolling the viewport after the new zoom; stopping it
        // keeps the view where fitScreen left it.
        onTouchListener.stopDeceleration()
        chart.zoom(0f, 1f, 0f, 0f)
        // Horizontal zoom grows with the number of bars, e.g. 10 bars with scalePercent 0.3 zoom x
        // by 3.0, pivoting at the origin.
        chart.zoom(scaleWalletNum(values.size,barWarp.scalePercent), 1f, 0f, 0f)
        reChart(chart)
    }

    /**
     * Starts the entry animation and then applies the shared line chart styling with the marker
     * enabled.
     */
    fun initLineChart(
        mContext:Context,
        chart: LineChart,
        mOnChartValueSelectedListener: OnChartValueSelectedListener?
    ) {
        chart.animateXY(ANIM_TOTAL_TIME,ANIM_TOTAL_TIME)
       initLineChartNoAnimate(mContext,chart,mOnChartValueSelectedListener,true)
    }

    /**
     * Styles a single-line chart without animation; the selection listener is attached only when
     * one is given and the marker popup only when clickShowMarker is true.
     */
    fun initLineChartNoAnimate(
            mContext:Context,
            chart: LineChart,
            mOnChartValueSelectedListener: OnChartValueSelectedListener?,
            clickShowMarker: Boolean
    ){
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(mContext.resources.getColor(R.color.c666666))
        chart.setBackgroundColor(Color.WHITE)//图表背景白色
        chart.setExtraOffsets(10f, 0f, 20f, 20f)
        chart.description.isEnabled = false
        chart.isTouchEnabled = true

        if(mOnChartValueSelectedListener!=null){
            chart.setOnChartValueSelectedListener(mOnChartValueSelectedListener)
        }

        val l = chart.legend
        l.isEnabled = false // 不显示这里label 的title

        chart.setDrawGridBackground(false)
        chart.isDragEnabled = true
        chart.isScaleEnabled = false
        chart.setPinchZoom(false)

        val rIghtXis = chart.axisRight
        rIghtXis.isEnabled = false

        if(clickShowMarker){//内嵌popwind
            val mv =MyMarkerView(mContext,R.layout.custom_marker_view)
            mv.chartView=chart
            chart.marker= mv
        }

        val xLabels = chart.xAxis
        // Zero dash lengths make the grid dash effect empty; the x grid is also made transparent
        // below, so vertical grid lines do not show.
        xLabels.enableGridDashedLine(0f, 0f, 0f)
        xLabels.position = XAxis.XAxisPosition.BOTTOM //控制x坐标轴刻度显示的位置
        xLabels.granularity = 1f
        xLabels.textSize = 8f
        xLabels.gridColor = Color.TRANSPARENT
        xLabels.setDrawLimitLinesBehindData(false)


        val leftAxis =chart.axisLeft
        // The line area fill in setLineChartData extends down to this minimum, which is fixed at
        // 0.
        leftAxis.axisMinimum=0f//最小值
        leftAxis.axisLineColor = mContext.resources.getColor(R.color.f0f0f0)
        leftAxis.gridColor=mContext.resources.getColor(R.color.f0f0f0)
        leftAxis.enableGridDashedLine(0f, 0f, 0f)
        leftAxis.setDrawLimitLinesBehindData(false)


    }

    /**
     * Styles a MyLineChart for several lines; unlike the single-line setup the marker is always
     * attached, the left axis line is hidden and no axis minimum is set here, because initLineSet
     * sets the y range for each fill.
     */
    fun initMultiLineChartNoAnimate(
            mContext:Context,
            chart: MyLineChart
    ){
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(mContext.resources.getColor(R.color.c666666))
        chart.setBackgroundColor(Color.WHITE)//图表背景白色
        chart.setExtraOffsets(10f, 0f, 20f, 20f)
        chart.description.isEnabled = false
        chart.isTouchEnabled = true

        val l = chart.legend
        l.isEnabled = false // 不显示这里label 的title

        chart.setDrawGridBackground(false)
        chart.isDragEnabled = true
        chart.isScaleEnabled = false
        chart.setPinchZoom(false)

        val rIghtXis = chart.axisRight
        rIghtXis.isEnabled = false

        val mv =MyMarkerView(mContext,R.layout.custom_marker_view)
        mv.chartView=chart
        chart.marker= mv

        val xLabels = chart.xAxis
        xLabels.enableGridDashedLine(0f, 0f, 0f)
        xLabels.position = XAxis.XAxisPosition.BOTTOM //控制x坐标轴刻度显示的位置
        xLabels.granularity = 1f
        xLabels.textSize = 8f
        xLabels.gridColor = Color.TRANSPARENT
        xLabels.setDrawLimitLinesBehindData(false)


        val leftAxis =chart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.axisLineColor = mContext.resources.getColor(R.color.f0f0f0)
        leftAxis.gridColor=mContext.resources.getColor(R.color.c555555)
        leftAxis.enableGridDashedLine(0f, 0f, 0f)
        leftAxis.setDrawLimitLinesBehindData(false)

    }

    /**
     * JvmOverloads creates an overload without roundLine for Java callers, with roundLine
     * defaulting to false.
     */
    @JvmOverloads
    fun setLineChartData(mContext:Context,chart: LineChart, lineWarp: LineChartWrap, roundLine:Boolean=false){
        val labels = lineWarp.xList
        val values = lineWarp.yValues
        val YAxis =chart.axisLeft //y轴
        YAxis.axisMaximum = getYAxisMaximum(lineWarp.yAxisMaximum)

        val xLabels = chart.xAxis//x轴
        xLabels.valueFormatter = MyXAxisFormatter(labels)

        // Reuses the first dataset when the chart already has data; in that case the styling and
        // single-point axis settings below are not applied again.
        val data = chart!!.data
        if (data != null && data.dataSetCount > 0) {
            val set1 = data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.notifyDataSetChanged()
            data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(values, "123123123")
            set1.setColor(mContext.resources.getColor(R.color.c0c7de4))
            set1.setCircleColor(mContext.resources.getColor(R.color.c0c7de4))
            set1.lineWidth = 1f
            set1.circleRadius = 3f
            set1.setDrawCircleHole(true)
            // Rounded mode draws a horizontal Bezier curve without point circles but with value
            // labels.
            if(roundLine){
                set1.mode=LineDataSet.Mode.HORIZONTAL_BEZIER
                set1.setDrawCircles(false)
                set1.setDrawCircleHole(false)
                set1.setDrawValues(true)
            }
            // A lone point is checked after rounded mode, so it always gets circles and a value
            // label; its axis maximum is reset and 0.99 of padding on each side centres it on the
            // x axis.
            if (values.size == 1) {
                set1.setDrawCircles(true)
                set1.setDrawValues(true)
                xLabels.resetAxisMaximum()//解决顶点为1个点时，对齐不好用
                xLabels.labelCount = values.size
                xLabels.spaceMin = 0.99f
                xLabels.spaceMax = 0.99f
            } else {
                set1.setDrawIcons(false)
                set1.setDrawValues(false)
            }

            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f
            set1.valueTextSize = 9f

            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.setDrawFilled(true)
            set1.fillFormatter =
                IFillFormatter { dataSet, dataProvider -> chart.axisLeft.axisMinimum }
            // Drawable fills need API 18 or higher; older devices get a plain black fill instead
            // of the drawable resource given by areaColor.
            if (Utils.getSDKInt() >= 18) {
                val drawable =ContextCompat.getDrawable(mContext,lineWarp.areaColor)
                set1.fillDrawable = drawable
            } else {
                set1.fillColor = Color.BLACK
            }

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the datasets

            // create a data object with the datasets
            val data1 = LineData(dataSets)

            // set data
            chart.data = data1
        }
        chart.fitScreen()//缩放到最适合
        val onTouchListener: BarLineChartTouchListener =
            chart.onTouchListener as BarLineChartTouchListener//去除惯性滚动
        onTouchListener.stopDeceleration()
        chart.zoom(0f, 1f, 0f, 0f)
        chart.zoom(scaleWalletNum(values.size), 1f, 0f, 0f)
        // After zooming, the view is moved back to x = 0 so the first point is visible.
        chart.moveViewToX(0f)//显示第一个坐标

        reChart(chart)
    }


    //可变多条折线图
    fun setMultiLineChartData(chart: MyLineChart, yMin:Float, yMax:Float, lineWarps:List<LineChartWrap>) {


        val YAxis =chart.axisLeft //y轴
        YAxis.setDrawLimitLinesBehindData(true)

        val dataSets=ArrayList<ILineDataSet>()

        val values = lineWarps[0].yValues//x轴的形态点个数

        // Clearing the chart removes its data, so each initLineSet call below builds a new dataset
        // instead of reusing the first one.
        chart.clear()
        // Every initLineSet call resets the shared axes, so the last wrap's labels and value count
        // decide the x axis.
        lineWarps.forEach {
            dataSets.add(initLineSet(chart,yMin,yMax,it))
        }

        chart.data = LineData(dataSets)
        chart.fitScreen()//缩放到最适合
        val onTouchListener: BarLineChartTouchListener =
                chart.onTouchListener as BarLineChartTouchListener//去除惯性滚动
        onTouchListener.stopDeceleration()
        chart.zoom(0f, 1f, 0f, 0f)
        chart.zoom(scaleWalletNum2(values.size), 1f, 0f, 0f)

        reChartNoAnimate(chart)
    }

    /**
     * Sets the y range from yMin and yMax, sets the x spacing and labels from this wrap, and
     * returns either the chart's reused first dataset or a new one colored with lineColor. The y
     * range is padded by one sixth, e.g. yMin 60 and yMax 120 give 50 to 140; any yMin below 1
     * puts the minimum at 0.
     */
    fun initLineSet(chart: LineChart,yMin:Float,yMax:Float, lineWarp: LineChartWrap):LineDataSet {
        val labels = lineWarp.xList
        val values = lineWarp.yValues

        val YAxis =chart.axisLeft //y轴
        // Forcing exactly 8 labels spreads the ticks evenly over the padded range instead of
        // rounding them to whole steps.
        YAxis.setLabelCount(8,true)
        YAxis.axisMinimum=if(yMin< 1)0f else yMin-(yMin/6.0f)
        YAxis.axisMaximum=yMax+(yMax/6.0f)


        val xLabels = chart.xAxis//x轴
        // With more than five values the axis ends half a step after the last index, e.g. 8 values
        // end at 7.5 with 0.5 of padding each side; with fewer the maximum is automatic and 0.99
        // of padding centres a sparse series.
        if(values.size> 5){
            xLabels.axisMaximum= values.size - 0.5f
            xLabels.spaceMin=0.5f
            xLabels.spaceMax=0.5f
        }else{
            xLabels.resetAxisMaximum()//解决顶点为1个点时，对齐不好用
            xLabels.labelCount=values.size
            xLabels.spaceMin=0.99f
            xLabels.spaceMax=0.99f
        }

        xLabels.valueFormatter = MyXAxisFormatter(labels)

            val data = chart.data
            // Only reached with existing data when the chart was not cleared; the first dataset is
            // updated and returned, so several wraps would all come back as the same dataset.
            if (data != null && data.dataSetCount > 0) {
                    val oldSet = data.getDataSetByIndex(0) as LineDataSet
                    oldSet.values = values
                    oldSet.notifyDataSetChanged()
                    data.notifyDataChanged()
                    chart.notifyDataSetChanged()
                return oldSet
            }else {
                    // create a dataset and give it a type
                    val newSet = LineDataSet(values, "")
                    newSet.setDrawIcons(true)
                    newSet.setDrawValues(true)
                    // Values on multi-line charts are always drawn, formatted by MyValueFormatter.
                    newSet.valueFormatter=MyValueFormatter()
                    newSet.color = lineWarp.lineColor
                    newSet.setCircleColor(lineWarp.lineColor)
                    newSet.lineWidth = 1f
                    // Circles are drawn only for a single-point series, where a line cannot be
                    // drawn, and they are solid rather than hollow.
                    if (values.size >1 ) {
                        newSet.setDrawCircles(false)
                    }else{
                        newSet.setDrawCircles(true)
                        newSet.setDrawCircleHole(false)//中间不要镂空儿
                    }

                newSet.formLineWidth = 1f
                newSet.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                newSet.formSize = 15f
                newSet.valueTextSize = 9f
                newSet.enableDashedHighlightLine(10f, 5f, 0f)
                    return newSet
                }




    }

    fun reChart(chart: LineChart) {
        chart.animateXY(ANIM_TOTAL_TIME,ANIM_TOTAL_TIME)
        chart.invalidate() //刷新
    }
    /**
     * Turns the animation off with zero durations, then tells the data and the chart to recompute
     * their bounds before redrawing.
     */
    fun reChartNoAnimate(chart: LineChart) {
        chart.animateXY(0,0)
        val data = chart.data
        if (data != null) {
            //更新数据
            data!!.notifyDataChanged()
        }
        //动态更新UI
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    fun reChart(chart: PieChart) {
        chart.animateXY(ANIM_TOTAL_TIME,ANIM_TOTAL_TIME)
        chart.invalidate() //刷新
    }

    fun reChart(chart: BarChart) {
        chart.animateXY(ANIM_TOTAL_TIME,ANIM_TOTAL_TIME)
        chart.invalidate() //刷新
    }



    /**
     * Bar width in x-axis units: up to five values the width is count × scalePercent; above five
     * it is 0.6. Either way the result is capped at 0.5, so more than five bars always get 0.5.
     */
    private fun scaleNum(xCount: Int, scalePercent: Float): Float {
        var scalePercent1 = scalePercent
        if (xCount <= 5) {
            scalePercent1 = xCount * scalePercent1
        } else {
            scalePercent1 =0.6f
        }
        if (scalePercent1 > 0.5f) {
            scalePercent1 = 0.5f
        }
        return scalePercent1
    }

    /**
     * Zoom factor for setLineChartData using the default per-value factor, e.g. 6 values give
     * about 1.0, which means no zoom.
     */
    private fun scaleWalletNum(xCount: Int): Float {
        var scalePercent1 = scalePercent
        scalePercent1 = scalePercent1 * xCount
        return scalePercent1
    }
    /**
     * Same product using the caller's factor, used for bar charts with the wrap's scalePercent.
     */
    private fun scaleWalletNum(xCount: Int,scalePercent:Float): Float {
        var scalePercent1 = scalePercent
        scalePercent1 = scalePercent1 * xCount
        return scalePercent1
    }

    /**
     * Multi-line zoom factor, e.g. 10 values give about 2.33.
     */
    private fun scaleWalletNum2(xCount: Int): Float {
        var scalePercent1 = scalePercent2
        scalePercent1 = scalePercent1 * xCount
        return scalePercent1
    }

    /**
     * A maximum of exactly 0 becomes 1000 so the axis range is never empty; any other value,
     * negative ones included, is returned unchanged.
     */
    fun getYAxisMaximum(yAxisMaximum: Float): Float {
        return if (0f == yAxisMaximum) 1000f else yAxisMaximum
    }

}
