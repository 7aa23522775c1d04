/*
 * Pairs a device id with the same nullable ifSendDeviceState flag used by NewCameraUrlDto.
 */
package com.belviro.collect_library.comm.entity

class OfflineParams (){
    /**
     * 设备离线状态是否需要发由门户传给城市码提示
     */
    var ifSendDeviceState: Boolean? = null

    var deviceId: String? = null
}
