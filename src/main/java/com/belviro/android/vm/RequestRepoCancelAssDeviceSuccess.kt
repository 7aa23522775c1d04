/*
 * Posts a cancel result, possibly null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

private fun postCancelAssDeviceSuccess(success: MutableLiveData<Any>, value: Any?) {
    success.postValue(value)
}
