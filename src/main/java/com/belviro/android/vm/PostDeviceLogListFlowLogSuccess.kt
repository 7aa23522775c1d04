/*
 * Posts a fetched flow-log page to success from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun postDeviceLogListFlowLogSuccess(success: MutableLiveData<List<*>>, list: List<*>) {
    success.postValue(list)
}
