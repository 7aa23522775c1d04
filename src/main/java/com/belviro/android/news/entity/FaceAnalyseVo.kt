/*
 * Carries face-analysis totals for glasses, masks and mustaches, and per-emotion counts in the
 * nested Emotion; each group has its own PieChartWrap for charting.
 */
package com.belviro.android.news.entity

import com.belviro.android.storemonitor.bean.PieChartWrap

class FaceAnalyseVo {
    var analyseNumber: Int = 0
    var glassesNumber: Int = 0
    var maskNumber: Int = 0
    var mustacheNumber: Int = 0
    var mustachePieChartFace: PieChartWrap = PieChartWrap()
    var glassesPieChartFace: PieChartWrap = PieChartWrap()
    var maskPieChartFace: PieChartWrap = PieChartWrap()

    /**
     * Starts as an Emotion with all counts at zero and an empty chart wrap.
     */
    var emotion: Emotion = Emotion()

    class Emotion {
        var amazedNumber: Int = 0
        var angerNumber: Int = 0
        var calmnessNumber: Int = 0
        var gladNumber: Int = 0
        var sorrowNumber: Int = 0
        var emotionPieChartFace: PieChartWrap = PieChartWrap()
    }

}
