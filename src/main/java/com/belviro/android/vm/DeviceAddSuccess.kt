/*
 * Posts the add result, which may be null, to the success LiveData observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun deviceAddSuccess(success: MutableLiveData<Any>, data: Any?) {
    success.postValue(data)
}
