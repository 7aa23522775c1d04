/*
 * Hands a coupon-claim failure, which may be null, to the failure LiveData that observers watch.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class ReceiveIntegralCouponFailHandler(private val fail: MutableLiveData<ApiException>) {
    operator fun invoke(e: ApiException?) {
        fail.postValue(e)
    }
}
