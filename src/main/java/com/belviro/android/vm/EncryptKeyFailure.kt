/*
 * Publishes an ApiException from the encryption key request to a failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postEncryptKeyFailure(fail: MutableLiveData<ApiException>, e: ApiException) =
    fail.postValue(e)
