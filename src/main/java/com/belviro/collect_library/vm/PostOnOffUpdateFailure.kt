/*
 * Delivers an on/off update failure to fail using postValue, which works from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postOnOffUpdateFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
