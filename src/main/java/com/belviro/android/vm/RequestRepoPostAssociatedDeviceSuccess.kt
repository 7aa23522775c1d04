/*
 * Posts the associated device list, null included, to success through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun RequestRepo.postAssociatedDeviceSuccess(
    success: MutableLiveData<List<*>>,
    data: List<*>?
) = success.postValue(data)
