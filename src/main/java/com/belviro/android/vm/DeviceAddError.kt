/*
 * Posts the ApiException from a failed device add to the error LiveData for observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun deviceAddError(error: MutableLiveData<Any>, e: ApiException) {
    error.postValue(e)
}
