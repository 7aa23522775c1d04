/*
 * Describes one managed video or sensor device at a point, with numeric codes for its type and
 * online state and nested water-quality and flow readings.
 */
package com.belviro.android.news.entity

import java.io.Serializable

/**
 * 视频管理 设备详情
 */
class DeviceCameraList : Serializable {
    var id = ""
    var areaCode = ""
    var areaLayer = ""
    var pointId = ""
    var collectType = ""
    var deviceType = -1//1 水务摄像头、2 水务流量仪、3 朗驰摄像头、4 水务水质传感器，
    var code = ""
    var name = ""
    var photo = ""
    var levelMeasure = ""
    var volumeMeasure = ""
    var cameraId = ""
    var liveUrl = ""
    var playUrl = ""
    var meariId = ""
    var deviceId = ""
    var meariInfo = ""
    var lastFrameUrl = ""
    var addUserName = ""
    var online = 0//'是否在线 0 否   1 是'
    /**
     * Both sensor objects start as empty instances, so they are non-null even for device types
     * that carry no such reading.
     */
    var waterSensorDto = WaterSensorDto()
    var flowSensorDto = FlowSensorDto()

    class WaterSensorDto : Serializable {
        var temperature = ""
        var dissolvedOxygen = ""
        var ph = ""
        var conductivity = ""
        var turbidity = ""
        var time = ""
    }

    class FlowSensorDto : Serializable {
        var level = ""
        var volume = ""
        var time = ""
    }
}
