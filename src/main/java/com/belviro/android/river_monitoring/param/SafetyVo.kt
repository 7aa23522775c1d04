/*
 * Pairs a numeric anomaly severity level with its display text.
 */
package com.belviro.android.river_monitoring.param

data class SafetyVo(
        var safetyLevel:Int,//异常问题等级
        var safetyLevelDesc:String

)
