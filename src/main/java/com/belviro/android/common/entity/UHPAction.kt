/*
 * User action record for usage tracking, with its timestamp in seconds.
 */
package com.belviro.android.common.entity

/**
 * 用户行为数据
 */
class UHPAction {
    //消息体名称
    var action_id: String? = null

    //消息体类型
    var action_type: String? = null

    @Transient
    var good_layer: String? = null

    //消息体ID
    var target_id: String? = null

    //消息体名称
    var target_name: String? = null

    //事件发生的时间戳，单位秒
    var timestamp: Long? = null
    override fun toString(): String {
        return "UHPAction(action_id=$action_id, action_type=$action_type, target_id=$target_id, target_name=$target_name, timestamp=$timestamp)"
    }

}
