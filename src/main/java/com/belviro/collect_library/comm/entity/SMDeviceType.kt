/*
 * Models a device category and its device types as Serializable beans. Equality looks at one
 * number only: intellectType for a category and type for a device type. As a result, sets and maps
 * treat beans that share that number as duplicates.
 */
package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 *  描述:      设备类型
 */
class SMDeviceType : Serializable {

    var intellectType = 0

    var intellectTypeName: String? = null

    var deviceTypes: List<DeviceTypesBean>? = null


    override fun equals(other: Any?): Boolean {

        if (other !is SMDeviceType) return false

        return if (other === this) true else other.intellectType == intellectType

    }

    override fun hashCode(): Int = intellectType

    companion object {
        const val SUPER_TYPE_CAMERA = 2

        const val TYPE_VIDEO_CAMERA = 3

        const val TYPE_TM = 4

        const val DEVICE_TOP = 6

        const val DEVICE_BOTTOM = 8

    }


    /**
     * Every entry reports view type DEVICE_BOTTOM, which is 8.
     */
    class DeviceTypesBean : HmMultiItemEntity, Serializable {

        //子类型
        var deviceSceneType: Int? = 0
        var colourType: String? = null

        var id = 0

        var type = 0

        var name: String? = null

        var icon: String? = null

        // 设备分类
        var intellectType = 0

        // 是否可用
        var enable = 0

        var version: Int? = null

        var label: String? = null

        var sort = 0L

        var labelVal: Int? = null

        var purchaseLink: String? = ""

        override fun getItemType(): Int = DEVICE_BOTTOM

        constructor()

        /**
         * Sets only these six fields; the rest keep their defaults, such as sort 0 and
         * purchaseLink "".
         */
        constructor(id: Int, type: Int, name: String?, icon: String?, intellectType: Int, enable: Int) {
            this.id = id
            this.type = type
            this.name = name
            this.icon = icon
            this.intellectType = intellectType
            this.enable = enable

        }

        /**
         * Two entries with the same type are equal even when their id, name or intellectType
         * differ; null fails the is-check and yields false.
         */
        override fun equals(other: Any?): Boolean {

            if (other !is DeviceTypesBean) return false

            return if (other === this) true else other.type == type

        }

        override fun hashCode(): Int = type

    }
}
