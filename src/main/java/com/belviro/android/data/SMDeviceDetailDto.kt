/*
 * Holds one device's details for display: identity, gateway, location and state fields, plus
 * nested sensor, lamp, water-meter and electricity-meter data. The device type code (deviceType)
 * and the online flag drive the computed properties. The icon, the electricity text and the alarm
 * texts are worked out from them on each read, not taken from stored values. The class extends
 * BaseObservable, so the @Bindable getters can refresh bound views through notifyPropertyChanged.
 * It and its nested classes implement Serializable, so the whole object can be passed as a
 * serialized value.
 */
package com.belviro.android.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.example.com.belviro.R
import com.google.gson.annotations.SerializedName
import com.belviro.android.data.storemonitor.ThermostatDto

import java.io.Serializable

/**
 * Most fields default to "" or -1 instead of null, so reads seldom need null checks. Only the
 * fields declared with a ? type can be null.
 */
class SMDeviceDetailDto : BaseObservable(), Serializable {
    /**
     * 门锁时间
     */
    val createTime: String = "" // 门锁添加时间
    var deviceType: Int = -1//设备类型
    var isOfflineNotice: Int? = null // 设备离线通知
    var isProtected: Int = -1//撤防

    /**
     * 路由添加设备时返回的id
     */
    val deviceUid: String = "" // 设备id
    val deviceUuid: String = "" // 设备id

    val endpoint: String = "" // 终端
    val gatewayId: String = "" // 网关id
    var gatewayName: String = "" // 网关名称
    val groupId: String = ""
    var id: String = "" // 设备id
    val ids: String = ""
    val ieee: String = ""
    val ip: String = ""
    val lastValue: String = ""

    var battery: String = ""//门锁电池电量
    var name: String = "" // 设备名称
    var onOff: String = "0" // 设备是否开启
    /**
     * Only 1 counts as online in iconDetail, so the default -1 shows the offline icon. The
     * electricity getter treats 0 apart from every other value.
     */
    var online: Int = -1 // 设备在线状态
    val profileId: String = ""
    val shortAddress: String = ""
    val snId: String = ""

    var code: String = ""
    val updateTime: String = ""

    var positionId: String = ""

    //图标路径
    var icon: String = ""

    //设备id
    var devid: String = ""

    var positionName: String = ""
    var iconId: Int = -1//图标id
    var deviceId: String = ""
    var status: Int = -1
    var superType: Int = -1//对应数据类型

    var deviceName: String = ""

    var lockUserCount: String = ""
    var openView: Boolean = false

    var address: String = ""
    var location: String = ""
    var addressDetail: String = ""
    var photo: String = ""
    var withOnOff: Boolean = false
    var isShowMore: Boolean = true
    var deviceVersion: Int? = null
    var colourType: Int? = null
    /**
     * The value is in seconds: 1800 is the 30-minute default, and alarmDurationStr appends " s" to
     * it.
     */
    var alarmDuration: Int? = 1800//硬件初始值 30min
    var alarmVolume: Int? = 3//硬件初始值 高
    var controlType: Int = -1
    var sensorDTO: SensorDTO? = null
    //空调面板
    var thermostatDTO: ThermostatDto? = null
    var isHumiture: Boolean = false
    var childDevices: List<ChildDevicesBean>? = null
    var lampDTO: LampDTO? = null
    var waterMeterDTO: WaterMeterDTO? = null
    var protectedVal: String? = null
    var electricity: String? = null
        get() {
            // Null or empty shows "--" when online is 0 and "未知" for any other online value; a
            // non-empty value gets " %" appended. The stored value stays as it was.
            return if (field.isNullOrEmpty()) if (online == 0) "--" else "未知" else "$field %"
        }
    var watthourMeterDTO: WatthourMeterDTO? = null
    /**
     * The getter ignores the stored value and formats alarmDuration each time. A null
     * alarmDuration becomes the text "null s" through the string template.
     */
    var alarmDurationStr: String? = null
    get() = "$alarmDuration s"
    var alarmVolumeStr: String?=null
        get() {
            // Each read rewrites the backing field from alarmVolume and returns it. Levels 0 to 3
            // map to mute, low, medium and high. Any other value, and null, also gives the high
            // label, so alarmVolume 7 reads as 高, the same as 3.
            when (alarmVolume) {
                0 -> field = "静音"
                1 -> field = "低"
                2 -> field = "中"
                3 -> field = "高"
                else -> field = "高"
            }
            return field
        }

    /**
     * Computed only from deviceType: it is true for 301, 401, 402, 403, 411 and 412 and false for
     * every other type, whatever was assigned.
     */
    @get:Bindable
    var mLayout: Boolean = true
        get() = deviceType == 301 || deviceType == 401 || deviceType == 402 || deviceType == 403 || deviceType == 411 || deviceType == 412

    /**
     * The getter is true only when deviceType is 503. The setter stores the value and sends change
     * id 128, so bound views read the getter again.
     */
    @get:Bindable
    var doorLock: Boolean = true
        get() = deviceType == 503
        set(value) {
            field = value
            notifyPropertyChanged(128)
        }

    /**
     * The getter is true when positionName is empty. The setter sends the same change id 128 as
     * doorLock.
     */
    @get:Bindable
    var posFalg: Boolean = true
        get() = positionName == null || positionName.isEmpty()
        set(value) {
            field = value
            notifyPropertyChanged(128)
        }

