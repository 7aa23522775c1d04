/*
 * Posts the list to the held LiveData from any thread, replacing a value not yet dispatched.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class RequestRepoGetUsersByDepartLayerSuccess(val success: MutableLiveData<List<Any?>>) {
    operator fun invoke( list: List<Any?>) {
        success.postValue(list)
    }
}
