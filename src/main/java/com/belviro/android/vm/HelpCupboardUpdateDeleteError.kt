/*
 * Posts a nullable ApiException to error; rapid repeat posts keep only the latest.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postHelpCupboardUpdateDeleteError(error: MutableLiveData<ApiException>, e: ApiException?) {
    error.postValue(e)
}
