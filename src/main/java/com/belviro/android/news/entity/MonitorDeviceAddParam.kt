/*
 * Holds the fields of a monitoring device for data binding, and most of them are plain properties.
 * The image list is derived from the comma-separated photo string. Assigning it rewrites photo and
 * raises a binding change. Parameter objects for each sensor kind are nullable and start as null.
 */
package com.belviro.android.news.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.comm.entity.HmCAdImageVo

class MonitorDeviceAddParam : BaseObservable() {
    var isOfflineNotice: Int = 0    // 断电通知
    /**
     * Null here means no status has been set, which is distinct from any numeric status.
     */
    var leftDoorStatus: Int? = null     // 左轨位置
    var leftLockStatus: Int? = null     // 左锁状态
    var rightDoorStatus: Int? = null    // 右轨位置
    var rightLockStatus: Int? = null    // 右锁状态
    var addressDetail: String = "" // 详细地址

    var id: String = "" // id
    var pointId: String = "" // 所属监测点id
    var deviceType: Int = -1; // 设备类型
    var code: String = "" // 设备编号
    var name: String = "" // 设备名称

    // 图片列表与 photo 中以逗号分隔的图片字符串互相同步
    @Bindable
    @Transient
    var imageList: List<HmCAdImageVo> = ArrayList()
        get() {
            // The getter replaces the backing field on every read, so whatever it held is rebuilt
            // from photo.
            field = HmCAdImageVo.getAdImages(photo, ",", false)
            return field
        }
        set(value) {
            field = value
            // Writing photo first keeps the getter's next parse consistent with the list just
            // assigned.
            this.photo = HmCAdImageVo.getImagesStr(value, ",")
            // data binding id of imageList
            notifyPropertyChanged(188)
        }

    /**
     * Source of truth for imageList; changing it directly changes what the list returns, without a
     * binding notification.
     */
    var photo: String = ""
    var addUserName: String = ""; // 添加用户
    var areaCode: String = ""
    var areaLayer: String = ""

    //水深参数
    var waterSensorDto: WaterSensorDto? = null
    //墒情参数
    var soilMoistureStationDto: SoilMoistureStationDto? = null
    //气象参数
    var weatherStationDto: WeatherStationDto? = null
    //流速
    var flowSensorDto: FlowSensorDto? = null


    var liveUrl: String = ""

    var currentTemperature = "" //当前温度

    var minTemperature = 0 //最低温度

    var currentVelocityMeasure: Float = 0f //当前流速

    var volumeMeasure: Float = 0f //当前流量

    /**
     * Defaults to 0.0 latitude and longitude until a position is assigned.
     */
    var locationShow: Location = Location() //修改设备位置回显

    var meariInfo: String = ""   //移康云信息

    var lastFrameUrl: String = ""


    class Location {
        var lat: Double = 0.0
        var lon: Double = 0.0
    }

    var online: Int = 0 //设备在线状态
    var icon: String = "" //监测点图标
    var location: String = "" //定位
    var address: String = "" //地址
    var positionName: String = "" //位置名称
    var cameraId: String = ""
    var playUrl: String = ""
    var meariId: String = ""
    var collectType: String = ""
    var signalIntensity: String = "" //信号强度
    var kMeasure: Double = 0.0
    var nMeasure: Double = 0.0
    var pMeasure: Double = 0.0

    // 土壤湿度
    var soilHumidityMeasure: Double = 0.0


    // 土壤温度
    var soilTemperatureMeasure: Double = 0.0
    /**
     * Readings default to zero, so an unset value looks the same as a real zero reading.
     */
    var temperatureMeasure: Double = 0.0
    var levelMeasure: Float = 0f
    var rainfallMeasure: Double = 0.0
    var atmosMeasure: Double = 0.0
    var humidityMeasure: Double = 0.0
    var illuminanceMeasure: Double = 0.0
    var phMeasure: Double = 0.0
    var conductivityMeasure: Double = 0.0
    var windSpeedMeasure: Double = 0.0

    var photoelectricityMeasure: Double = 0.0
}
