/*
 * Attaches the fetched coupons to the request parameter and posts that same object to observers.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.ExtendCouponVo

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.ExtendCouponRequestParam

fun extendCouponListSuccess(
    couponModels: List<ExtendCouponVo>?,
    param: ExtendCouponRequestParam,
    success: MutableLiveData<ExtendCouponRequestParam>
) {
    // A null list is stored as is, so observers must handle a missing result.
    param.result = couponModels
    success.postValue(param)
}
