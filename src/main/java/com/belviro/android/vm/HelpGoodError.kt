/*
 * Hands the ApiException to observers through postValue, so any thread may call this.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun helpGoodError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
