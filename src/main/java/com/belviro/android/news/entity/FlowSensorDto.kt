/*
 * Holds one flow-sensor reading (volume, velocity, level, amplitude and time) and an integer alarm
 * status for each of volume, velocity and level.
 */
package com.belviro.android.news.entity

class FlowSensorDto {

    var volume: String = ""
        //保护可能带来的赋值为null的
        get() = field ?: ""

    var currentVelocity: String = ""
        //保护可能带来的赋值为null的
        get() = field ?: ""

    var time: String = ""
    var amplitude: String = ""

    var volumeAlarmStatus: Int = 0
    var currentVelocityAlarmStatus: Int = 0
    var level: Double = 0.0
    var levelAlarmStatus: Int = 0
}
