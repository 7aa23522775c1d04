/*
 * Posts an authority check failure; observers receive it later on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun postAuthorityCheckError(
    error: MutableLiveData<ApiException>,
    exception: ApiException
) {
    error.postValue(exception)
}
