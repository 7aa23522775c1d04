/*
 * Holds per-category counts, percentage strings and per-date exception counts. sumNumber is worked
 * out on each read from three counts and leaves out strangerNumber, so counts of 5, 2 and 1 with 4
 * strangers give 8.
 */
package com.belviro.android.storemonitor.bean

class ChartListBean {
    /**
     * maxInteger : 0
     * normalNumber : 0
     * normalPercent : 0.0%
     * notMaskNumber : 0
     * notMaskPercent : 0.0%
     * strangerNumber : 0
     * strangerPercent : null
     * sumNumber : 0
     * temperatureAbnormalNumber : 0
     * temperatureAbnormalPercent : 0.0%
     */
    var maxInteger = 0
    var normalNumber = 0
    var normalPercent: String? = null
    var notMaskNumber = 0
    var notMaskPercent: String? = null
    var strangerNumber = 0
    var strangerPercent: Any? = null
    var temperatureAbnormalNumber = 0
    var temperatureAbnormalPercent: String? = null
    var dates: List<DatesBean> = ArrayList()

    // 总数由各分类数量相加得出，忽略设置的值
    var sumNumber = 0
        get() = normalNumber + notMaskNumber + temperatureAbnormalNumber

    /**
     * If reflection-based parsing stores null in time, the getter still returns an empty string.
     */
    class DatesBean {
        var exceptionNumber = 0
        var time: String = ""
            get() = if (field == null) "" else field

    }
}
