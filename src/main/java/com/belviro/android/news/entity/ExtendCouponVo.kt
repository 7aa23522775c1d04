/*
 * Holds one coupon's fields and turns them into display text: the price with a yuan sign, the
 * minimum-spend phrase, the validity range and the expiry date (both formatted from
 * epoch-millisecond timestamps), and a shop link built from the store id.
 */
package com.belviro.android.news.entity

import com.blankj.utilcode.util.TimeUtils
import com.belviro.android.mall.activity.ShopWebActivity
import java.util.Date

class ExtendCouponVo {
    var id: String? = null
    var count: Int? = null
    var useCount: Int? = null
    var useCondition: String? = null
    var usePrice: String? = null
    var startDate: Long? = null
    var endDate: Long? = null
    var topic: String? = null
    var storeId: String? = null//优惠券品牌ID
    var storeName: String? = null//优惠券品牌Name
    var isSelect = false

    var state: Int? = null

    fun getUsePriceStr(): String? {
        return "¥$usePrice"
    }

    /**
     * Wraps useCondition in the minimum-spend phrase, so a useCondition of 100 gives 满100元可用.
     */
    fun getCondition(): String {
        return "满$useCondition" + "元可用"
    }

    fun getDateRange(): String {
        val sb = StringBuilder()
        var start = ""
        // A null start or end becomes an empty string, so a missing end date leaves the range
        // ending in a bare dash.
        start = if (startDate != null) {
            TimeUtils.date2String(Date(startDate!!), "yyyy.MM.dd")
        } else ""
        var end = ""
        if (endDate != null) {
            end = TimeUtils.date2String(Date(endDate!!), "yyyy.MM.dd")
        }
        sb.append("有效期：").append(start).append("-").append(end)
        return sb.toString()
    }

    /**
     * Formats the same endDate as getDateRange but in year-month-day form, and is empty when
     * endDate is null.
     */
    val expireDate: String
        get() {
            var end = ""
            if (endDate != null) {
                end = TimeUtils.date2String(Date(endDate!!), "yyyy年MM月dd日")
            }
            return end
        }
    /**
     * Appends storeId to the shared shop URL prefix, so a null id yields just the prefix.
     */
    val storeUrl: String
        get() = ShopWebActivity.shopUrl + (storeId ?: "")
}
