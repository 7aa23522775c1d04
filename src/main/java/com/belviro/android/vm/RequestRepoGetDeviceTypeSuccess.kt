/*
 * Posts a received list to the held LiveData; observers get it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class RequestRepoGetDeviceTypeSuccess(val success: MutableLiveData<List<Any?>>) {
    operator fun invoke( list: List<Any?>) {
        success.postValue(list)
    }
}
