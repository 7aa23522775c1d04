/*
 * Posts the gateway list, which may be null or contain null entries, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.SMGatewayDto

internal fun listGatewaySuccess(
    success: MutableLiveData<List<SMGatewayDto?>>,
    list: List<SMGatewayDto?>?,
) {
    success.postValue(list)
}
