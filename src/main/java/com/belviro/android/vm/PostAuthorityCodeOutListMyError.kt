/*
 * Posts a list fetch failure; it can be called off the main thread because it uses postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun postAuthorityCodeOutListMyError(
    error: MutableLiveData<ApiException>,
    exception: ApiException
) {
    error.postValue(exception)
}
