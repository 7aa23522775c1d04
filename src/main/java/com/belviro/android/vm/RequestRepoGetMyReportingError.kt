/*
 * Returns a suspend callback that posts the ApiException from a failed request to the given
 * LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun getMyReportingError(error: MutableLiveData<in ApiException>): suspend (ApiException) -> Unit =
    { e: ApiException ->
        error.postValue(e)
    }
