package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * Several posts before the main thread runs collapse, so only the last list is delivered.
 */
internal fun listForDeviceAddSuccess(
    success: MutableLiveData<List<ListForDeviceAddResponse.Room>?>,
    list: List<ListForDeviceAddResponse.Room>,
) {
    success.postValue(list)
}
