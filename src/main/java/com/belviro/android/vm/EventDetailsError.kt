/*
 * Posts an event detail failure to the error LiveData through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun eventDetailsError(
    e: ApiException,
    error: MutableLiveData<ApiException>
) {
    error.postValue(e)
}
