/*
 * Posts the temperature control response data, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun deviceTemperatureControlSuccess(success: MutableLiveData<Any>, data: Any?) {
    success.postValue(data)
}
