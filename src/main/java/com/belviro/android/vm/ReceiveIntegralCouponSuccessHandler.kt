/*
 * Posts the coupon-claim result, typed Any and maybe null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class ReceiveIntegralCouponSuccessHandler(private val success: MutableLiveData<Any>) {
    operator fun invoke(value: Any?) {
        success.postValue(value)
    }
}
