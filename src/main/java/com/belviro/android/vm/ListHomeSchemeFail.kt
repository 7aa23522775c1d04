/*
 * Posts the ApiException from a failed request to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun listHomeSchemeFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
