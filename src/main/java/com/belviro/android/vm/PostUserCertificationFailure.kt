/*
 * Posts a certification error, which may be null, to the failure LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postUserCertificationFailure(
    e: ApiException?,
    fail: MutableLiveData<ApiException>
) {
    fail.postValue(e)
}
