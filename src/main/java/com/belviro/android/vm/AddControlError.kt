/*
 * Posts the exception from a failed add-control call to the fail LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal suspend fun addControlError(fail: MutableLiveData<Any>,e: ApiException)=fail.postValue(e)
