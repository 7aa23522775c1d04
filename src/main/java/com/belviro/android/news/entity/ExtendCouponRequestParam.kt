package com.belviro.android.news.entity

/**
 * Paging request of the extend-coupon list; the loaded page comes back in result.
 */
class ExtendCouponRequestParam {
    var pageNo: Int = 1
    var pageSize: Int = 15
    var result: List<ExtendCouponVo>? = null
}
