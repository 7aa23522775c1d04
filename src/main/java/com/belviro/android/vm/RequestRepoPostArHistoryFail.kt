/*
 * Hands an AR history error to the observers of error through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun RequestRepo.postArHistoryFail(error: MutableLiveData<ApiException>, e: ApiException?) = error.postValue(e)
