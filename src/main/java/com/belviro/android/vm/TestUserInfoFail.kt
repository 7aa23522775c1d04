/*
 * Posts a user-info test ApiException to the fail LiveData via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun testUserInfoFail(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
