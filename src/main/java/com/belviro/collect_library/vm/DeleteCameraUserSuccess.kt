/*
 * Posts a success value, which may be null, to the given LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun CollectMainHeaderRepo.postDeleteCameraUserSuccess(success: MutableLiveData<Any>, value: Any?) {
    success.postValue(value)
}
