/*
 * Pairs an integer type with a string value. The companion holds type codes 1 to 6, which the
 * constructor does not check.
 */
package com.belviro.android.common.entity

class MePopVo(var mType: Int, var mValue: String) {

    companion object {
        const val type_product = 1 //产品管理
        const val type_state = 2 //状态
        const val type_mode = 3 //运营模式
        const val type_stock = 4 //进销存
        const val type_pharmacist = 5 //接单
        const val type_sr = 6 //买卖sr币
    }
}
