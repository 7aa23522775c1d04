/*
 * Passes a failed financial-list request's ApiException to observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun MutableLiveData<ApiException>.financialDataListFail(e: ApiException) {
    postValue(e)
}
