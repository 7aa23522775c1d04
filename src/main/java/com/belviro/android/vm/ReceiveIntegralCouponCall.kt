/*
 * Claims a coupon with points by sending its id and final face value, then returns data() of the
 * response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class ReceiveIntegralCouponCall(
    private val couponId: Int,
    private val finalFaceValue: Double
) {
    suspend operator fun invoke() =
        RetrofitBfManager.getApiService(RequestService::class.java)
            .receiveIntegralCoupon(couponId, finalFaceValue)
            .data()
}
