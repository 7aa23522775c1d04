/*
 * Wraps a list of ExtendCouponVo together with an integer status and a message.
 */
package com.belviro.android.news.entity

class WrapExtendCouponVo {
    var data //优惠券可领用扩展对象
            : List<ExtendCouponVo>? = null
    var status = 0 //优惠券领取状态状态
    var msg //优惠券领用提示信息
            : String = ""
}
