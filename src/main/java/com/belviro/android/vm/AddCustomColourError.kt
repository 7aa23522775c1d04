/*
 * Routes an add-colour failure: error code 0 counts as success and posts just the message to
 * success, and other codes post the exception to fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal suspend fun addCustomColourError(
    success: MutableLiveData<Any>,
    fail: MutableLiveData<Any>,
    e: ApiException
) {
    if (e.errorCode == 0) {
        success.postValue(e.errorMessage)
    } else {
        fail.postValue(e)
    }
}
