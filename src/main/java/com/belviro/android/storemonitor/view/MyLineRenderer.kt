/*
 * Replaces the chart library's value-label drawing for line charts so that labels of the second
 * and later data sets are pushed down when they crowd the previous set's labels. drawValues walks
 * each set's screen points as x/y pairs. It compares each point's y with the same-index point of
 * the last set that drew values, which is kept in yPosOffsetArray. The overridden drawValue then
 * paints the text with the value paint.
 */
package com.belviro.android.storemonitor.view

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class MyLineRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {
    override fun drawValues(c: Canvas) {
        if (isDrawingValuesAllowed(mChart)) {
            val dataSets = mChart.lineData.dataSets
            // yOffset is 0 for the first set and 30 px for every set from index 1 on.
            var yOffset = 0f
            // Starts empty, so the first set is compared against 0.
            var yPosOffsetArray = floatArrayOf()
            for (i in dataSets.indices) {
                if (i == 1) {
                    yOffset = 30f
                }
                val dataSet = dataSets[i]
                if (shouldDrawValues(dataSet) && dataSet.entryCount >= 1) {
                    applyValueTextStyle(dataSet)
                    val trans = mChart.getTransformer(dataSet.axisDependency)

                    // make sure the values do not interfear with the circles
                    var valOffset = (dataSet.circleRadius * 1.75f).toInt()
                    if (!dataSet.isDrawCirclesEnabled) valOffset = valOffset / 2
                    mXBounds.set(mChart, dataSet)
                    // The positions are flattened as [x0, y0, x1, y1, ...] for entries from
                    // mXBounds.min to mXBounds.max.
                    val positions = trans.generateTransformedValuesLine(
                        dataSet, mAnimator.phaseX,
                        mAnimator.phaseY, mXBounds.min, mXBounds.max
                    )
                    val formatter = dataSet.valueFormatter
                    // The pooled point holds a dp-to-pixel copy of the icon offset and is recycled
                    // after the set.
                    val iconsOffset = MPPointF.getInstance(dataSet.iconsOffset)
                    iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
                    iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)
                    run {
                        var j = 0
                        while (j < positions.size) {
                            var x = positions[j]
                            var y = positions[j + 1]
                            // With yOffset 30, a point at y 200 whose previous-set point has y 180
                            // gives 200 - 180 = 20, which is less than 30, so the point moves to
                            // 230. A point above its neighbour gives a negative difference and
                            // also moves. A missing neighbour compares against 0.
                            if (y - (if (j + 1 < 0 || yPosOffsetArray.size <= j + 1) 0f else yPosOffsetArray[j + 1]) < yOffset) {
                                y = y + yOffset
                            }
                            // Points are ordered by x, so the first point past the right edge ends
                            // the set.
                            if (!mViewPortHandler.isInBoundsRight(x)) break
                            // The vertical bounds check uses the shifted y.
                            if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                                j += 2
                                continue
                            }
                            // j / 2 is the point index, relative to the first visible entry.
                            val entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min)
                            if (dataSet.isDrawValuesEnabled) {
                                // The label sits valOffset pixels above the (possibly shifted)
                                // point.
                                drawValue(
                                    c, formatter.getPointLabel(entry), x, y - valOffset,
                                    dataSet.getValueTextColor(j / 2)
                                )
                            }
                            if (entry.icon != null && dataSet.isDrawIconsEnabled) {
                                val icon = entry.icon
                                Utils.drawImage(
                                    c,
                                    icon,
                                    (x + iconsOffset.x).toInt(),
                                    (y + iconsOffset.y).toInt(),
                                    icon.intrinsicWidth,
                                    icon.intrinsicHeight
                                )
                            }
                            j += 2
                        }
                    }
                    // This set's unshifted positions become the reference for the next set.
                    yPosOffsetArray = positions.toTypedArray().toFloatArray()
                    MPPointF.recycleInstance(iconsOffset)
                }
            }
        }
    }

    /**
     * Draws any kind of value onto the canvas.
     */
    override fun drawValue(c: Canvas?, valueText: String?, x: Float, y: Float, color: Int) {
        // The color is set on each call, and null text draws nothing.
        mValuePaint.color = color
        if (valueText != null) {
            c!!.drawText(valueText, x, y, mValuePaint)
        }
    }
}