    /**
     * 场景ID
     */
    @get:Bindable
    var schemeId: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(431)
        }

    /**
     * 针对漏水传感器
     */
    var waterType: Int = 0

    var isAddDevice: Boolean = false
    var isMultiEndpointDevice: Boolean = false
        /**
         * Only code inside this class can assign this flag.
         */
        private set
    /**
     * Picks a drawable resource from deviceType. In every branch, online == 1 selects the on-line
     * image and any other value selects the off-line image. Example: deviceType 302 with online 1
     * gives icon_socket_wall_on_line. Types not listed give null, so callers must handle a missing
     * icon.
     */
    val iconDetail: Int?
        get() {
            val resOnLine: Int?
            when (deviceType) {
                //门锁
                503 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_lock_on_line else R.mipmap.icon_lock_off_line
                }
                //门锁新
                511 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_lock_on_line_new else R.mipmap.icon_lock_off_line_new
                }
                //灯
                207 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_linght_electric_on_line else R.mipmap.icon_linght_electric_off_line
                }
                //插座
                301 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_socket_on_line else R.mipmap.icon_socket_off_line
                }
                //插座
                302 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_socket_wall_on_line else R.mipmap.icon_socket_wall_off_line
                }
                //漏水传感器
                203 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_water_on_line else R.mipmap.icon_water_off_line
                }
                //人体移动
                204 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_human_move_on_line else R.mipmap.icon_human_move_off_line
                }
                //燃气泄漏
                205 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_flammable_gas_on_line else R.mipmap.icon_flammable_gas_off_line
                }
                //门磁传感器
                206 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_door_on_line else R.mipmap.icon_door_off_line
                }
                //紧急按钮
                208 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_emergency_on_line else R.mipmap.icon_emergency_off_line
                }
                //水阀
                209 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_aava_on_line else R.mipmap.icon_aava_off_line
                }
                //阀门
                411, 412 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_gas_valve_on_line else R.mipmap.icon_gas_valve_off_line
                }
                //红外
                111 -> {
                    // Only deviceVersion 2 uses the second infrared icon set. A null version or
                    // any other version falls back to the first set.
                    resOnLine = if (deviceVersion == null || deviceVersion != 2) {
                        if (online == 1) R.mipmap.icon_infra_red_1_on_line else R.mipmap.icon_infra_red_1_off_line
                    } else {
                        if (online == 1) R.mipmap.icon_infra_red_2_on_line else R.mipmap.icon_infra_red_2_off_line
                    }
                }
                //灯带
                603 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_light_belt_on_line else R.mipmap.icon_light_belt_off_line
                }
                //三路场景
                423 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_scene_three_on_line else R.mipmap.icon_scene_three_off_line
                }
                //四路场景
                424 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_scene_four_on_line else R.mipmap.icon_scene_four_off_line
                }
                //六路场景
                426 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_scene_six_on_line else R.mipmap.icon_scene_six_off_line
                }
                //灯
                601 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_lamp_on_logo else R.mipmap.icon_lamp_off_logo
                }
                //色温灯
                602 -> {
                    resOnLine = if (online == 1) R.mipmap.icon_lamp_cct_on_logo else R.mipmap.icon_lamp_cct_off_logo
                }
                else -> {
                    resOnLine = null
                }
            }
            return resOnLine
        }

    class SensorDTO : Serializable {
        var temperature: String = ""
        var humidity: String = ""

        /**
         * Gson reads either "co2" or "CO2" into this field and writes "co2".
         */
        @SerializedName(value = "co2", alternate = ["CO2"])
        var CO2: String = ""

        /**
         * Any of the three key spellings fills this field. "pmtwoPointFive" is the name used when
         * writing.
         */
        @SerializedName(value = "pmtwoPointFive", alternate = ["PMTwoPointFive", "pmTwoPointFive"])
        var PMTwoPointFive: String = ""
        var formaldehyde: String = ""

        @SerializedName(value = "voc", alternate = ["VOC"])
        var VOC: String = ""
        /**
         * These two are nullable, unlike the other sensor values, but they start as "".
         */
        var pmOnePointZero: String? = ""
        var pmTen: String? = ""
    }

    class LampDTO : Serializable {
        var colour: String? = ""
        /**
         * The saturation, brightness and colour-temperature strings start at "10" until data
         * replaces them.
         */
        var saturation: String? = "10"
        var brightness: String? = "10"
        var colourTemperature: String? = "10"
        var autoColourStatus: String? = ""
        /**
         * It starts as an empty mutable list, so entries can be added directly to a new object.
         */
        var lampCustomColourList: MutableList<LampCustomColour> = mutableListOf()

        class LampCustomColour : Serializable {
            var id: String = ""
            var deviceId: String = ""
            var colour: String = ""
            var createTime: String = ""
            var type: String = ""
        }
    }

    class WaterMeterDTO : Serializable {
        var totalVolume: Int? = null
        var dayVolume: Int? = null
        var monthVolume: Int? = null

        //总量补零到至少4位后拆成字符
        fun getTotalArray(): CharArray? {
            // A missing total gives null instead of an array of zeros.
            if (totalVolume == null) return null
            // "%04d" pads with zeros to at least four digits. For example, 57 gives "0057", which
            // becomes the chars '0','0','5','7'. Longer numbers keep all their digits: 123456
            // gives six chars.
            var totalStr = String.format("%04d", totalVolume)
            val arrW = totalStr.toCharArray()
            return arrW
        }
    }

    //电表
    class WatthourMeterDTO : Serializable {
        /**
         * All meter readings are nullable, so null marks a reading that was not given.
         */
        var totalVolume: Float? = null
        //电压
        var u: Float? = null
        //电流
        var i: Float? = null
    }
}
