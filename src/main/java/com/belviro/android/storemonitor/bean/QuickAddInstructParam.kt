/*
 * Holds one quick-add entry (scene, device, camera or RCU item) plus the grid span it takes on
 * screen. Both constructors stamp the current login user name from NewApplication, so
 * NewApplication.instance must be set before any instance is built. Calling getSpanFormat derives
 * widthSpan and heightSpan from itemType and the attached hardwareVO; until then both stay 6.
 * Equality and hashing use only schemeId, hardwareId and superType, so entries with the same keys
 * collapse in sets and maps whatever their span or position.
 */
package com.belviro.android.storemonitor.bean

import com.belviro.android.common.activity.NewApplication

class QuickAddInstructParam {
    /**
     * 1添加场景，2添加智能设备,3添加监控,4RCU遥控器
     */
    var superType: Int? = null
    var id: String? = null
    var hardwareVO: SMDeviceDto? = null
    var isRecentData = false //是否是最近使用, 针对老产品 id 对应 hardwareId, 新产品需要根据hardwareRankParam的isDelete来判断
    var recentPos = -1 //序号
    var ranks: kotlin.collections.List<HardwareRankParam.RankInfo>? = null //按照空间聚合的ranks
    var isDelete: Int? = null //1正常 2逻辑删除
    /**
     * 屏幕占位大小
     */
    var widthSpan = 6
    var heightSpan = 6
    /**
     * 是否 是 一个 卡片空间需要占位
     */
    var itemType = -1 //1 智能设备 2. 视频 3. 场景 4.在线客服

    var userName: String? = null  //用户名

    //场景模式
    var schemeId: String? = null //场景ID

    //智能设备
    var hardwareId: String? = null
    var brightness : Int?=null

    constructor() {
        userName = NewApplication.instance!!.loginUserName
    }

    constructor(itemType: Int) {
        userName = NewApplication.instance!!.loginUserName
        this.itemType = itemType
    }

    /**
     * Maps a null isDelete to -1 so callers can compare against a plain Int.
     */
    fun getIsDelete(): Int = if (isDelete == null) -1 else isDelete!!

    /**
     * Checks run in a fixed priority: itemType 3, then any controlType above -1, then the
     * single-member type check, then specific type codes, else 12 by 10. Example: itemType 2 with
     * controlType 8 gives 12 by 20, and itemType 3 gives 24 by 4 whatever the device.
     */
    fun getSpanFormat() {
        // A missing hardwareVO or controlType becomes -1, which skips the controlType branch
        // below.
        val controlType = hardwareVO?.controlType ?: -1
        val integer = hardwareVO?.type
        if (3 == itemType) {
            widthSpan = 24
            heightSpan = 4
        } else if (controlType > -1) { //对传感器特殊处理
            if (2 == controlType) { //窗帘
                widthSpan = 24
                heightSpan = 10
            } else if (8 == controlType) { //木纤维
                widthSpan = 12
                heightSpan = 20
            } else if (3 == controlType || 4 == controlType) {
                widthSpan = 12
                heightSpan = 10
            } else { //传感器
                widthSpan = 12
                heightSpan = 5
            }
        } else if (EDInfoVo.isSingleMin(integer)) { //设备只有一路成员
            widthSpan = 12
            heightSpan = 5
        } else if (integer != null && 601 == integer) {
            widthSpan = 12
            heightSpan = 20
        } else if (integer != null && 603 == integer) {
            widthSpan = 12
            heightSpan = 20
        } else if (integer != null && 541 == integer) {
            widthSpan = 12
            heightSpan = 20
        } else {
            widthSpan = 12
            heightSpan = 10
        }
    }

    override fun equals(other : Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QuickAddInstructParam

        if (schemeId != other.schemeId) return false
        if (hardwareId != other.hardwareId) return false
        return superType == other.superType
    }

    /**
     * Combines the same three fields equals compares, so equal entries hash alike; a null field
     * counts as 0.
     */
    override fun hashCode(): Int {
        var result = schemeId?.hashCode() ?: 0
        result = 31 * result + (hardwareId?.hashCode() ?: 0)
        return 31 * result + (superType ?: 0)
    }

    companion object {
        /**
         * 场景
         */
        const val Type_Scene = 0

        /**
         * 网关
         */
        const val Type_Gateway = 1

        /**
         * 智能设备
         */
        const val Type_Smart_Device = 2

        /**
         * 视频监控
         */
        const val Type_Video_Camera = 3

        /**
         * RCU遥控器
         */
        const val Type_Remote_Control = 4

        /**
         * 智能音响
         */
        const val Type_Smart_Speaker = 5
    }
}
