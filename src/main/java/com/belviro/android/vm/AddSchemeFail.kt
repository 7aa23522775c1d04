/*
 * Posts the ApiException from a failed add-scheme call to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun addSchemeFail(fail: MutableLiveData<ApiException>, it: ApiException) {
    fail.postValue(it)
}
