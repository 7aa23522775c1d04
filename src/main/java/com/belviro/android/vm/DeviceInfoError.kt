/*
 * Posts the ApiException from a failed device info load to the fail LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun deviceInfoError(fail: MutableLiveData<Any>, e: ApiException) {
    fail.postValue(e)
}
