/*
 * Posts a nullable ApiException to error; postValue allows background-thread callers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postHelpCupboardEditError(error: MutableLiveData<ApiException>, e: ApiException?) {
    error.postValue(e)
}
