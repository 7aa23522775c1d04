/*
 * Passes a failed findByLayerNew request's ApiException to observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun MutableLiveData<ApiException>.findByLayerNewFail(e: ApiException) {
    postValue(e)
}
