/*
 * Posts the open-door result, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun postDeviceOpsOpenDoorSuccess(success: MutableLiveData<Any>, value: Any?) {
    success.postValue(value)
}
