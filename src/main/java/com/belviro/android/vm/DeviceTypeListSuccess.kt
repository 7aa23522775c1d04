/*
 * Posts the device type list to the success LiveData unchanged, so observers may receive null.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.SMDeviceType

fun deviceTypeListSuccess(success: MutableLiveData<List<SMDeviceType>>, list: List<SMDeviceType>?) {
    success.postValue(list)
}
