/*
 * Mutable holder for one tracking event's request fields, all nullable; good_layer's backing field
 * is transient, so field-based serializers skip it.
 */
package com.belviro.android.data

/**
 * 埋点请求参数
 *
 * start_time
 * end_time
 * previousPageKey
 * target_id
 * target_name
 * good_layer
 */
class BuryingPointParams {
    var previousPageKey: String? = null
    var start_time: Long? = null
    var end_time: Long? = null
    var target_id: String? = null
    var target_name: String? = null

    @Transient
    var good_layer: String? = null
}
