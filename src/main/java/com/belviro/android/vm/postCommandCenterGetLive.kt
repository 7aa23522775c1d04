/*
 * Publishes live command-center data to observers with postValue, which can be called from a
 * background thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.GetLiveData

internal fun postCommandCenterGetLive(success: MutableLiveData<GetLiveData>, data: GetLiveData) {
    success.postValue(data)
}
