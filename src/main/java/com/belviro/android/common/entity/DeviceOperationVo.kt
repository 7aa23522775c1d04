/*
 * Holds one device's sale, activation and store details. The companion constants are strings of
 * the same type as state.
 */
package com.belviro.android.common.entity

class DeviceOperationVo {
    var belongSaler = false
    var activeDate: String? = null
    var bindName: String? = null
    var version: String? = null
    var id: String? = null
    /**
     * The default "" matches none of the companion constants.
     */
    var state: String = ""
    var storeDate: String? = null
    /**
     * saleState and faultState are nullable, so an absent value stays distinct from 0.
     */
    var saleState //是否已售出
            : Int? = null
    var faultState: Int? = null
    var activeState: Int = 0
    var applyDate: String? = null // 申请时间
    var sellDate: String? = null //售出时间

    companion object {
        // 有货未激活
        const val NO_SELL = "NO_SELL"

        // 供货中
        const val APPLYING = "APPLYING"

        // 有货，未售出
        const val NO_OUTPUT = "NO_OUTPUT"

        // 可以换货
        const val ALLOW_EXCHANGE = "ALLOW_EXCHANGE"

        // 设备已售出
        const val SOLD = "SOLD"

        // 设备故障（为启用）
        const val FAULT = "FAULT"

        // 没有清理
       const val  NO_STORE = "NO_STORE"
    }
}
