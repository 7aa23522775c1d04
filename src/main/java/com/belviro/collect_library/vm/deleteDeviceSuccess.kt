/*
 * Posts the delete call's result string, which may be null, to the success LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun deleteDeviceSuccess(successData: MutableLiveData<String>, value: String?) {
    successData.postValue(value)
}
