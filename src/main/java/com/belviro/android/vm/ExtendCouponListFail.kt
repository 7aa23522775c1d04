/*
 * Posts the request parameter back to observers on failure, leaving its fields as they were.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.ExtendCouponRequestParam

fun extendCouponListFail(
    param: ExtendCouponRequestParam,
    success: MutableLiveData<ExtendCouponRequestParam>
) {
    success.postValue(param)
}
