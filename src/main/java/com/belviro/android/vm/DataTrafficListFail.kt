/*
 * Posts a data traffic list failure's ApiException to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postDataTrafficListFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
