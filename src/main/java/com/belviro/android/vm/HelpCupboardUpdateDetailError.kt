/*
 * Posts a nullable ApiException to error; postValue lets any thread call this.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postHelpCupboardUpdateDetailError(error: MutableLiveData<ApiException>, e: ApiException?) {
    error.postValue(e)
}
