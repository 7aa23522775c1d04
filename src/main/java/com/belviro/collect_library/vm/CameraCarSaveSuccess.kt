/*
 * Posts the save result to observers unchanged, including when it is null.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<Any>.postCameraCarSaveSuccess(result: Any?) {
    postValue(result)
}
