/*
 * Posts the ApiException from a failed device delete to the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun deviceDeleteError(error: MutableLiveData<Any>, e: ApiException) {
    error.postValue(e)
}
