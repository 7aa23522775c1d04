package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * Carries one camera device's details as a Serializable bean whose fields are mostly nullable.
 * Several nullable Int flags have getters that return 0 in place of null, so readers always get a
 * number. The companion holds a default title and constants for the status and offline-notice
 * values; as const vals they are static and are not part of the serialized state.
 */
class NewCameraUrlDto : Serializable {
    /**
     * 设备离线状态是否需要发由门户传给城市码提示
     */
    var ifSendDeviceState: Boolean? = null

    /**
     * 请求id
     */
    var id: String? = null

    var meariId: String? = null

    /**
     * 区域层级
     */
    var kqLayer: String? = null

    /**
     * 名称
     */
    var name: String? = null

    /**
     * 直播地址
     */
    var liveUrl: String? = null

    /**
     * 设备序列号
     */
    var serialNo: String? = null

    /**
     * 设备编号
     */
    var deviceNumber: String? = null

    /**
     * 验证码
     */
    var verificationCode: String? = null

    /**
     * 主账号id
     */
    var relationId: String? = null

    /**
     * 所属人姓名
     */
    var relationUserName: String? = null

    /**
     * 添加人姓名
     */
    var addUserName: String? = null

    /**
     * 设备类型
     */
    var collectType = 0

    /**
     * 状态
     */
    var status = 0

    /**
     * 创建时间
     */
    var createTime: String? = null

    /**
     * 逻辑删除位置
     */
    var whereDelete = false

    /**
     * 离线时间
     */
    var offlineTime: String? = null

    /**
     * 位置id
     */
    var positionId: String? = null

    /**
     * 位置描述
     */
    var positionName: String? = null

    /**
     * 监控类别
     */
    var cameraType: Int? = null

    /**
     * 分析摄像头id
     */
    var faceUuid: String? = null

    /**
     * 国标编码
     */
    var gbCoding: String? = null

    /**
     * 是否分析
     */
    var whetherAnalysis = 0

    /**
     * 摄像头地址类型
     */
    var bindingModule = 0

    /**
     * 是否监控点
     */
    var whetherMonitor = false

    /**
     * 出入口
     */
    var entranceOrExit: String? = null

    //协议 0-萤石  1-国标  2-口令  3-hik500w
    var protocol = 0

    var serviceAddress: String? = null

    /**
     * 设备播放url
     */
    var playUrl: String? = null
        /**
         * Callers can read playUrl, but only code inside this class can assign it.
         */
        private set

    /**
     * 设备云鹤id
     */
    var remoteControlId: String? = null

    /**
     * 设备云鹤组态图
     */
    var schemeId: String? = null

    /**
     * 照片
     */
    var photo: String? = null

    /**
     * 经纬度
     */
    var location: String? = null

    /**
     * 地址
     */
    var address: String? = null


    /**
     * status is a plain Int, so nothing limits it to the DEVICE_STATUS values; a value such as 3
     * is stored unchanged.
     */
    companion object {
        const val DEFAULT_TITLE = "监控详情"

        /**
         * 禁用
         */
        const val DEVICE_STATUS_OF_INITE = 0

        /**
         * 启用
         */
        const val DEVICE_STATUS_OF_ONLINE = 1

        /**
         * 离线
         */
        const val DEVICE_STATUS_OF_OFFLINE = 2

        //--------------------------离线管理-------------------------

        /**
         * 提示离线 否
         */
        const val OFFLINE_NOTICE_OFF = false

        /**
         * 提示离线 是
         */
        const val OFFLINE_NOTICE_ON = true
    }

    var rtmpStatus = 0

    /**
     * A stored null reads back as 0, so callers cannot tell a missing value from an explicit 0.
     */
    var carStatus: Int? = null
        get() = field ?: 0

    /**
     * This flag follows the same null-to-0 rule as carStatus.
     */
    var blackUserStatus: Int? = null
        get() = field ?: 0

    var whiteUserStatus: Int? = null
        get() = field ?: 0

    //是否开启实时推送 0-未开启 1-开启
    var synchronousStatus: Int? = null
        get() = field ?: 0

    /**
     * This field is nullable, unlike the non-null addressDetail in MonitorSourcesRequest, and it
     * has no getter that replaces null.
     */
    var addressDetail :String? = null
}
