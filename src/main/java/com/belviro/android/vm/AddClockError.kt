/*
 * Forwards a clock-in API failure by posting the exception to the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal suspend fun addClockError(
    error: MutableLiveData<Any>,
    e: ApiException
)=error.postValue(e)
