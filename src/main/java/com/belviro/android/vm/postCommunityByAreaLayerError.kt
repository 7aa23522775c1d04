/*
 * Forwards the exception from a failed area-layer community request to the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun postCommunityByAreaLayerError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
