/*
 * A mutable record for a device added under an ad machine. It holds camera, gateway and status
 * details. Every field is a string that defaults to empty.
 */
package com.belviro.collect_library.view.entity

class AdDeviceAddedListBean {
    //添加的从表id
    var id :String = ""
    //广告机的名字
    var advName:String = ""
    //广告机的id
    var advId:String = ""
    //摄像头id
    var deviceSerial:String = ""
    //设备类型
    var devType:String = ""
    //验证码
    var validateCode:String = ""
    var channelNo:String = ""
    //网关id
    var devId:String = ""
    //网关名称
    var deviceName:String = ""
    var gatewayId:String = ""
    var gatewayName:String = ""
    //网关的id（用于新增）
    var snId:String = ""
    //摄像头开关状态配置
    var onOff:String = ""
    var devIcon:String = ""
    /**
     * Online, network and signal states are kept as strings, not as booleans or numbers.
     */
    var whetherOnline:String = ""
    var networkStatus:String = ""
    var signalStatus:String = ""
    var protocol:String = ""
    var bindingBlocker:String = ""
    var bindingSensor:String = ""
}
