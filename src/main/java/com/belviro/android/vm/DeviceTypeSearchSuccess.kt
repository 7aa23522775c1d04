/*
 * Publishes the device type search result list, unchanged, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend fun deviceTypeSearchSuccess(
    list: List<*>,
    success: MutableLiveData<List<*>>
) {
    success.postValue(list)
}
