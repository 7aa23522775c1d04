/*
 * Posts the delete result, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun deviceDeleteSuccess(success: MutableLiveData<Any>, data: Any?) {
    success.postValue(data)
}
