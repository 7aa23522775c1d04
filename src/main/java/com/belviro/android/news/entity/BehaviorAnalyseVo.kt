/*
 * Groups health-code counts, device warning counts and a pie chart into one result. Each part
 * starts as a fresh instance, so the fields are non-null by default.
 */
package com.belviro.android.news.entity

import com.belviro.android.storemonitor.bean.PieChartWrap

class BehaviorAnalyseVo {

    var healthCode: HealthCode = HealthCode()
    var warnDevice: WarnDevice = WarnDevice()
    var warnPieChart: PieChartWrap = PieChartWrap()

    /**
     * Health-code and ID card counts, all zero until set.
     */
    class HealthCode {
        var idCardCount = 0
        var healthCodeCount = 0 //健康码
        var healthCodeRedCount = 0 //红码个数
        var healthCodeGreenCount = 0 //绿码个数
        var healthCodeYellowCount = 0 //黄码个数
    }

    /**
     * Warning counts for each device kind, all zero until set.
     */
    class WarnDevice {
        var temperatureWarnCount = 0 //温感
        var cameraWarnCount = 0 //摄像头
        var sensorWarnCount = 0
        var doorLockWarnCount = 0 //门锁
    }
}
