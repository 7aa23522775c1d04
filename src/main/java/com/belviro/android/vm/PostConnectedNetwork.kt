/*
 * Posts the connection flag to the LiveData, so it can be called from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postConnectedNetwork(
    success: MutableLiveData<Boolean>,
    connected: Boolean
) {
    success.postValue(connected)
}
