/*
 * Posts an image-compare ApiException to LiveData via postValue, so any thread may call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun aiidImageCompareFail(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
