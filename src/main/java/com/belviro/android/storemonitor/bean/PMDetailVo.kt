/*
 * Plain holder pairing a chart name with its current reading as text.
 */
package com.belviro.android.storemonitor.bean

class PMDetailVo {
    var chartName = ""
    var currentValue = ""
}
