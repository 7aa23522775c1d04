/*
 * Returns a suspend callback that posts the ApiException from a failed patrol point request to the
 * given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun getPatrolClockDetailPointError(error: MutableLiveData<in ApiException>): suspend (ApiException) -> Unit =
    { e: ApiException ->
        error.postValue(e)
    }
