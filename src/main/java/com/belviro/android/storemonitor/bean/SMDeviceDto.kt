/*
 * Carries one server entry (a scene, gateway device, camera or other hardware) flattened into a
 * single serializable object, where superType tells which group of fields applies. Nested objects
 * hold the readings for air conditioning, thermostat, sensor, lamp, electricity and water meters.
 * Identity rests on id and superType only, so the same id under a different superType counts as a
 * different entry, and all other fields are ignored by equals and hashCode.
 */
package com.belviro.android.storemonitor.bean

import com.google.gson.annotations.SerializedName
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.ThermostatDto

import java.io.Serializable

class SMDeviceDto : Serializable {
    var deviceId: String = ""
    var meariId: String = ""

    //自定义的id ,在服务端的id
    var serialNum: String = ""
    var deviceIcon: String = "" //下标的图标
    var deviceVersion: Int? = null

    //场景中只有这个字段

    // 1是场景，2是智能网关设备，3是在线客服，4是硬件设备
    var superType = 0

    /* superType == 2, 查询的是从设备列表信息 */
    /**
     * superType == 2, 相关字段
     */
    var id: String = ""
    var name: String = ""
    var icon: String = ""

    /**
     * 0视频设备，601彩灯；905RCU按键（superType=4）
     */
    @SerializedName(value = "type", alternate = ["cameraType"])
    var type = 0

    /**
     * 1是在家，2是离家
     */
    var positionId = ""
    var positionName: String? = null
    var alarmDate: Long? = null

    //RCU的特殊处理字段
    var keyList: List<RCUKeyListDto?>? = null
    var alarmContent: String? = null
    var cameraAbnormalTime: String = ""
    var success = false
    var playUrl // 视频h5地址
            : String? = null
    var liveUrl // 视频直播地址
            : String? = null
    var exteriorId // 视频外部id
            : String? = null
    var isDelete: Int? = null

    //temple_type == 1-还可以添加非在房屋区域的设备(门口摄像头)
    var checkRingBell = false

    //快捷跳转编辑
    var withOnOff = false
    var onOff: String = "0"

    var rank: Int? = 0
    var itemType = -1 //1 智能设备 2. 视屏 3. 场景 4.在线客服

    var checkQuickAdd = false //可选添加可设置快捷点击

    var checkQuickSelect = false //设置快捷点击是否可选，排除当前自己和已经设置过的

    /**
     * shotOnOff 大图开关
     */
    var shotOnOff = "1"


    /**
     * 设备状态，-1：未启用，0：离线，1：在线
     */
    var online = 0

    /**
     * 音箱绑定状态，0：离线，1：在线
     */
    var bound: Int? = null

    //--------------------------以下为接口返回的对象
    var cameraWhetherAnalysis = 0 //单个指令查询

    //是否离家布防
    var isProtected = 0

    //温湿度
    var airConditionerInfo: AirTemplateDto? = null
    var thermostatDTO: ThermostatDto? = null
    var cameraStatus = 0 //产品异常

    /**
     * sensorDTO{sensorName: "烟感", sensorValue: "报警", alarmContent: "传感器正在报警！"}可判断是否摄像头异常
     */
    var sensorDTO: SMDeviceDetailDto.SensorDTO? = null
    var lampDTO: SMDeviceDetailDto.LampDTO? = null

    /**
     * 智能开关coutroltype==10开关窗帘，其他传感器等于3或4按键窗帘
     * 通风机coutroltype==9，0正0反
     */
    var controlType: Int? = -1

    /**
     * The only constructor; every other field starts at its declared default.
     */
    constructor(itemType: Int) {
        this.itemType = itemType
    }

    //单位水厂
    var watthourMeterDTO: WatthourMeterDTO? = null
    var waterMeterDTO: WaterMeterDTO? = null
    var sceneTypeName: String? = null
    var sceneType // 0手工确认 1自动执行
            : Int? = null
    var sceneContent: String? = null
    var sceneExecuteTime: String? = null //定时场景执行时间
    var sceneEnable: Int? = null //定时场景是否可执行

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SMDeviceDto

        if (id != other.id) return false
        return superType == other.superType
    }

    /**
     * Hash is 31 times the hash of id plus superType, matching the two fields equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + superType
        return result
    }

    /**
     * Declared inner, so each instance holds a reference to its enclosing SMDeviceDto; serializing
     * one therefore also serializes that outer object.
     */
    inner class WatthourMeterDTO : Serializable {
        //当日用电
        var dayVolume: String? = null

        //当月用电
        var monthVolume: String? = null
    }

    inner class WaterMeterDTO : Serializable {
        //当日用水
        var dayVolume: String? = null

        //当月用水
        var monthVolume: String? = null
    }

}
