/*
 * Posts the exception from a failed authorityCodeSaveOrde request, possibly null, to the error
 * LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun authorityCodeSaveOrdeError(it: ApiException?,
    error: MutableLiveData<ApiException>,) {
    error.postValue(it)
}
