/*
 * Posts a permission count failure to error; postValue works from background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun eventAppPermissionCountError(
    e: ApiException,
    error: MutableLiveData<ApiException>
) {
    error.postValue(e)
}
