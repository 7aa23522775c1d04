/*
 * Posts the fetched device list, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun deviceInfoSuccess(success: MutableLiveData<Any>, data: List<*>?) {
    success.postValue(data)
}
