/*
 * Posts the ApiException from a failed share deletion to the LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postDelShareFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
