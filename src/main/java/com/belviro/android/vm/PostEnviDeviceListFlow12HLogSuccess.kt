/*
 * Publishes the ListFlow12HLogBean list to observers; postValue delivers it on the main thread, so
 * code on background threads may call it.
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.ListFlow12HLogBean

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<List<ListFlow12HLogBean>>.postEnviDeviceListFlow12HLogSuccess(
    data: List<ListFlow12HLogBean>
) {
    postValue(data)
}
