/*
 * Posts a user-list error, possibly null, to the failure LiveData asynchronously.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postUserListFailure(
    e: ApiException?,
    fail: MutableLiveData<ApiException>
) {
    fail.postValue(e)
}
