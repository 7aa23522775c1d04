/*
 * Posts the device type list to success; postValue allows calls from off the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.SMDeviceType.DeviceTypesBean

fun deviceTypeListSuccess(
    list: List<DeviceTypesBean?>,
    success: MutableLiveData<List<DeviceTypesBean?>?>
) {
    success.postValue(list)
}
