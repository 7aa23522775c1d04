/*
 * Posts a fetched water-log page to success; it can be called off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun postDeviceLogListWaterLogSuccess(success: MutableLiveData<List<*>>, list: List<*>) {
    success.postValue(list)
}
