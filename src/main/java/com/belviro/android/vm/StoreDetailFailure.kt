/*
 * Posts a possibly null StoreWithDevicesDto, unchanged, to the StoreWithDevicesDto LiveData passed
 * in.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.storemonitor.bean.StoreWithDevicesDto

fun postStoreDetailFailure(
    successData: MutableLiveData<StoreWithDevicesDto>,
    failSuccess: StoreWithDevicesDto?
) {
    successData.postValue(failSuccess)
}
