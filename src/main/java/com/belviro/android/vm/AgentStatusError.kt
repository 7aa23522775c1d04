/*
 * Hands an API failure to observers by posting it to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun onAgentStatusError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
