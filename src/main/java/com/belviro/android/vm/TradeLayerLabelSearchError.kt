/*
 * Posts a failed trade layer label search's ApiException to the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun tradeLayerLabelSearchError(error: MutableLiveData<Any>, e: ApiException) {
    error.postValue(e)
}
