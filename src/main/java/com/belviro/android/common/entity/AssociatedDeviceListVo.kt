/*
 * Holds one associated device's area, type and status values. Strings start as null and Ints start
 * as 0.
 */
package com.belviro.android.common.entity

/***
 *状态(-1被踢)
 * 0不在线(iot设备因为离线而导致设备不在线)
 * 1维度在线(iot设备因为在线而导致设备在线，设备在线且视频无法连通，例如环境描述中的摄像头，视频的在线信号为0，但是环境的在线信号为1)
 * 2维度在线(设备在线且视频可连通)
 */
class AssociatedDeviceListVo {

    /***
     * 设备 id（或是iot设备表id）
     */
     var id: String? = null
        /**
         * Because of the private setter, other classes can read id but cannot assign it. The same
         * holds for name, icon, deviceId and addUserName.
         */
        private set

    /***
     * 设备类型
     */
    var superType = 0

    /***
     * 区域编码
     */
    var areaCode: String? = null

    /***
     * 区域名称
     */
    var name: String? = null
        private set
    var icon: String? = null
        private set
    var areaLayer: String? = null
    var status = 0


    /***
     * 关联设备坐标
     */
    var pointId: String? = null

    /***
     * IOT表数据设备 ID
     */
    var deviceId: String? = null
        private set

    /***
     * iot平台数据状态
     */
    var iotStatus = 0

    /***
     * iot表数据沒造型設備型號
     */
    var deviceType = 0

    /***
     * 添加人名称
     */
    var addUserName: String? = null
        private set
}
