/*
 * Posts the fetched user-name bean, which may be null, so observers must handle both a null value
 * and a loaded bean.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.AddDeviceGetUserNameBean

internal fun postUserNameSuccess(
    successData: MutableLiveData<AddDeviceGetUserNameBean?>,
    bean: AddDeviceGetUserNameBean?,
) {
    successData.postValue(bean)
}
