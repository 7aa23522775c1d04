/*
 * Posts a failed share request's ApiException to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun listShareFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
