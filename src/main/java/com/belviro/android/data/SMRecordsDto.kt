/*
 * Record entry that doubles as a multi-type list item: recordType becomes the item type, so
 * records of different types can use different layouts. Equality and hashing compare the seven
 * content fields and leave recordType out.
 */
package com.belviro.android.data

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class SMRecordsDto : MultiItemEntity, Serializable {
    var id: Int? = null//编号
    var deviceId: String? = ""//设备id
    var gatewayId: String? = ""//网关id
    var date: String = ""//日期
    var time: String = ""//时间
    var condition: String? = ""//条件
    var content: String? = ""//内容
    var recordType: Int = 0//: 1=设备统一编号（id） 10= 其他（gatewayId） 100 云平台

    /**
     * Returned as-is, so each recordType value needs its own layout in the multi-item adapter.
     */
    override fun getItemType(): Int {
        return recordType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using is means a subclass instance never equals a
        // plain SMRecordsDto.
        if (javaClass != other?.javaClass) return false

        other as SMRecordsDto

        if (id != other.id) return false
        if (deviceId != other.deviceId) return false
        if (gatewayId != other.gatewayId) return false
        if (date != other.date) return false
        if (time != other.time) return false
        if (condition != other.condition) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from id, or 0 when null, then folds each field with 31 in the order equals checks
        // them; skipping recordType keeps hashCode consistent with equals.
        var result = id ?: 0
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (gatewayId?.hashCode() ?: 0)
        result = 31 * result + date.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SMRecordsDto(id=$id, deviceId=$deviceId, gatewayId=$gatewayId, date='$date', time='$time', condition=$condition, content=$content, recordType=$recordType)"
    }

}
